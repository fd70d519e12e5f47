/*
 * A coroutine body that resolves the download URL of one queue item through the ArchiveResolver
 * held in the app's download state. invoke builds a fresh instance through create and runs
 * invokeSuspend with Unit. The resolved URL is the result, or null if resolution failed.
 */
package app.ui2;

import D4.SuspendLambda;
import app.core.Results;
import app.core.Unit;
import app.functions.BinaryFunction;
import app.iptv.ArchiveResolver;
import app.iptv.QueueItem;
import co.privinor.iptv.App;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class FetchTask extends SuspendLambda implements BinaryFunction {

    public final App app;
    public final QueueItem item;

    public FetchTask(App app, QueueItem item, Continuation continuation) {
        super(2, continuation);
        this.app = app;
        this.item = item;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        return ((FetchTask) m((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Continuation continuation, Object value) {
        return new FetchTask(this.app, this.item, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        String url = null;
        try {
            url = ((ArchiveResolver) this.app
                    .getDownloadState()).resolveDownloadUrl(this.item.id);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            // Resolution failures yield null.
        }
        // Callers must handle null, which means the resolver threw.
        return url;
    }
}
