/*
 * Draws an EpisodePage entry as a list item through app.player.ui.C_2.d with onClick, in one
 * of two forms chosen by index.
 */
package app.ui2;

import app.iptv2.EpisodePage;

public final class TextItemContent implements K4.f_2 {
    public final int index;
    public final EpisodePage text;
    public final K4.c_2 onClick;

    /**
     * An index of 0 selects the padded form, and any other value uses the default case.
     */
    public TextItemContent(int index, K4.c_2 onClick, EpisodePage text) {
        this.index = index;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object arg1, Object arg2, Object arg3) {
        switch (index) {
            case 0: {
                A.c_2 scope = (A.c_2) arg1;
                P.p_2 composer = (P.p_2) arg2;
                int intValue = ((Number) arg3).intValue();
                L4.k_2.e(scope, "$this$item");
                // Q() replaces drawing only when bits 0x11 of the flags equal 16 and composer.B()
                // returns true. Any other value draws the entry.
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // Padding values 24 and 12 build the modifier passed with flags 384 and 8. The
                    // default case passes null with 0 and 12 instead.
                    b0.q_2 modifier = androidx.compose.foundation.layout.a_2.i(b0.n_2.a, 24, 12);
                    app.player.ui.C_2.d(text, onClick, modifier, null, composer, 384, 8);
                }
                return x4.y_2.a;
            }
            default: {
                A.c_2 scope = (A.c_2) arg1;
                P.p_2 composer = (P.p_2) arg2;
                int intValue = ((Number) arg3).intValue();
                L4.k_2.e(scope, "$this$item");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    app.player.ui.C_2.d(text, onClick, null, null, composer, 0, 12);
                }
                return x4.y_2.a;
            }
        }
    }
}
