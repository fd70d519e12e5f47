/*
 * Coroutine body that only calls refresh on a captured Repository. invoke builds a fresh copy
 * through create, runs invokeSuspend with Unit, and always returns Unit itself, dropping whatever
 * invokeSuspend gives back.
 */
package app.ui2;

import app.iptv.Repository;

import core.CoreKt;
import core.Unit;
import coroutines.CoroutineScope;
import coroutinesapi.Continuation;
import coroutinesimpl.SuspendLambda;
import functions.BinaryFunction;

public final class SessionRefreshSuspend extends SuspendLambda implements BinaryFunction {
    public final Repository session;

    public SessionRefreshSuspend(Repository repository, Continuation continuation) {
        super(2, continuation);
        this.session = repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        SessionRefreshSuspend task = (SessionRefreshSuspend) create((Continuation) obj2, scope);
        Unit unit = Unit.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SessionRefreshSuspend(this.session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoreKt.throwOnFailure(obj);
        // refresh is a plain call made directly from invokeSuspend, and nothing here suspends.
        this.session.refresh();
        return Unit.a;
    }
}
