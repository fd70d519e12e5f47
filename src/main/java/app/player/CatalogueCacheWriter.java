/*
 * Stores a catalogue snapshot in the shared TimedCache when a() runs, but only while the category
 * and library still match the current selection. The snapshot combines the BrowsePages in
 * stateHolder, two offsets read from listState and the fetchedAt timestamp. It is stored under an
 * IdentityKey built from cacheKey. Every read and write of the cache entries happens inside the
 * cache's monitor, and each insert is followed by trimming until both the entry count and the
 * summed item count fit the cache limits.
 */
package app.player;

import app.iptv2.BrowsePages;
import app.iptv2.BrowseSnapshot;
import app.iptv2.IdentityKey;
import app.iptv2.ObservedPolicy;
import app.iptv2.TimedCache;
import app.portal2.ChannelEntry;
import co.privinor.iptv.App;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Set;

// Stores the current catalogue pages and list position in the shared catalogue cache.
public final class CatalogueCacheWriter implements M.H_2 {
    /**
     * Category key, used for the selection check and again as the category passed to evictStale.
     */
    public final String key;
    /**
     * Wrapped in an IdentityKey to form the cache entry key.
     */
    public final ChannelEntry cacheKey;
    public final y.v_2 listState;
    public final App app;
    public final ObservedPolicy library;
    public final M.c0_2 stateHolder;
    public final M.h0_2 fetchedAt;

    public CatalogueCacheWriter(String key, ChannelEntry cacheKey, y.v_2 listState, App app, ObservedPolicy library, M.c0_2 stateHolder, M.h0_2 fetchedAt) {
        this.key = key;
        this.cacheKey = cacheKey;
        this.listState = listState;
        this.app = app;
        this.library = library;
        this.stateHolder = stateHolder;
        this.fetchedAt = fetchedAt;
    }

    // Save the accumulated view only for the current category and library selection.
    @Override
    public final void a() {
        String key = this.key;
        App app = this.app;
        ObservedPolicy library = this.library;
        if (CatalogScreens.matchesSelection(key, app, library)) {
            TimedCache cache = CatalogScreens.cache;
            String category = this.key;
            ChannelEntry selectedId = this.cacheKey;
            BrowsePages state = (BrowsePages) this.stateHolder.getValue();
            y.v_2 listState = this.listState;
            int top = listState.b.b.j();
            int leadingGap = listState.b.c.j();
            long recordedAt = this.fetchedAt.j();
            // The snapshot is built before the lock is taken, so it carries the offsets and
            // timestamp read at call time even if the checks below leave the cache unchanged.
            BrowseSnapshot snapshot = new BrowseSnapshot(state, top, leadingGap, recordedAt);
            synchronized (cache) {
                // evictStale returns the time used for the freshness test. Example: now 10000,
                // recordedAt 4000 and ttlMillis 5000 give an age of 6000, so nothing is stored.
                long now = cache.evictStale(category);
                // Only cache loaded pages within the item limit whose timestamp lies inside the cache's time window.
                if (category != null && state.items.size() <= cache.maxItems && state.lastPage != 0 && recordedAt <= now && now - recordedAt <= cache.ttlMillis) {
                    // Negative offsets throw here, after the limit checks pass but before the map
                    // is changed.
                    if (top < 0 || leadingGap < 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    IdentityKey identityKey = new IdentityKey(selectedId);
                    ((LinkedHashMap) cache.entries).remove(identityKey);
                    ((LinkedHashMap) cache.entries).put(identityKey, snapshot);
                    // LRU eviction keeps both entry count and total cached items bounded.
                    while (true) {
                        // The loop exits only once both limits hold; otherwise the key picked by
                        // u3.m_2.X from the key set is removed and both checks run again.
                        if (((LinkedHashMap) cache.entries).size() <= cache.maxEntries) {
                            Collection values = ((LinkedHashMap) cache.entries).values();
                            H3.k_2.d(values, "<get-values>(...)");
                            int totalItems = 0;
                            for (BrowseSnapshot entry : (Collection<BrowseSnapshot>) values) {
                                totalItems += entry.pages.items.size();
                            }
                            if (totalItems <= cache.maxItems) {
                                return;
                            }
                        }
                        LinkedHashMap linkedHashMap = (LinkedHashMap) cache.entries;
                        Set keys = linkedHashMap.keySet();
                        H3.k_2.d(keys, "<get-keys>(...)");
                        linkedHashMap.remove(u3.m_2.X((Iterable) keys));
                    }
                }
            }
        }
    }
}
