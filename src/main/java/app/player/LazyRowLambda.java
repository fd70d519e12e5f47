/*
 * Serves two callbacks chosen by mode: mode 0 hands the tabs of ChannelTab.tabs to LazyRow.C with
 * key, content-type and item handlers, and any other mode sets focus neighbors for the entry at
 * position count. The untyped fields change meaning with the mode: state and items are a state and
 * a callback in mode 0, and a map and an ArrayList otherwise.
 */
package app.player;

import java.util.ArrayList;
import java.util.Map;

public final class LazyRowLambda implements G3.c_2 {
    public final int mode;
    public final Object state;
    public final Object items;
    public final int count;

    /**
     * count is the first parameter although it is stored last, so callers must pass it before
     * mode.
     */
    public LazyRowLambda(int count, int mode, Object state, Object items) {
        this.mode = mode;
        this.state = state;
        this.items = items;
        this.count = count;
    }

    @Override
    public final Object b(final Object obj) {
        switch (this.mode) {
            case 0:
                invoke((x.h_2) obj);
                return t3.y_2.a;
            default:
                invoke((d0.j_2) obj);
                return t3.y_2.a;
        }
    }

    public final void invoke(final x.h_2 LazyRow) {
        H3.k_2.e(LazyRow, "$this$LazyRow");
        final A3.a_2 tabs = ChannelTab.tabs;
        final BrowseKeyLambda itemKey = new BrowseKeyLambda(16);
        final BrowseKeyLambda itemContentType = new BrowseKeyLambda(17);
        final int size = tabs.a();
        final ItemClickHandler2 keyHandler = new ItemClickHandler2(itemKey, 7, tabs);
        final ItemClickHandler2 contentTypeHandler = new ItemClickHandler2(itemContentType, 8, tabs);
        final SourceItemLambda content = new SourceItemLambda(tabs, (M.c0_2) this.state, (M.g0_2) this.items, this.count);
        LazyRow.C(size, keyHandler, contentTypeHandler, new U.a_2(-632812321, content, true));
    }

    // Links focus to the previous and next entries, wrapping around at both ends.
    public final void invoke(final d0.j_2 $this$focusProperties) {
        H3.k_2.e($this$focusProperties, "$this$focusProperties");
        final int position = this.count;
        final ArrayList list = (ArrayList) this.items;
        // Adding the size before the modulo keeps the index non-negative: with 5 entries and
        // position 0, (5 + -1) % 5 = 4, the last entry, and the next entry for position 4 is (4 +
        // 1) % 5 = 0. An empty list throws ArithmeticException.
        final Object previous = list.get((list.size() + (position - 1)) % list.size());
        final Map requesters = (Map) this.state;
        $this$focusProperties.e((d0.o_2) u3.y_2.p(previous, requesters));
        $this$focusProperties.a((d0.o_2) u3.y_2.p(list.get((position + 1) % list.size()), requesters));
    }
}
