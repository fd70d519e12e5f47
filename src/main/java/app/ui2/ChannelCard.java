/*
 * Emits one channel card through a P.p_2 composer: a bordered box with the title view, an optional
 * ClampedFloatProvider given to M.o1_2.b and an optional action, then a padded column with the
 * subtitle and a "Continuar" label. Remembered values are rebuilt only when their input changes,
 * and each W group is followed by a p(false).
 */
package app.ui2;

import app.iptv.FilterPredicate;

public final class ChannelCard implements K4.f_2 {
    public final boolean $selected;
    public final String $title;
    public final K4.a_2 $onAction;
    public final String $subtitle;
    public final boolean $showProgress;
    public final float $progress;

    public ChannelCard(boolean selected, String title, String subtitle, boolean showProgress, float progress, K4.a_2 onAction) {
        this.$selected = selected;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$showProgress = showProgress;
        this.$progress = progress;
        this.$onAction = onAction;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        z.v_2 columnInstance = (z.v_2) scope;
        P.p_2 composer_2 = (P.p_2) composer;
        int i = ((Number) changed).intValue();
        L4.k_2.e(columnInstance, "$this$Card");
        // When changed & 17 equals 16 and composer.B() is true, only composer.Q() runs and the
        // rest is skipped. A changed value of 17 or 0 always takes the emitting branch.
        if ((i & 17) == 16 && composer_2.B()) {
            composer_2.Q();
        } else {
            b0.n_2 modifierCompanion = b0.n_2.a;
            // Width comes from c_2.f(..., 1.0F), and a_2.d gets 1.5F when selected and 0.73F
            // otherwise.
            b0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F),
            this.$selected ? 1.5F : 0.73F);
            long borderColor = ThemeColors.colorAccent;
            // borderColor is colorAccent and is passed again to M.o1_2.b below, so the border and
            // that call share one color.
            b0.q_2 modifierWithBorder = androidx.compose.foundation.a_2.a(columnModifier, borderColor, i0.K_2.a_3);
            y0.F_2 measurePolicy = z.o_2.e(b0.b_2.l, false);
            int compositeKeyHash = composer_2.P_3;
            P.i0_2 compositionLocals = composer_2.m();
            b0.q_2 chainedModifier = b0.a_2.d(composer_2, modifierWithBorder);
            A0.k_2.a.getClass();
            A0.i factory = A0.j_2.b;
            composer_2.a0();
            // composer.O chooses composer.l(factory) over composer.j0(). The column below repeats
            // this step with the same factory and setters.
            if (composer_2.O) {
                composer_2.l(factory);
            } else {
                composer_2.j0();
            }
            A0.h_2 setMeasurePolicy = A0.j_2.f;
            P.d_2.c0(setMeasurePolicy, composer_2, measurePolicy);
            A0.h_2 setCompositionLocals = A0.j_2.e;
            P.d_2.c0(setCompositionLocals, composer_2, compositionLocals);
            A0.h_2 setCompositeKeyHash = A0.j_2.g;
            // t2.E_2.o runs only when composer.O is set or L4.k_2.a finds the value from L()
            // unequal to compositeKeyHash.
            if (composer_2.O || !L4.k_2.a(composer_2.L(), compositeKeyHash)) {
                t2.E_2.o(compositeKeyHash, composer_2, compositeKeyHash, setCompositeKeyHash);
            }
            A0.h_2 setModifier = A0.j_2.d;
            P.d_2.c0(setModifier, composer_2, chainedModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            String subtitleLabel = this.$subtitle;
            b0.q_2 fillModifier = androidx.compose.foundation.layout.c_2.c;
            app.player.ui.C_2.c(this.$title, subtitleLabel, fillModifier, false, null, composer_2, 384, 24);
            composer_2.W(-1627995262);
            P.S_2 empty = P.l_2.a;
            boolean showProgress = this.$showProgress;
            // The provider needs both showProgress and a progress above 0. With progress 0 and
            // showProgress true, no provider is drawn, yet the Continuar label below still appears
            // because that check reads only showProgress.
            if (showProgress) {
                float progress = this.$progress;
                if (progress > 0.0f) {
                    composer_2.W(-1627993483);
                    // A new ClampedFloatProvider is built and stored with g0 only when c(progress)
                    // returns true or L() returns P.l_2.a. Otherwise the remembered one is reused.
                    boolean changed_2 = composer_2.c(progress);
                    Object objValue = composer_2.L();
                    if (changed_2 || objValue == empty) {
                        objValue = new ClampedFloatProvider(progress);
                        composer_2.g0(objValue);
                    }
                    K4.a_2 progressProvider = (K4.a_2) objValue;
                    composer_2.p(false);
                    M.o1_2.b(progressProvider, androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.f(boxScope.a(b0.b_2.s), 1.0f), 3), ThemeColors.colorBackground, borderColor, 0, 0.0f, null, composer_2, 3456, 112);
                }
            }
            // This p(false) follows the W(-1627995262) group whether or not the progress branch
            // ran, keeping the calls paired.
            composer_2.p(false);
            composer_2.W(-1627987039);
            K4.a_2 onAction = this.$onAction;
            // The action is added only for a non-null onAction. Its modifier comes from a_2.h(...,
            // 3), colorPrimary at 0.85 through i0.u_2.b, and F.e_2.a(24).
            if (onAction != null) {
                b0.q_2 color = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.h(boxScope.a(b0.b_2.n),
                3), i0.u_2.b(0.85f, ThemeColors.colorPrimary),
                F.e_2.a(24));
                composer_2.W(-431014748);
                boolean f1 = composer_2.f(subtitleLabel);
                Object objValue_2 = composer_2.L();
                // FilterPredicate(subtitleLabel, 5) is rebuilt only when f(subtitleLabel) is true
                // or nothing is stored yet, and is then handed to H0.k_2.a with false.
                if (f1 || objValue_2 == empty) {
                    objValue_2 = new FilterPredicate(subtitleLabel, 5);
                    composer_2.g0(objValue_2);
                }
                K4.c_2 transform = (K4.c_2) objValue_2;
                composer_2.p(false);
                M.t1_2.f(onAction, H0.k_2.a(color, false, transform), false, null, null, ComposableLambdas2.placeholderContent, composer_2, 196608, 28);
            }
            composer_2.p(false);
            // This p(true) follows the box's children, as the final p(true) follows the column's.
            // The column then repeats the a0, node and setter sequence.
            composer_2.p(true);
            b0.q_2 contentModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), 8);
            z.c_2 rowArrangement = z.j_2.a;
            z.u_2 columnPolicy = z.s_2.a(new z.g(5), b0.b_2.x, composer_2, 6);
            int column = composer_2.P_3;
            P.i0_2 compositionLocalsMap = composer_2.m();
            b0.q_2 fillContent = b0.a_2.d(composer_2, contentModifier);
            composer_2.a0();
            if (composer_2.O) {
                composer_2.l(factory);
            } else {
                composer_2.j0();
            }
            P.d_2.c0(setMeasurePolicy, composer_2, columnPolicy);
            P.d_2.c0(setCompositionLocals, composer_2, compositionLocalsMap);
            if (composer_2.O || !L4.k_2.a(composer_2.L(), column)) {
                t2.E_2.o(column, composer_2, column, setCompositeKeyHash);
            }
            P.d_2.c0(setModifier, composer_2, fillContent);
            // maxLinesText is 3 when selected and 2 otherwise. It goes to M.S1_2.b together with
            // weight O0.z_2.r and style m from the M.Y1_2.a local.
            int maxLinesText = this.$selected ? 3 : 2;
            P.V0_2 localKey = M.Y1_2.a;
            J0.K_2 textStyle = ((M.X1_2) composer_2.k(localKey)).m;
            O0.z_2 textWeight = O0.z_2.r;
            M.S1_2.b(subtitleLabel, null, 0L, 0L, null, textWeight, null, 0L, null, null, 0L, 2, false, maxLinesText, 0, null, textStyle, composer_2, 196608, 48, 55262);
            composer_2.W(-1627967942);
            if (showProgress) {
                long gradient = ThemeColors.colorBackground;
                M.X1_2 observer = (M.X1_2) composer_2.k(localKey);
                M.S1_2.b("Continuar", null, gradient, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, observer.n, composer_2, 390, 0, 65530);
            }
            composer_2.p(false);
            composer_2.p(true);
        }
        return x4.y_2.a;
    }
}
