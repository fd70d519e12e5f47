/*
 * Draws either the icon or the label of one navigation tab into a composable slot, with kind
 * choosing which. Kinds 0 and 2 pass tab.icon to the named icon (TintedLabel). Kinds 1 and 3 pass tab.label to S1_2.b,
 * together with a text style read from the composer through Y1_2.a. NavItemsContent uses kinds 0
 * and 1 for the rail and kinds 2 and 3 for the bar, so each pair draws the same thing for
 * different layouts.
 */
package app.ui;

import M.S1_2;
import M.X1_2;
import M.Y1_2;

public final class NavItemIconContent implements K4.e_2 {
    public final int kind;
    public final JanTab tab;

    /**
     * The constructor takes its arguments as (tab, kind), the reverse of the field order.
     */
    public NavItemIconContent(JanTab tab, int kind) {
        this.kind = kind;
        this.tab = tab;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    P.p_2 composer = (P.p_2) composerArg;
                    // When the low two bits of the changed value equal 2 and composer.B() returns
                    // true, composer.Q() is called and nothing is drawn. For example, changed 6
                    // has low bits 2 and can skip, while changed 0 or 1 always draws.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else {
                        app.player.CatalogScreensKt.TintedLabel(tab.icon, null, 0L, composer, 0, 6);
                    }
                    return x4.y_2.a;
                }
            case 1:
                {
                    P.p_2 composer = (P.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else {
                        // The only value taken from the tab here is the label text. The style is
                        // the o field of the X1_2 object the composer returns for Y1_2.a.
                        S1_2.b(tab.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                                ((X1_2) composer.k(Y1_2.a)).o, composer, 0, 3072, 57342);
                    }
                    return x4.y_2.a;
                }
            case 2:
                {
                    P.p_2 composer = (P.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else {
                        app.player.CatalogScreensKt.TintedLabel(tab.icon, null, 0L, composer, 0, 6);
                    }
                    return x4.y_2.a;
                }
            default:
                {
                    P.p_2 composer = (P.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else {
                        S1_2.b(tab.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                                ((X1_2) composer.k(Y1_2.a)).o, composer, 0, 3072, 57342);
                    }
                    return x4.y_2.a;
                }
        }
    }
}
