/*
 * Coroutine body that asks the repository to refresh and, only when the result reports a change,
 * has the app verify its storage. invoke builds a fresh instance through create with the given
 * continuation and runs it at once; the body never reads the scope argument.
 */
package app.ui2;

import app.iptv.Repository;
import co.privinor.iptv.App;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshAppIfEnabled extends SuspendLambda implements Function2 {
    public final Repository repository;
    public final App app;

    public RefreshAppIfEnabled(Repository repository, App app, Continuation<? super RefreshAppIfEnabled> c) {
        super(2, c);
        this.repository = repository;
        this.app = app;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshAppIfEnabled) create((Continuation<?>) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> c, Object p2) {
        @SuppressWarnings("unchecked")
        Continuation<? super RefreshAppIfEnabled> completion = (Continuation<? super RefreshAppIfEnabled>) c;
        return new RefreshAppIfEnabled(this.repository, this.app, completion);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // Rethrows if the coroutine was resumed with a failure, before the refresh runs.
        ResultKt.throwOnFailure(p1);
        if (this.repository.refresh(true).changed) {
            this.app.verifyStorage();
        }
        return Unit.INSTANCE;
    }
}
