/*
 * Coroutine body that restarts the primary search of a SearchCoordinator for its current request.
 * A null itemList ends it at once. Under the lock it also stops when there is no current request
 * or the coordinator is closed. Otherwise it resets only the primary slot, creates a job when
 * executeSafely allows it, and publishes. The job is started after the lock is released.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.iptv2.ItemList;
import app.iptv2.SearchCoordinator;
import app.iptv2.SearchRequest;

public final class PrefetchJob extends SuspendLambda implements Function2 {
    public final ItemList itemList;
    public final SearchCoordinator coordinator;

    public PrefetchJob(ItemList itemList, SearchCoordinator searchCoordinator, Continuation continuation) {
        super(2, continuation);
        this.itemList = itemList;
        this.coordinator = searchCoordinator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrefetchJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrefetchJob(this.itemList, this.coordinator, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S3.b0_2 job;
        ResultKt.throwOnFailure(obj);
        ItemList itemList = this.itemList;
        // itemList is only tested for null; its contents are never read.
        if (itemList == null) {
            return Unit.INSTANCE;
        }
        SearchCoordinator searchCoordinator = this.coordinator;
        synchronized (searchCoordinator.lock) {
            // Unlike FamilyRefreshJob, this leaves the request, the generation and the secondary
            // slot untouched.
            SearchRequest searchRequest = searchCoordinator.currentRequest;
            if (searchRequest == null) {
                return Unit.INSTANCE;
            }
            if (searchCoordinator.closed) {
                return Unit.INSTANCE;
            }
            SearchCoordinator.reset(searchCoordinator.primarySlot);
            if (searchCoordinator.executeSafely(searchRequest)) {
                job = searchCoordinator.startSearch(searchCoordinator.primarySlot, searchRequest, 0, searchCoordinator.primarySource);
            } else {
                job = null;
            }
            // publish runs even when executeSafely refused and no job was made.
            searchCoordinator.publish();
        }
        // start is called only after the synchronized block ends, so it runs without the
        // coordinator's lock held.
        if (job != null) {
            job.start();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
