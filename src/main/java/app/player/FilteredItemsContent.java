/*
 * Renders one selectable text row per index of a list of strings, marking as selected the row
 * whose item matches the current query. Each row gets a ChannelSelectAction as its click handler
 * and a ListItemContent of kind 0 as its label. The click handler is rebuilt only when onSelect,
 * the query, the list or the index changes.
 */
package app.player;

import G3.Function0;
import G3.Function1;
import G3.Function4;
import H3.Intrinsics;
import t3.Unit;

import java.util.List;

public final class FilteredItemsContent implements Function4 {
    public final String query$inlined;
    public final List items$inlined;
    public final Function1 onSelect$inlined;

    public FilteredItemsContent(String str, List list, Function1 onSelect) {
        this.query$inlined = str;
        this.items$inlined = list;
        this.onSelect$inlined = onSelect;
    }

    @Override // G3.Function4
    public final Object f(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        M.p_2 composer = (M.p_2) composerArg;
        int dirty = ((Number) changedArg).intValue();
        // Only the index bits 16/32 are computed here; the scope argument is not inspected at all.
        if ((dirty & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Skipping needs bit 128 and bit 16 with bit 1 clear. For example, changedArg 128 plus an
        // unchanged index gives 144, so the row is skipped when composer.B() is true.
        if ((dirty & 145) == 144 && composer.B()) {
            composer.Q();
        } else {
            Object item = this.items$inlined.get(index);
            String str = this.query$inlined;
            // Selection is decided by matching the query against the item itself, so duplicate
            // strings in the list are all shown as selected.
            boolean selected = Intrinsics.a(str, item);
            composer.W(423032892);
            Function1 onSelect = this.onSelect$inlined;
            // (dirty & 112) == 32 is true only when the index check set bit 32 and bit 64 is
            // clear, which means a changed index forces a new action.
            boolean anyChanged = composer.f(onSelect) | composer.f(str) | composer.h(this.items$inlined) | ((dirty & 112) == 32);
            Object remembered = composer.L();
            if (anyChanged || remembered == M.l_2.a) {
                remembered = new ChannelSelectAction(onSelect, str, this.items$inlined, index);
                composer.g0(remembered);
            }
            composer.p(false);
            // The label lambda is created with kind 0, which reads items.get(index) as a String,
            // so every item in this list must be a String.
            J.f0_2.c(selected, (Function0) remembered, U.f_2.b(-310062489, new ListItemContent(this.items$inlined, index, 0), composer), null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
        }
        return Unit.a;
    }
}
