/*
 * Holds the result of paging through a browse listing so far: the merged records, the last page
 * loaded, whether another page may be fetched, the provider's reported total and whether the item
 * cap stopped paging. appendPage takes the next page and returns a new instance rather than
 * changing this one. It merges records by id and caps the collection at 4000 records and 1000
 * pages. equals, hashCode and toString cover all five fields.
 */
package app.iptv2;

import app.player.CategoryLabelLambda;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BrowsePages {
    public final boolean hasMore;
    public final List<ObservedRecord> items;
    public final int lastPage;
    public final boolean limitReached;
    public final Long providerTotal;

    public BrowsePages(List<ObservedRecord> items, int lastPage, boolean hasMore, Long providerTotal, boolean limitReached) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.lastPage = lastPage;
        this.hasMore = hasMore;
        this.providerTotal = providerTotal;
        this.limitReached = limitReached;
    }

    /**
     * Pages must arrive in strict sequence within 1..1000, so with lastPage 3 only page 4 is
     * accepted; anything else, or a negative providerTotal, throws IllegalArgumentException.
     */
    public final BrowsePages appendPage(int page, ArrayList<ObservedRecord> newItems, boolean hasMore, Long providerTotal, CategoryLabelLambda labelFromRawKey) {
        if (page != this.lastPage + 1 || 1 > page || page >= 1001) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (providerTotal != null && providerTotal.longValue() < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Merge by id; later items replace earlier ones with the same id.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Existing records go in first, so their order leads; a new record whose id is already
        // present replaces the value but keeps the earlier position, as LinkedHashMap does for an
        // existing key.
        for (ObservedRecord observedRecord : this.items) {
            linkedHashMap.put(observedRecord.id, observedRecord);
        }
        Iterator<ObservedRecord> it = newItems.iterator();
        while (it.hasNext()) {
            ObservedRecord next = it.next();
            linkedHashMap.put(next.id, next);
        }
        // The cap counts distinct ids after merging, so duplicates across pages do not use it up.
        boolean full = linkedHashMap.size() >= 4000;
        Collection collectionValues = linkedHashMap.values();
        Intrinsics.checkNotNullExpressionValue(collectionValues, "<get-values>(...)");
        // hasMore stays true only if the provider reports more, the cap is not hit and page is
        // below 1000, so page 1000 always ends paging. A null providerTotal keeps the earlier
        // total. limitReached is set only when the cap was hit while the provider still had more.
        return new BrowsePages(u3.m_2.o0((Iterable) collectionValues, 4000), page, (!hasMore || full || page >= 1000) ? false : true, providerTotal == null ? this.providerTotal : providerTotal, full && hasMore);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrowsePages)) {
            return false;
        }
        BrowsePages browsePages = (BrowsePages) other;
        return Intrinsics.areEqual(this.items, browsePages.items) && this.lastPage == browsePages.lastPage && this.hasMore == browsePages.hasMore && Intrinsics.areEqual(this.providerTotal, browsePages.providerTotal) && this.limitReached == browsePages.limitReached;
    }

    @Override
    public final int hashCode() {
        // Fields are chained with factor 31 in declaration order; booleans give 1231 or 1237 and a
        // null total gives 0.
        int hash = ((((this.items.hashCode() * 31) + this.lastPage) * 31) + (this.hasMore ? 1231 : 1237)) * 31;
        Long l = this.providerTotal;
        return ((hash + (l == null ? 0 : l.hashCode())) * 31) + (this.limitReached ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "JanBrowsePages(items=" + this.items + ", lastPage=" + this.lastPage + ", hasMore=" + this.hasMore + ", providerTotal=" + this.providerTotal + ", limitReached=" + this.limitReached + ")";
    }
}
