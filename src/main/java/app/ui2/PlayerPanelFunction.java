/*
 * Stores the arguments of one UiComponents.GroupedSelectionList call so that h can replay it with
 * whatever P.p_2 composer it receives. The flag, list, title and four X.b_2 values are passed on
 * unchanged.
 */
package app.ui2;

import app.checkout.UiComponents;

import java.util.List;

public final class PlayerPanelFunction implements K4.e_2 {
    public final int $$changed;
    public final boolean $expanded;
    public final List $items;
    public final X.b_2 $spec1;
    public final X.b_2 $spec2;
    public final X.b_2 $spec3;
    public final X.b_2 $spec4;
    public final String $title;

    public PlayerPanelFunction(boolean expanded, List items, String title,
                               X.b_2 spec1, X.b_2 spec2,
                               X.b_2 spec3, X.b_2 spec4, int changed) {
        this.$expanded = expanded;
        this.$items = items;
        this.$title = title;
        this.$spec1 = spec1;
        this.$spec2 = spec2;
        this.$spec3 = spec3;
        this.$spec4 = spec4;
        this.$$changed = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Only the first argument is used, as the composer, and obj2 is ignored.
        P.p_2 composer = (P.p_2) obj;
        int i = this.$$changed;
        // The stored changed value gets bit 0 set before it reaches P.d_2.f0, so a stored 6 is
        // passed as f0(7).
        UiComponents.GroupedSelectionList(this.$expanded,
        this.$items, this.$title, this.$spec1, this.$spec2,
        this.$spec3, this.$spec4, composer, P.d_2.f0(i | 1));
        return x4.y_2.a;
    }
}
