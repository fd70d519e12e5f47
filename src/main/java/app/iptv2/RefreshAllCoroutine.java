/*
 * Coroutine body that loads every source of a SourceRepository one by one and then calls
 * SourceRepository.refreshAll on that repository. invoke makes a fresh copy through create, which
 * stores the scope argument, and runs the copy's body with Unit.
 */
package app.iptv2;

import java.util.List;

import G3.Function2;
import S3.CoroutineScope;
import t3.Unit;
import x3.Continuation;
import z3.SuspendLambda;

public final class RefreshAllCoroutine extends SuspendLambda implements Function2 {

    /**
     * Receives, through create, the CoroutineScope that was passed to invoke.
     */
    public Object scope;
    public final SourceRepository repository;

    public RefreshAllCoroutine(final SourceRepository repository, final Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final RefreshAllCoroutine refreshAllCoroutine = (RefreshAllCoroutine)this.create((CoroutineScope)p0, (Continuation)p1);
        final Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped, so invoke always returns Unit.
        refreshAllCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final RefreshAllCoroutine refreshAllCoroutine = new RefreshAllCoroutine(this.repository, continuation);
        refreshAllCoroutine.scope = o;
        return refreshAllCoroutine;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        t3.a_2.e(o);
        final CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        final SourceRepository repository = this.repository;
        // Failures of single sources are swallowed so the rest still refresh
        for (final Source source : (List<Source>)repository.sources.getValue()) {
            try {
                // Sources are loaded in the order of the current sources list. c() is called on
                // each result inside the try, so a failure there is caught as well.
                repository.loadSource(source.id).c();
            }
            catch (Throwable e) {
                t3.a_2.b(e);
            }
        }
        // Runs after every source has been tried, even when all of them failed.
        SourceRepository.refreshAll(repository);
        return Unit.INSTANCE;
    }
}
