/*
 * Runs a local search and a remote search side by side, each tracked by its own RequestState, and
 * publishes a merged SearchState that observers read through stateFlow. startFetch stops the
 * state's previous job, bumps its epoch and launches a lazily started RefreshAction tied to a
 * RequestTicket. finishIfCurrent takes lock and ignores any ticket whose generation, epoch or
 * request no longer matches. publish merges both entry maps, passes them to dedupeAndSort and
 * orders the result by match score.
 */
package app.iptv;

import java.util.ArrayList;
import java.util.List;

import app.ui.UiEventHandler;
import app.ui2.SearchPageFetcher;
import app.ui2.SelectionPredicate;

public final class LibraryRepository {
    public final b5.c_2 scope;
    public final SearchPageFetcher cache;
    public final ui.LocalSearchTask dispatcher;
    public final SelectionPredicate fetcher;
    public final long staleAfterMs;
    public final long debounceMs;
    public final Object lock;
    public final RequestState remoteState;
    public final RequestState localState;
    public final Z4.G_2 flow;
    public final Z4.s_2 stateFlow;
    public ClientSession request;
    public long generation;
    public boolean stopped;

    public LibraryRepository(b5.c_2 scope, SearchPageFetcher cache, ui.LocalSearchTask dispatcher, SelectionPredicate fetcher) {
        this.scope = scope;
        this.cache = cache;
        this.dispatcher = dispatcher;
        this.fetcher = fetcher;
        this.staleAfterMs = 180L;
        this.debounceMs = 500L;
        this.lock = new Object();
        RequestState requestState = new RequestState(false);
        this.remoteState = requestState;
        RequestState requestState2 = new RequestState(true);
        this.localState = requestState2;
        Z4.G_2 mutableValue = Z4.w_2.b(new SearchState(null, 127));
        this.flow = mutableValue;
        this.stateFlow = new Z4.s_2(mutableValue);
    }

    /**
     * Bumping the epoch first makes every ticket already issued for this state stale, so a late
     * completion cannot clear newer work. The old job then receives c(null), and all flags and
     * entries are cleared.
     */
    public static void reset(RequestState requestState) {
        requestState.epoch++;
        W4.i0_2 job = requestState.job;
        if (job != null) {
            job.c(null);
        }
        requestState.job = null;
        requestState.mode = 0;
        requestState.active = false;
        requestState.hasMore = false;
        requestState.failed = false;
        requestState.entries.clear();
    }

    /**
     * Any throwable from the fetcher's check becomes a failure value, and a failure value (x4.k_2)
     * maps to false, so publish treats an erroring check as unavailable.
     */
    public final boolean checkAvailable(ClientSession request) {
        Object outcome;
        try {
            outcome = (Boolean) this.fetcher.a(request);
        } catch (Throwable th) {
            outcome = x4.a_2.b(th);
        }
        Boolean bool = Boolean.FALSE;
        return (Boolean) (outcome instanceof x4.k_2 ? bool : outcome);
    }

    /**
     * Only the fetch whose ticket is still current may mark the state idle and drop its job. An
     * older fetch that ends after a newer one has started changes nothing.
     */
    public final void finishIfCurrent(RequestState requestState, RequestTicket requestTicket) {
        synchronized (this.lock) {
            if (isCurrent(requestState, requestTicket)) {
                requestState.active = false;
                requestState.job = null;
                publish();
            }
        }
    }

    public final boolean isCurrent(RequestState requestState, RequestTicket requestTicket) {
        // For example, after startFetch raises the epoch from 3 to 4, a ticket that holds epoch 3
        // is no longer current.
        return !this.stopped && this.generation == requestTicket.generation && requestState.epoch == requestTicket.epoch && L4.k_2.a(this.request, requestTicket.request);
    }

    public final boolean needsRemote(ClientSession request) {
        return (T4.r_2.K0(request.query) || request.filter == CatalogFilter.LIVE) ? false : true;
    }

    public final void publish() {
        Object state;
        ClientSession request = this.request;
        Z4.G_2 mutableValue = this.flow;
        if (request != null && checkAvailable(request)) {
            // Local entries come ahead of remote ones in the combined list handed to
            // dedupeAndSort.
            List<SearchItem> items = SearchUtils.dedupeAndSort(request.query, y4.m_2.n0(y4.m_2.x0(this.localState.entries.values()), this.remoteState.entries.values()));
            String query = request.query;
            if (!T4.r_2.K0(query) && !items.isEmpty()) {
                // Bucket by match score, channels ahead of other items within each score
                ArrayList[] buckets = new ArrayList[8];
                for (int i = 0; i < 8; i++) {
                    buckets[i] = new ArrayList();
                }
                for (SearchItem searchItem : items) {
                    L4.k_2.d(searchItem, "next(...)");
                    // The bucket index is the score times 2, plus 0 for a channel or 1 otherwise.
                    // With 8 buckets, scores must fall in 0..3. For example, a channel with score
                    // 2 lands in bucket 4 and a non-channel with the same score in bucket 5. Lower
                    // scores come out first, and the dedupeAndSort order is kept within each
                    // bucket.
                    buckets[SearchUtils.matchScore(searchItem.name, query) * 2 + (searchItem.channel != null ? 0 : 1)].add(searchItem);
                }
                z4.b_2 sorted = new z4.b_2(items.size());
                for (int i2 = 0; i2 < 8; i2++) {
                    sorted.addAll(buckets[i2]);
                }
                items = p5.a_2.w(sorted);
            }
            RequestState requestState = this.remoteState;
            // The loading flag is set while either side is active. The fifth argument is true while
            // the remote side has more pages and has not failed, or while the local side has, when
            // remote results are needed.
            state = new SearchState(request, items, requestState.active || this.localState.active, this.localState.active, (requestState.hasMore && !requestState.failed) || (needsRemote(request) && this.localState.hasMore && !this.localState.failed), requestState.failed, this.localState.failed);
        } else {
            state = new SearchState(request, 126);
        }
        mutableValue.getClass();
        mutableValue.g(null, state);
    }

    public final W4.p0_2 startFetch(RequestState requestState, ClientSession request, int page, long delayMs) {
        // The epoch is bumped before the ticket is built, so the new ticket matches and every
        // earlier ticket for this state becomes stale.
        requestState.epoch++;
        W4.i0_2 previousJob = requestState.job;
        if (previousJob != null) {
            previousJob.c(null);
        }
        requestState.mode = page;
        requestState.failed = false;
        requestState.active = true;
        RequestTicket requestTicket = new RequestTicket(this.generation, requestState.epoch, request, page);
        // The job is launched with LAZY start and stored on the state, and its completion handler
        // is attached before the job is returned.
        W4.p0_2 job = W4.x.r(this.scope, null, W4.w_2.LAZY, new RefreshAction(delayMs, this, requestState, request, page, requestTicket), 1);
        requestState.job = job;
        job.z(new UiEventHandler(this, requestState, requestTicket, 1));
        return job;
    }
}
