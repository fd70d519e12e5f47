/*
 * One page of catalogue records: the records, the total number of matches, this page's offset and
 * whether more pages follow. SearchRequest builds it and CatalogRepository caches it by PageKey.
 */
package app.iptv;

import java.util.List;

public final class BrowseResult {
    public final List items;
    public final int total;
    public final int offset;
    public final boolean hasMore;

    public BrowseResult(List items, int total, int offset, boolean hasMore) {
        this.items = items;
        this.total = total;
        this.offset = offset;
        this.hasMore = hasMore;
    }
}
