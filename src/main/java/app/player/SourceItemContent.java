/*
 * Emits one source entry as a column whose padding, child spacing and title style depend on
 * whether it is selected. The column shows a fixed "SELECCIONADO" label, followed by either the
 * title or, when the title is missing or blank, a hint text.
 */
package app.player;

import app.audio.mp3.ComposeRecomposer;
import H3.Intrinsics;
import t3.Unit;
import v0.h_2;

public final class SourceItemContent implements G3.e_2 {
    public final boolean selected;
    public final String title;

    public SourceItemContent(String title, boolean selected) {
        this.selected = selected;
        this.title = title;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        // Content is emitted unless the flags masked with 3 equal 2 and composer.B() holds. For
        // example, 2 & 3 = 2 lets B() decide, while 0 always emits.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
            boolean selected = this.selected;
            // Padding is 24 on the first axis and, on the second, 6 when selected or 10 otherwise.
            // The spacing below follows the same rule with 2 or 3.
            Y.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(Y.n_2.a, 24, selected ? 6 : 10);
            w.c_2 arrangement = w.j_2.a;
            w.u columnPolicy = w.s_2.a(new w.g(selected ? (float) 2 : (float) 3), Y.b_2.w, composer, 0);
            int compositeKeyHash = composer.P;
            M.n0_2 locals = composer.m();
            Y.q_2 materializedModifier = Y.a_2.d(composer, paddedModifier);
            v0.j_2.j.getClass();
            v0.n_2 constructorFactory = v0.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructorFactory);
            } else {
                composer.j0();
            }
            h_2 setMeasurePolicy = v0.i_2.e;
            M.d_2.c0(setMeasurePolicy, composer, columnPolicy);
            h_2 setLocalMap = v0.i_2.d;
            M.d_2.c0(setLocalMap, composer, locals);
            if (composer.O || !Intrinsics.a(composer.L(), Integer.valueOf(compositeKeyHash))) {
                ComposeRecomposer.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, v0.i_2.f);
            }
            M.d_2.c0(v0.i_2.c, composer, materializedModifier);
            M.a1_2 localTypography = J.d2_2.a;
            // This label is emitted for every item, selected or not, in Dimens.selectedColor with
            // typography style o.
            J.X1_2.b("SELECCIONADO", null, Dimens.selectedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer.k(localTypography)).o, composer, 390, 0, 65530);
            // A blank or missing title falls back to the hint text
            String text = this.title;
            if (text != null) {
                if (P3.o_2.r1(text)) {
                    text = null;
                }
                if (text == null) {
                    text = "Muévete hasta un título para leer su nombre completo.";
                }
            } else {
                text = "Muévete hasta un título para leer su nombre completo.";
            }
            E0.K_2 textStyle;
            // Each branch opens a group under its own key, and the following p(false) closes
            // whichever one opened. Selected titles use style k, others style h.
            if (selected) {
                composer.W(319184937);
                textStyle = ((J.c2) composer.k(localTypography)).k;
            } else {
                composer.W(319186250);
                textStyle = ((J.c2) composer.k(localTypography)).h;
            }
            composer.p(false);
            // Color Dimens.infoColor and J0.k_2.o are the same in both states, so only the text
            // style varies with selection.
            J.X1_2.b(text, null, Dimens.infoColor, 0L, null, J0.k_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196992, 0, 65498);
            composer.p(true);
        } else {
            composer.Q();
        }
        return Unit.a;
    }
}
