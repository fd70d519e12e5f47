/*
 * Label content for list rows, where kind decides how source is read. For kind 0, source is a List
 * of Strings and the element at index is shown. For kind 1, source is a SelectionItem and the text
 * is its label followed by the index. For any other kind, source is a ChannelTab, which shows its
 * label, except ESPN, which shows "ESPN · " followed by the index.
 */
package app.player;

import G3.Function2;
import t3.Unit;

import java.util.List;

public final class ListItemContent implements Function2 {
    public final int kind;
    public final Object source;
    public final int index;

    /**
     * The argument order (source, index, kind) differs from the field order. Source must have the
     * type that matches the kind, or the cast in i() fails.
     */
    public ListItemContent(Object obj, int index, int kind) {
        this.kind = kind;
        this.source = obj;
        this.index = index;
    }

    @Override // G3.Function2
    public final Object i(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                M.p_2 composer = (M.p_2) composerArg;
                // The text is skipped only when bit 2 is set, bit 1 is clear and composer.B() is
                // true.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.Q();
                } else {
                    J.X1_2.b((String) ((List) this.source).get(this.index), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.a;
            case 1:
                M.p_2 composer2 = (M.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.B()) {
                    composer2.Q();
                } else {
                    // For example, a SelectionItem labelled "X" at index 3 renders as "X · 3".
                    J.X1_2.b(((SelectionItem) this.source).label + " · " + this.index, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.a;
            default:
                M.p_2 composer3 = (M.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.B()) {
                    composer3.Q();
                } else {
                    ChannelTab espn = ChannelTab.ESPN;
                    ChannelTab channelTab = (ChannelTab) this.source;
                    // Only ESPN includes the index; every other tab ignores it and shows its fixed
                    // label.
                    J.X1_2.b(channelTab == espn ? "ESPN · " + this.index : channelTab.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.a;
        }
    }
}
