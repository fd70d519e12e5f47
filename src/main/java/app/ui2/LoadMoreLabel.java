/*
 * Draws the text inside an outlined load-more button. While loading it shows the loading text;
 * otherwise it shows a label that A.w_2.j builds from the number of loaded items, the value of
 * pageCounter, a prefix and "/". Variant 0 reads the loading flag through PlayerScreensKt.readFlag
 * and uses the "Cargar más" prefix. Other variants read loadingState as a Boolean directly and use
 * the catalogue prefix.
 */
package app.ui2;

import app.ui.main.PlayerScreensKt;

import java.util.List;

public final class LoadMoreLabel implements K4.f_2 {
    public final int variant;
    public final P.Y_2 loadingState;
    public final P.Y_2 itemsState;
    public final P.c0_2 pageCounter;

    public LoadMoreLabel(P.Y_2 loadingState, P.Y_2 itemsState, P.c0_2 pageCounter, int variant) {
        this.variant = variant;
        this.loadingState = loadingState;
        this.itemsState = itemsState;
        this.pageCounter = pageCounter;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        z.g0_2 buttonScope = (z.g0_2) obj;
        P.p_2 composer = (P.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        switch (this.variant) {
            case 0:
                L4.k_2.e(buttonScope, "$this$OutlinedButton");
                // The text is drawn unless the masked flags equal 16 and composer.B() returns
                // true, in which case Q is called instead.
                if ((intValue & 17) != 16 || !composer.B()) {
                    M.S1_2.b(PlayerScreensKt.readFlag(this.loadingState) ? "Cargando\u2026" : A.w_2.j(((List) this.itemsState.getValue()).size(), this.pageCounter.k(), "Cargar m\u00e1s \u00b7 ", "/"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            default:
                L4.k_2.e(buttonScope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // In this branch loadingState must hold a Boolean; any other value makes the
                    // cast fail.
                    M.S1_2.b(((Boolean) this.loadingState.getValue()).booleanValue() ? "Cargando\u2026" : A.w_2.j(((List) this.itemsState.getValue()).size(), this.pageCounter.k(), "M\u00e1s del cat\u00e1logo \u00b7 ", "/"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
        }
        return x4.y_2.a;
    }
}
