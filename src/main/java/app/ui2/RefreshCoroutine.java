/*
 * Implements a coroutine body that calls repository.sync once and completes with Unit. invoke
 * builds a fresh copy through create and runs invokeSuspend directly, discarding its value and
 * always returning Unit; the scope argument is not kept. An exception from sync is not caught and
 * propagates to the caller.
 */
package app.ui2;

import app.iptv.Repository;

import kotlin.Unit;
import kotlin.ResultKt;
import coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Repository repository;

    public RefreshCoroutine(Repository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        refreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new RefreshCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before sync is called.
        ResultKt.throwOnFailure(obj);
        this.repository.sync();
        return Unit.INSTANCE;
    }
}
