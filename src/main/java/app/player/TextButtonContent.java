/*
 * Lays out the content of a TextButton. A row node is opened through the composer with a measure
 * policy from w.T_2.a, and its policy, local map, key hash and modifier are set. Its children
 * follow: J.t1_2.a with the enabled flag, an item built from a modifier of 8, then the label,
 * whose color depends on the selected state.
 */
package app.player;

import Y.h_2;
import androidx.compose.foundation.layout.c_2;

public final class TextButtonContent implements G3.f_2 {
    public final boolean enabled;
    public final String label;
    public final M.c0_2 selectedState;

    public TextButtonContent(boolean z, String str, M.c0_2 selectedState) {
        this.enabled = z;
        this.label = str;
        this.selectedState = selectedState;
    }

    @Override // G3.f_2
    public final Object h(Object obj, Object obj2, Object obj3) {
        w.V_2 buttonScope = (w.V_2) obj;
        M.p_2 composer = (M.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        H3.k_2.e(buttonScope, "$this$TextButton");
        if ((intValue & 17) != 16 || !composer.B()) {
            Y.n_2 modifier = Y.n_2.a;
            Y.q_2 fillWidth = c_2.e(modifier, 1.0f);
            h_2 alignment = Y.b_2.u;
            w.U_2 measurePolicy = w.T_2.a(w.j_2.a, alignment, composer, 48);
            int i = composer.P;
            M.n0_2 localMap = composer.m();
            Y.q_2 materialized = Y.a_2.d(composer, fillWidth);
            v0.j_2.j.getClass();
            v0.n_2 nodeFactory = v0.i_2.b;
            // composer.p(true) at the end pairs with this call, so the two must be moved or
            // removed together.
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            M.d_2.c0(v0.i_2.e, composer, measurePolicy);
            M.d_2.c0(v0.i_2.d, composer, localMap);
            v0.h_2 keyHashSetter = v0.i_2.f;
            // The value captured from composer.P before the node was opened is written again only
            // when composer.O is true or composer.L() differs from it.
            if (composer.O || !H3.k_2.a(composer.L(), i)) {
                V1.G_2.S(i, composer, i, keyHashSetter);
            }
            M.d_2.c0(v0.i_2.c, composer, materialized);
            w.V_2 rowScope = w.V_2.a;
            J.t1_2.a(this.enabled, null, false, null, null, composer, 48);
            w.d_2.b(composer, c_2.p(modifier, 8));
            Y.q_2 weighted = w.v_2.h(rowScope, modifier, 1.0f);
            composer.W(1663634595);
            // A true selectedState gives f0.s_2.c. False gives field q of the object that J.i0_2.a
            // yields, and a null value fails on the Boolean unboxing.
            long color = ((Boolean) this.selectedState.getValue()).booleanValue() ? f0.s_2.c : ((J.g0_2) composer.k(J.i0_2.a)).q;
            composer.p(false);
            J.X1_2.b(this.label, weighted, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
            composer.p(true);
        } else {
            composer.Q();
        }
        return t3.y_2.a;
    }
}
