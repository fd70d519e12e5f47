/*
 * Runs paged searches against two caches, one for live channels and one for on-demand titles, and
 * publishes merged, ranked SearchResults into mutableState, which is read through state.
 * startSearch increments a cache's version, cancels that cache's previous job, and launches a new
 * job with an ActionHandler and a PageTicket attached. publishIfCurrent runs under lock and
 * publishes only while the ticket still matches the closed flag, generation, pendingRequest and
 * that cache's version. reset invalidates a cache in the same way and also empties it.
 */
package app.iptv2;

import app.ui.ActionHandler;
import library.ChannelStore;
import library.LibraryStore;
import library.SearchUseCase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SearchCoordinator {
    public final X3.c_2 scope;
    public final LibraryStore libraryStore;
    public final ChannelStore channelStore;
    public final SearchUseCase searchUseCase;
    public final long debounceMillis = 180L;
    public final long timeoutMillis = 500L;
    /**
     * Monitor held by publishIfCurrent around the staleness check, the flag updates and publish.
     */
    public final Object lock = new Object();
    public final CacheState liveState = new CacheState(false);
    public final CacheState vodState = new CacheState(true);
    /**
     * Starts with a SearchResults that has no request, so readers never see a null value.
     */
    public final V3.F_2 mutableState = V3.w_2.b(new SearchResults(null, 127));
    public final V3.s_2 state = new V3.s_2(mutableState);
    /**
     * Copied into every PageTicket; any change makes every older ticket fail isCurrent.
     */
    public long generation;
    /**
     * The request the published results must belong to; a ticket whose request differs is stale.
     */
    public SearchRequest pendingRequest;
    /**
     * Once true, isCurrent rejects every ticket, so nothing more is published.
     */
    public boolean closed;

    public SearchCoordinator(X3.c_2 scope, LibraryStore libraryStore, ChannelStore channelStore, SearchUseCase searchUseCase) {
        this.scope = scope;
        this.libraryStore = libraryStore;
        this.channelStore = channelStore;
        this.searchUseCase = searchUseCase;
    }

    /**
     * Any Throwable from onSelected is wrapped by t3.a_2.b into a t3.k_2 value, which turns into
     * false, so a failing use case hides results rather than propagating.
     */
    public final boolean executeSafely(SearchRequest searchRequest) {
        Object result;
        try {
            result = (Boolean) this.searchUseCase.onSelected(searchRequest);
        } catch (Throwable th) {
            result = t3.a_2.b(th);
        }
        return (Boolean) ((result instanceof t3.k_2) ? Boolean.FALSE : result);
    }

    /**
     * Example: a ticket issued at cache version 3 stops being current as soon as startSearch or
     * reset moves the version to 4.
     */
    public final boolean isCurrent(CacheState cacheState, PageTicket pageTicket) {
        return (this.closed || this.generation != pageTicket.generation || cacheState.version != pageTicket.epoch || !H3.k_2.a(this.pendingRequest, pageTicket.request)) ? false : true;
    }

    /**
     * The on-demand cache counts toward the flag in publish only when this is true; the LIVE
     * filter or a query caught by the r1 check leaves it out.
     */
    public final boolean needsSearch(SearchRequest searchRequest) {
        return (P3.o_2.r1(searchRequest.query) || searchRequest.filter == ChannelFilter.LIVE) ? false : true;
    }

    public final void publish() {
        SearchRequest searchRequest = this.pendingRequest;
        V3.F_2 value = this.mutableState;
        // When there is no pending request or executeSafely yields false, the else path publishes
        // a SearchResults built from the request alone.
        if (searchRequest != null && executeSafely(searchRequest)) {
            CacheState vodState = this.vodState;
            Collection vodItems = vodState.items.values();
            List vodList = u3.m_2.r0((Iterable) vodItems);
            CacheState liveState = this.liveState;
            Collection liveItems = liveState.items.values();
            // On-demand items come before live ones, so if two items share a key, dedupeAndRank
            // keeps the on-demand copy.
            ArrayList merged = u3.m_2.h0(vodList, (Iterable) liveItems);
            String query = searchRequest.query;
            List results = CatalogSearch.dedupeAndRank(query, merged);
            if (!P3.o_2.r1(query) && !results.isEmpty()) {
                // Group by match score; at equal score channels come before titles
                ArrayList[] buckets = new ArrayList[8];
                for (int i = 0; i < 8; i++) {
                    buckets[i] = new ArrayList<>();
                }
                for (Object o : results) {
                    SearchItem searchItem = (SearchItem) o;
                    // Scores run from 0 to 3, giving indexes 0 to 7 in the eight buckets; a title
                    // with a prefix match scores 1 and lands in 3, an exact channel in 0, and
                    // items keep their ranked order inside a bucket.
                    int bucket = CatalogSearch.matchScore(searchItem.name, query) * 2 + (searchItem.channel != null ? 0 : 1);
                    buckets[bucket].add(searchItem);
                }
                v3.b_2 ordered = new v3.b_2(results.size());
                for (int i = 0; i < 8; i++) {
                    ordered.addAll(buckets[i]);
                }
                results = i3.c_2.h(ordered);
            }
            // The fifth flag is true when the live cache is exhausted without failure, or when
            // needsSearch holds and the on-demand cache is exhausted without failure; for example,
            // live exhausted cleanly with on-demand still loading gives true.
            value.h(null, new SearchResults(searchRequest, results, liveState.loading || vodState.loading, vodState.loading, ((!liveState.exhausted || liveState.failed) && (!needsSearch(searchRequest) || !vodState.exhausted || vodState.failed)) ? false : true, liveState.failed, vodState.failed));
            return;
        }
        value.h(null, new SearchResults(searchRequest, 126));
    }

    /**
     * Incrementing the version before cancelling means any ticket already issued for this cache
     * fails isCurrent, even if its job still completes.
     */
    public static void reset(CacheState cacheState) {
        cacheState.version++;
        S3.b0_2 job = cacheState.job;
        if (job != null) {
            job.a(null);
        }
        cacheState.job = null;
        cacheState.page = 0;
        cacheState.loading = false;
        cacheState.exhausted = false;
        cacheState.failed = false;
        cacheState.items.clear();
    }

    /**
     * Loading and job are cleared before publish, so the published loading flags already count
     * this page as finished.
     */
    public final void publishIfCurrent(CacheState cacheState, PageTicket pageTicket) {
        synchronized (this.lock) {
            if (isCurrent(cacheState, pageTicket)) {
                cacheState.loading = false;
                cacheState.job = null;
                publish();
            }
        }
    }

    /**
     * The version bump happens before the ticket is built, so the ticket's epoch equals the new
     * version; items and exhausted are kept, which lets later pages add to the same cache.
     */
    public final S3.i0_2 startSearch(CacheState cacheState, SearchRequest searchRequest, int page, long delayMillis) {
        cacheState.version++;
        S3.b0_2 job = cacheState.job;
        if (job != null) {
            job.a(null);
        }
        cacheState.page = page;
        cacheState.failed = false;
        cacheState.loading = true;
        PageTicket pageTicket = new PageTicket(this.generation, cacheState.version, searchRequest, page);
        // The job is created with the LAZY start option, stored as the cache's job so a later call
        // can cancel it, and returned to the caller.
        S3.i0_2 started = S3.w_2.r(this.scope, null, S3.v_2.LAZY, new PlaylistRefreshTask(delayMillis, this, cacheState, searchRequest, page, pageTicket, null), 1);
        cacheState.job = started;
        started.r(new ActionHandler(this, cacheState, pageTicket, 1));
        return started;
    }
}
