/*
 * Renders one line of text from a SearchItem for use as a label on result cards. Variant 0 shows
 * item.kind in a fixed color. Any other variant shows item.source with the extra arguments 2 and
 * 1, which variant 0 leaves at 0. Both variants use padding 8 by 4 and typography field o, and
 * both return t3.y_2.a.
 */
package app.player;

import app.iptv2.SearchItem;

public final class ItemLabel implements G3.e_2 {
    public final int variant;
    public final SearchItem item;

    public ItemLabel(SearchItem searchItem, int variant) {
        this.variant = variant;
        this.item = searchItem;
    }

    @Override
    public final Object i(Object object0, Object object1) {
        switch (this.variant) {
            case 0: {
                M.p_2 composer = (M.p_2) object0;
                // Masks bits 3 of the second argument. For example, 6 & 3 = 2, so if composer.B()
                // is also true, only composer.Q() runs and no text is emitted.
                if ((((Number) object1).intValue() & 3) == 2 && composer.B()) {
                    composer.Q();
                    return t3.y_2.a;
                }
                J.X1_2.b(this.item.kind, androidx.compose.foundation.layout.a_2.i(Y.n_2.a, 8, 4), f0.J_2.c(4280739546L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer.k(J.d2_2.a)).o, composer, 0x1B0, 0, 0xFFF8);
                return t3.y_2.a;
            }
            default: {
                M.p_2 composer = (M.p_2) object0;
                if ((((Number) object1).intValue() & 3) == 2 && composer.B()) {
                    composer.Q();
                    return t3.y_2.a;
                }
                // Unlike kind, source is colored with f0.s_2.c instead of a fixed literal color.
                J.X1_2.b(this.item.source, androidx.compose.foundation.layout.a_2.i(Y.n_2.a, 8, 4), f0.s_2.c, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((J.c2) composer.k(J.d2_2.a)).o, composer, 0x1B0, 0xC30, 55288);
                return t3.y_2.a;
            }
        }
    }
}
