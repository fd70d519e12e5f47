/*
 * Coroutine body that calls sync on the given Repository with the stored name and then completes
 * with Unit. invoke builds a fresh instance through m, which also saves the scope in result, and
 * runs o on it.
 */
package app.ui2;

import app.iptv.Repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RemoteCallCoroutine extends D4.j_2 implements Function2 {
    public final Repository repository;
    public Object result;
    public final String name;

    public RemoteCallCoroutine(Repository repository, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.name = str;
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        RemoteCallCoroutine coroutine = new RemoteCallCoroutine(this.repository, this.name, continuation);
        coroutine.result = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        RemoteCallCoroutine coroutine = (RemoteCallCoroutine) m((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        ResultKt.throwOnFailure(obj);
        // result holds the scope that m saved when this instance was built.
        CoroutineScope scope = (CoroutineScope) this.result;
        Repository repository = this.repository;
        String name = this.name;
        // o returns Unit whether sync finishes or throws; a thrown Throwable is handed to
        // ResultKt.createFailure and goes no further.
        try {
            repository.sync(name);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        return Unit.INSTANCE;
    }
}
