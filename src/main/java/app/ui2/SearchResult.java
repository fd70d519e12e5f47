/*
 * The channel search outcome: the total number of matching channels and one entry per matching
 * group (SearchResultsJob builds it; the channel screen starts from an empty one).
 */
package app.ui2;

import java.util.List;

public final class SearchResult {
    public final int total;
    public final List items;

    public SearchResult(int total, List items) {
        this.total = total;
        this.items = items;
    }

    public final List items() {
        return this.items;
    }
}
