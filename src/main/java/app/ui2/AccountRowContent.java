/*
 * Renders one of three row bodies as a callback taking the composer and an int of flags, with
 * caseIndex choosing between them. Case 0 is a "SELECCIONADO" panel with the current title text.
 * Case 1 is a button bound to a state holder. Any other value shows a season label. The expanded
 * flag changes spacing and styling, the button's enabled state, or a check-mark prefix.
 */
package app.ui2;

import K4.Function0;
import K4.Function2;
import L4.Intrinsics;
import M.S1_2;
import M.X1_2;
import M.Y1_2;
import M.t1_2;
import P.Y_2;
import P.d_2;
import P.i0_2;
import P.l_2;
import P.p_2;
import b0.n_2;
import b0.q_2;
import app.ui.StateSetter;
import app.iptv.SeasonChoice;
import composeutil.Compose;
import x4.Unit;
import z.c_2;
import z.g;
import z.j_2;
import z.s_2;
import z.u_2;

public final class AccountRowContent implements Function2 {
    /**
     * Its type must match the case: a String for case 0, a Y_2 holder for case 1, and a
     * SeasonChoice otherwise. A mismatch throws ClassCastException. Null is handled only in case
     * 0, where it selects the fallback hint.
     */
    public final Object valueState;
    /**
     * In case 1, a true value disables the button. In the other cases it changes spacing, text
     * style and the check-mark prefix.
     */
    public final boolean expanded;
    public final int caseIndex;

    public AccountRowContent(boolean z, Object obj, int i) {
        this.caseIndex = i;
        this.expanded = z;
        this.valueState = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str2;
        J0.K_2 j;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.valueState;
        boolean z = this.expanded;
        n_2 companion = n_2.a;
        int i2 = this.caseIndex;
        int i5 = 5;
        if (i2 != 0) {
            if (i2 != 1) {
                p_2 composer = (p_2) obj;
                // Emission is skipped when the flags masked with 3 equal 2 and composer.B()
                // returns true. For example, flags 2 can skip, while 3 or 0 always render.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.Q();
                } else {
                    SeasonChoice seasonChoice = (SeasonChoice) obj3;
                    String str3 = seasonChoice.label;
                    if (z) {
                        // For example, the label "A" becomes "✓ A" when expanded is true.
                        str3 = Compose.concat("✓ ", str3);
                    }
                    S1_2.b(str3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                }
            } else {
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.Q();
                } else {
                    boolean z2 = !z;
                    n_2 companion2 = n_2.a;
                    // The button is tagged "account-password-visibility" and is enabled only while
                    // expanded is false.
                    q_2 modifierA = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.i(companion2, 48, 0.0f, 2), "account-password-visibility");
                    composer2.W(-1985698535);
                    boolean changed = composer2.f((Y_2) obj3);
                    Object rememberedValue = composer2.L();
                    // The StateSetter (code 12) bound to the holder is created only when the
                    // holder changed or l_2.a is returned, then stored with g0 so later passes
                    // reuse it.
                    if (changed || rememberedValue == l_2.a) {
                        rememberedValue = new StateSetter((Y_2) obj3, 12);
                        composer2.g0(rememberedValue);
                    }
                    composer2.p(false);
                    // SectionContent2 receives the same holder with code 5 to build the button's
                    // inner content.
                    t1_2.k((Function0) rememberedValue, modifierA, z2, null, null, null, null, null, null, X.g.b(-993254395, new SectionContent2((Y_2) obj3, i5), composer2), composer2, 805306416, 504);
                }
            }
        } else {
            p_2 composer3 = (p_2) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                composer3.Q();
            } else {
                // When expanded, a_2.i gets 6 and the spacing is 2; when collapsed, it gets 10 and
                // the spacing is 3. The 24 is fixed.
                q_2 modifierI = androidx.compose.foundation.layout.a_2.i(companion, 24, z ? 6 : 10);
                c_2 verticalArrangement = j_2.a;
                g spacedBy = new g(z ? (float) 2 : (float) 3);
                u_2 measurePolicy = s_2.a(spacedBy, b0.b_2.x, composer3, 0);
                // The hash is captured before the node is emitted because the updateNode check
                // below compares against it.
                int i9 = composer3.P_3;
                i0_2 persistentCompositionLocalMapCurrentCompositionLocalMap = composer3.m();
                q_2 modifierMaterialize = b0.a_2.d(composer3, modifierI);
                A0.k_2.a.getClass();
                A0.i composeNodeFactory = A0.j_2.b;
                // Emit the layout node: create it when inserting, otherwise reuse the existing one
                composer3.a0();
                if (composer3.O) {
                    composer3.l(composeNodeFactory);
                } else {
                    composer3.j0();
                }
                d_2.c0(A0.j_2.f, composer3, measurePolicy);
                d_2.c0(A0.j_2.e, composer3, persistentCompositionLocalMapCurrentCompositionLocalMap);
                A0.h_2 setCompositeKeyHash = A0.j_2.g;
                // updateNode runs when composer3.O is true or when the value from L() differs from
                // i9, so an unchanged hash is not written again.
                if (composer3.O || !Intrinsics.areEqual(composer3.L(), Integer.valueOf(i9))) {
                    Compose.updateNode(i9, composer3, i9, setCompositeKeyHash);
                }
                d_2.c0(A0.j_2.d, composer3, modifierMaterialize);
                P.V0_2 localKey = Y1_2.a;
                S1_2.b("SELECCIONADO", null, ThemeColors.colorBackground, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((X1_2) composer3.k(localKey)).o, composer3, 390, 0, 65530);
                String str4 = (String) obj3;
                // Falls back to the hint text when the String is null or when T4.r_2.K0 returns
                // true for it.
                if (str4 == null || (str2 = T4.r_2.K0(str4) ? null : str4) == null) {
                    str2 = "Muévete hasta un título para leer su nombre completo.";
                }
                long j7 = ThemeColors.colorSurface;
                // The text style is field k of the X1_2 read through localKey when expanded, and
                // field h otherwise. Both W keys are closed by the single p(false) below.
                if (z) {
                    composer3.W(319174793);
                    j = ((X1_2) composer3.k(localKey)).k;
                } else {
                    composer3.W(319176106);
                    j = ((X1_2) composer3.k(localKey)).h;
                }
                composer3.p(false);
                S1_2.b(str2, null, j7, 0L, null, O0.z_2.r, null, 0L, null, null, 0L, 0, false, 0, 0, null, j, composer3, 196992, 0, 65498);
                // p(true) comes after both texts and pairs with the node emission begun at a0, so
                // both texts must stay above it.
                composer3.p(true);
            }
        }
        return unit;
    }
}
