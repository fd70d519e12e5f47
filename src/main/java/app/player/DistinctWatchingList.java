/*
 * Produces the item list to show once a page of records arrives. When filterState.j() is 0, l
 * returns the page as it is. For any other value it appends the page to the current items and
 * drops later records whose id was already seen. The result is returned, not written to
 * itemsState.
 */
package app.player;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.iptv2.ObservedPage;
import app.iptv2.ObservedRecord;

public final class DistinctWatchingList extends z3.i_2 implements G3.e_2 {
    public final ObservedPage source;
    public final M.g0_2 filterState;
    public final M.c0_2 itemsState;

    public DistinctWatchingList(ObservedPage source, M.g0_2 filterState, M.c0_2 itemsState, x3.d_2 continuation) {
        super(2, continuation);
        this.source = source;
        this.filterState = filterState;
        this.itemsState = itemsState;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return ((DistinctWatchingList) this.j(((S3.u) scope), ((x3.d_2) continuation))).l(t3.y_2.a);
    }

    @Override
    public x3.d_2 j(Object value, x3.d_2 continuation) {
        return new DistinctWatchingList(this.source, this.filterState, this.itemsState, continuation);
    }

    @Override
    public Object l(Object result) {
        t3.a_2.e(result);
        AbstractList items;
        if (this.filterState.j() == 0) {
            // The page's own list is returned unchanged, so duplicate ids inside it are kept.
            items = this.source.items;
        } else {
            // Append the new page to the current items, keeping only the first record per id.
            ArrayList merged = u3.m_2.h0(((List) this.itemsState.getValue()), this.source.items);
            HashSet seen = new HashSet<>();
            ArrayList distinct = new ArrayList<>();
            for (Object entry : merged) {
                // HashSet.add returns false for an id already present, so the first record wins:
                // current [a#1, b#2] plus page [b#2', c#3] gives [a#1, b#2, c#3].
                if (seen.add(((ObservedRecord) entry).id)) {
                    distinct.add(entry);
                }
            }
            items = distinct;
        }
        return items;
    }
}
