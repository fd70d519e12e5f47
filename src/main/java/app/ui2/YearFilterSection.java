/*
 * Renders an optional hint above a list of year choices inside one laid-out node. h emits the hint
 * text only when showHint is true. It then builds a ChannelListContent from all five fields,
 * caches it in the composer, and passes it to N4.a_2.e together with a modifier sized with 340.
 * The cached content is replaced only when one of the five checks reports a change or no value is
 * stored yet.
 */
package app.ui2;

import java.util.List;

public final class YearFilterSection implements K4.e_2 {

    public final boolean enabled;
    public final K4.c_2 onYearSelected;
    public final Integer selectedYear;
    public final boolean showHint;
    public final List years;

    public YearFilterSection(K4.c_2 onYearSelected, Integer selectedYear, List years, boolean showHint, boolean enabled) {
        this.showHint = showHint;
        this.enabled = enabled;
        this.onYearSelected = onYearSelected;
        this.selectedYear = selectedYear;
        this.years = years;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        P.p_2 composer = (P.p_2) obj;
        // Flags masked with 3 equal to 2, plus B() true, means only Q() runs. Flags 2 skip that
        // way, while flags 3 or 0 always render.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
            z.c_2 arrangement = z.j_2.a;
            z.u_2 measurePolicy = z.s_2.a(new z.g(8), b0.b_2.x, composer, 6);
            int i = composer.P_3;
            P.i0_2 locals = composer.m();
            b0.n_2 modifier = b0.n_2.a;
            b0.q_2 modifier2 = b0.a_2.d(composer, modifier);
            A0.i composeNodeFactory = A0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(composeNodeFactory);
            } else {
                composer.j0();
            }
            P.d_2.c0(A0.j_2.f, composer, measurePolicy);
            P.d_2.c0(A0.j_2.e, composer, locals);
            A0.h_2 composeUiNodeSetter = A0.j_2.g;
            if (composer.O || !L4.k_2.a(composer.L(), Integer.valueOf(i))) {
                t2.E_2.o(i, composer, i, composeUiNodeSetter);
            }
            P.d_2.c0(A0.j_2.d, composer, modifier2);
            composer.W(-1127017846);
            boolean showHint = this.showHint;
            // The hint is emitted only when showHint is true; W and p(false) surround this step
            // either way.
            if (showHint) {
                M.X1_2 typography = (M.X1_2) composer.k(M.Y1_2.a);
                M.S1_2.b("Años que ofrece esta fuente. Elegir un año cambia la categoría.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.l, composer, 6, 0, 65534);
            }
            composer.p(false);
            b0.q_2 modifier3 = androidx.compose.foundation.layout.c_2.i(modifier, 0.0f, 340, 1);
            composer.W(-1127010365);
            // The checks are joined with | rather than ||, so all five run on every pass even
            // after one has already reported a change.
            boolean changed = composer.g(this.enabled) | composer.f(this.onYearSelected) | composer.f(this.selectedYear) | composer.h(this.years) | composer.g(showHint);
            Object next = composer.L();
            if (changed || next == P.l_2.a) {
                // Receives every field, so selectedYear, enabled and showHint reach each list
                // entry through this one object.
                next = new ChannelListContent(this.onYearSelected, this.selectedYear, this.years, this.enabled, showHint);
                composer.g0(next);
            }
            composer.p(false);
            N4.a_2.e(modifier3, null, null, false, null, null, null, false, (K4.c_2) next, composer, 6, 254);
            // Ends the node begun by a0(), after the hint and the list.
            composer.p(true);
        } else {
            composer.Q();
        }
        return x4.y_2.a;
    }
}
