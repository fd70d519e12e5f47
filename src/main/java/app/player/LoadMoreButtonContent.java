/*
 * Supplies the label inside the load-more OutlinedButton. While loading it shows "Cargando…";
 * otherwise it shows util.StringFormat.format of the catalog list's size, pagingState.j(), a
 * prefix and "/". Kind 0 uses the prefix "Cargar más · " and reads loading through
 * PlayerHelpers.isTrue. Any other kind uses "Más del catálogo · " and casts the state value to
 * Boolean.
 */
package app.player;

import java.util.List;

public final class LoadMoreButtonContent implements G3.f_2 {
    public final int kind;
    public final M.c0_2 loadingState;
    /**
     * Must hold a List; only its size is used.
     */
    public final M.c0_2 catalogState;
    public final M.g0_2 pagingState;

    public LoadMoreButtonContent(M.c0_2 loadingState, M.c0_2 catalogState, M.g0_2 pagingState, int i) {
        this.kind = i;
        this.loadingState = loadingState;
        this.catalogState = catalogState;
        this.pagingState = pagingState;
    }

    @Override // G3.f_2
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                w.V_2 buttonScope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                H3.k_2.e(buttonScope, "$this$OutlinedButton");
                // The label is drawn unless the flags equal 16 under mask 17 and composer.B()
                // returns true; composer.Q() is called then.
                if ((intValue & 17) != 16 || !composer.B()) {
                    J.X1_2.b(app.playback.PlayerHelpers.isTrue(this.loadingState) ? "Cargando…" : util.StringFormat.format(((List) this.catalogState.getValue()).size(), this.pagingState.j(), "Cargar más · ", "/"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return t3.y_2.a;
            default:
                w.V_2 buttonScope2 = (w.V_2) obj;
                M.p_2 composer2 = (M.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                H3.k_2.e(buttonScope2, "$this$OutlinedButton");
                if ((intValue2 & 17) != 16 || !composer2.B()) {
                    // A null value in loadingState fails here on the Boolean unboxing.
                    J.X1_2.b(((Boolean) this.loadingState.getValue()).booleanValue() ? "Cargando…" : util.StringFormat.format(((List) this.catalogState.getValue()).size(), this.pagingState.j(), "Más del catálogo · ", "/"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.Q();
                }
                return t3.y_2.a;
        }
    }
}
