/*
 * Saves the current page state, scroll position and a clock reading into the shared
 * CatalogScreens.cache, but only while isActiveSource accepts the key for this app and policy. The
 * snapshot is taken before locking, and every cache read and write happens while holding the
 * cache's monitor. A new entry is written only if a chain of guards passes. After that, entries
 * are dropped until both the entry limit and the item limit hold.
 */
package app.ui2;

import app.cache.CatalogStateCache;
import app.catalog.CachedPage;
import app.iptv.IdentityKey;
import app.iptv.ObservedPolicy;
import app.iptv.PageState;
import co.privinor.iptv.App;
import portal.CatalogNode;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Set;

public final class PageCacheUpdate implements P.E_2 {
    public final String key;
    public final CatalogNode node;
    public final B.C_2 gridState;
    public final App app;
    public final ObservedPolicy policy;
    public final P.Y_2 pageState;
    public final P.d0_2 clock;

    public PageCacheUpdate(String str, CatalogNode catalogNode, B.C_2 gridState, App app, ObservedPolicy observedPolicy, P.Y_2 mutableState, P.d0_2 clock) {
        this.key = str;
        this.node = catalogNode;
        this.gridState = gridState;
        this.app = app;
        this.policy = observedPolicy;
        this.pageState = mutableState;
        this.clock = clock;
    }

    @Override
    public final void a() {
        if (CatalogScreens.isActiveSource(this.key, this.app, this.policy)) {
            CatalogStateCache lruCache = CatalogScreens.getCache();
            String key = this.key;
            CatalogNode node = this.node;
            // Page state, first visible index, its offset and the time are all read before
            // locking, so the entry reflects the state at the moment the callback starts.
            PageState value = (PageState) this.pageState.getValue();
            int firstIndex = this.gridState.real.getFirstVisibleItemIndex();
            int firstOffset = this.gridState.real.getFirstVisibleItemScrollOffset();
            long nowMillis = this.clock.k();
            CachedPage entry = new CachedPage(value, firstIndex, firstOffset, nowMillis);
            synchronized (lruCache) {
                // The time now, once the cache is reset for the string key and stale entries are
                // dropped; the guards below compare the load time (nowMillis) against it.
                long j = lruCache.timestampOf(key);

                // If any of these checks fails, the method returns without writing: a null key,
                // more items than maxItems, a total of zero, nowMillis later than the stored time,
                // or a gap above maxAge. Example: stored 10000, now 9500 and maxAge 1000 passes,
                // while now 10500 does not.
                if (key != null) {
                    if (value.items.size() <= lruCache.maxItems) {
                        if (value.total == null || value.total != 0) {
                            if (nowMillis <= j) {
                                if (j - nowMillis <= lruCache.maxAge) {
                                    // A negative index or offset is rejected with
                                    // IllegalArgumentException rather than silently skipped like
                                    // the checks above.
                                    if (firstIndex >= 0) {
                                        if (firstOffset >= 0) {
                                            // Entries are keyed by the node's IdentityKey, not by
                                            // the string. Removing before putting places the new
                                            // entry at the end of the map's iteration order, even
                                            // when the key was already present.
                                            IdentityKey identityKey = new IdentityKey(node);
                                            ((LinkedHashMap) lruCache.getEntries()).remove(identityKey);
                                            ((LinkedHashMap) lruCache.getEntries()).put(identityKey, entry);
                                            // Evict oldest entries until both the entry count and the item count fit
                                            while (true) {
                                                if (((LinkedHashMap) lruCache.getEntries()).size() > lruCache.maxEntries) {
                                                    LinkedHashMap linkedHashMap = (LinkedHashMap) lruCache.getEntries();
                                                    Set set = linkedHashMap.keySet();
                                                    L4.k_2.d(set, "<get-keys>(...)");
                                                    linkedHashMap.remove(y4.m_2.c0((Iterable) set));
                                                } else {
                                                    Collection collection = ((LinkedHashMap) lruCache.getEntries()).values();
                                                    L4.k_2.d(collection, "<get-values>(...)");

                                                    // Sums item counts over all remaining entries.
                                                    // Example: maxItems 100 with entries of 60 and 50
                                                    // gives 110, so the key picked by y4.m_2.c0 is
                                                    // removed and the sum is taken again.
                                                    int i = 0;
                                                    for (CachedPage cacheEntry : (Collection<CachedPage>) collection) {
                                                        i += cacheEntry.getPage().items.size();
                                                    }
                                                    if (i <= lruCache.maxItems) {
                                                        return;
                                                    } else {
                                                        LinkedHashMap linkedHashMap2 = (LinkedHashMap) lruCache.getEntries();
                                                        Set set2 = linkedHashMap2.keySet();
                                                        L4.k_2.d(set2, "<get-keys>(...)");
                                                        linkedHashMap2.remove(y4.m_2.c0((Iterable) set2));
                                                    }
                                                }
                                            }
                                        } else {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                    } else {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
