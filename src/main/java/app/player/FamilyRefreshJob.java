/*
 * Coroutine body that applies a new SearchRequest to a SearchCoordinator and starts the searches
 * that result. Under the coordinator's lock it returns early if the coordinator is closed.
 * Otherwise it rebuilds the request with the policy's blocked collection passed through u3.m_2.v0
 * and returns early if that equals the current request. If not, it bumps the generation, stores
 * the request, resets both slots, collects up to two search jobs and publishes.
 */
package app.player;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.iptv2.ChannelFilter;
import app.iptv2.ObservedPolicy;
import app.iptv2.SearchCoordinator;
import app.iptv2.SearchRequest;

public final class FamilyRefreshJob extends SuspendLambda implements Function2 {
    public final SearchCoordinator coordinator;
    public final SearchRequest request;

    public FamilyRefreshJob(SearchCoordinator searchCoordinator, SearchRequest searchRequest, Continuation continuation) {
        super(2, continuation);
        this.coordinator = searchCoordinator;
        this.request = searchRequest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance bound to the given continuation and runs its body once
        // with Unit, the usual SuspendLambda pattern.
        return ((FamilyRefreshJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FamilyRefreshJob(this.coordinator, this.request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SearchCoordinator searchCoordinator = this.coordinator;
        SearchRequest searchRequest = this.request;
        ArrayList arrayList;
        synchronized (searchCoordinator.lock) {
            if (searchCoordinator.closed) {
                return Unit.INSTANCE;
            }
            ObservedPolicy policy = searchRequest.policy;
            // Because the request is rebuilt from the processed blocked collection, the equality
            // check below compares the processed form, not the caller's original.
            ObservedPolicy policyWithBlocked = ObservedPolicy.withBlocked(policy, u3.m_2.v0((Iterable) policy.blocked));
            String query = searchRequest.query;
            ChannelFilter parsedFilter = searchRequest.filter;
            String profilePlaylistSource = searchRequest.scope;
            String profileId = searchRequest.profileId;
            Intrinsics.checkNotNullParameter(query, "query");
            Intrinsics.checkNotNullParameter(parsedFilter, "filter");
            SearchRequest newRequest = new SearchRequest(query, parsedFilter, profilePlaylistSource, policyWithBlocked, profileId);
            // An equal request is a no-op: no generation bump, no reset and no publish.
            if (newRequest.equals(searchCoordinator.currentRequest)) {
                return Unit.INSTANCE;
            }
            searchCoordinator.generation++;
            searchCoordinator.currentRequest = newRequest;
            SearchCoordinator.reset(searchCoordinator.primarySlot);
            SearchCoordinator.reset(searchCoordinator.secondarySlot);
            arrayList = new ArrayList();
            // If executeSafely returns false, no job is created, but publish still runs with both
            // slots reset. The secondary search is added only when needsSearch also holds, so the
            // list holds zero, one or two jobs.
            if (searchCoordinator.executeSafely(newRequest)) {
                arrayList.add(searchCoordinator.startSearch(searchCoordinator.primarySlot, newRequest, 0, searchCoordinator.primarySource));
                if (searchCoordinator.needsSearch(newRequest)) {
                    arrayList.add(searchCoordinator.startSearch(searchCoordinator.secondarySlot, newRequest, 0, searchCoordinator.secondarySource));
                }
            }
            searchCoordinator.publish();
        }
        // Jobs are started outside the lock.
        Iterator it = arrayList.iterator();
        // Jobs start in list order, primary first.
        while (it.hasNext()) {
            ((S3.U_2) it.next()).start();
        }
        return Unit.INSTANCE;
    }
}
