/*
 * Item content of a lazy row or column, chosen by kind. Kind 10 is a chip of the catalogue's filter
 * row: a FilterChip labelled with the captured CatalogFilter, selected while the shared state
 * holds that filter; a click stores it there. Kind 6 is the library section grid's empty result
 * (CategoryGridContent): "No hay títulos con estos filtros", a hint, and the "Ver <section> en línea"
 * button (ScreenContentLambda3 variant 3 over the SourceCategory in second) that runs the K4.a_2 in
 * first. (The other kinds are built by screens outside the build.)
 */
package app.ui2;

import app.iptv.CatalogFilter;

public final class RecordContent implements K4.f_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public RecordContent(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        P.p_2 composer = (P.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.Q();
            return x4.y_2.a;
        }
        if (this.kind == 6) {
            z.u_2 measurePolicy = z.s_2.a(new z.g(10), b0.b_2.x, composer, 6);
            int keyHash = composer.P_3;
            P.i0_2 locals = composer.m();
            b0.q_2 materialized = b0.a_2.d(composer, androidx.compose.foundation.layout.a_2.h(b0.n_2.a, 18));
            A0.k_2.a.getClass();
            composer.a0();
            if (composer.O) {
                composer.l(A0.j_2.b);
            } else {
                composer.j0();
            }
            P.d_2.c0(A0.j_2.f, composer, measurePolicy);
            P.d_2.c0(A0.j_2.e, composer, locals);
            if (composer.O || !L4.k_2.a(composer.L(), keyHash)) {
                t2.E_2.o(keyHash, composer, keyHash, A0.j_2.g);
            }
            P.d_2.c0(A0.j_2.d, composer, materialized);
            M.S1_2.b("No hay t\u00edtulos con estos filtros", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(M.Y1_2.a)).h, composer, 6, 0, 65534);
            M.S1_2.b("Prueba otro a\u00f1o o consulta la categor\u00eda actualizada en l\u00ednea.", null, ErrorStyle.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
            M.t1_2.b(this.first, null, false, null, null, null, null, null, null, X.g.b(-1830834376, new ScreenContentLambda3(3, this.second), composer), composer, 805306368, 510);
            composer.p(true);
            return x4.y_2.a;
        }
        CatalogFilter filter = (CatalogFilter) this.first;
        P.Y_2 selection = (P.Y_2) this.second;
        K4.a_2 onClick = () -> {
            selection.setValue(filter);
            return x4.y_2.a;
        };
        M.d0_2.c(selection.getValue() == filter, onClick, X.g.b(1425638920, new SectionContent(6, filter), composer), null, false, null, null, F.e_2.a(100), null, null, null, null, composer, 0, 0, 3960);
        return x4.y_2.a;
    }
}
