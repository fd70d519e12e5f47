/*
 * Supplies the label content for the year filter buttons: f picks one of three builders by variant
 * and passes each the button scope, the composer and a changed-bits int. Variant 0 shows the
 * all-years entry, with a check mark in front when no year is held. Variants 1 and 2 behave the
 * same and show the held year, or "Año" when there is none. The year is fixed at construction, so
 * each selection needs its own instance.
 */
package app.ui2;

import K4.f_2;
import L4.k_2;
import M.S1_2;
import P.p_2;
import androidx.compose.foundation.layout.c_2;
import b0.n_2;
import x4.y_2;
import z.g0_2;

// Content of the year filter buttons: the "all years" entry and the selected year
public final class YearButtonContent implements f_2 {

    /**
     * Picks the builder in f: 0 selects TextButton, 1 selects OutlinedButton, and any other value
     * selects OutlinedButton2.
     */
    public final int variant;
    /**
     * A null year gives the check-marked all-years label and the "Año" fallback on the outlined
     * buttons.
     */
    public final Integer year;

    public YearButtonContent(Integer num, int i) {
        this.variant = i;
        this.year = num;
    }

    @Override // K4.f_2
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                return TextButton((g0_2) obj, (p_2) obj2, ((Number) obj3).intValue());
            case 1:
                return OutlinedButton((g0_2) obj, (p_2) obj2, ((Number) obj3).intValue());
            default:
                return OutlinedButton2((g0_2) obj, (p_2) obj2, ((Number) obj3).intValue());
        }
    }

    /**
     * With i = 16, i & 17 equals 16, so the label is skipped if composer.B() agrees; with i = 17
     * or 0 the label is always emitted.
     */
    public final y_2 OutlinedButton(g0_2 outlinedButton, p_2 composer, int i) {
        k_2.e(outlinedButton, "$this$OutlinedButton");
        // Skip when nothing changed and the composer allows skipping
        if ((i & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            Integer year = this.year;
            String str;
            // Integer.toString never returns null, so the fallback applies only when year is null.
            if (year == null || (str = year.toString()) == null) {
                str = "Año";
            }
            S1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return y_2.a;
    }

    public final y_2 OutlinedButton2(g0_2 outlinedButton, p_2 composer, int i) {
        k_2.e(outlinedButton, "$this$OutlinedButton");
        if ((i & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            Integer year = this.year;
            String str;
            if (year == null || (str = year.toString()) == null) {
                str = "Año";
            }
            S1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return y_2.a;
    }

    public final y_2 TextButton(g0_2 textButton, p_2 composer, int i) {
        k_2.e(textButton, "$this$TextButton");
        if ((i & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            S1_2.b(((this.year == null ? "✓  " : "") + "Todos los años"), c_2.f(n_2.a, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
        }
        return y_2.a;
    }
}
