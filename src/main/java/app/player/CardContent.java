/*
 * Renders the body of a card as a column whose children depend on variant. Variant 0 shows a
 * status chip with the title, then the subtitle and label texts, over a gradient background. Every
 * other variant shows a fixed "catalog" chip, then the title, the subtitle and the label with an
 * arrow, with the chip and the label colored by color. Both branches follow the same sequence on
 * the composer: compute the modifier and measure policy, open the node, write the policy, locals,
 * key hash and modifier into it, emit the children, and close it with composer.p(true). The fields
 * are set once in the constructor and are read only inside h.
 */
package app.player;

import androidx.compose.foundation.layout.FillElement;

import app.audio.mp3.ComposeRecomposer;
import app.playback.PlaybackUtilsKt;

import java.util.List;

import v0.h_2;

public final class CardContent implements G3.f_2 {
    /**
     * Selects the branch in h: 0 for the gradient layout and any other value for the "catalog"
     * layout.
     */
    public final int variant;
    /**
     * Accent for the chip in both branches. In variant 0 it also feeds the first gradient stop. In
     * the other variant it also colors the arrow label.
     */
    public final long color;
    public final String title;
    public final String subtitle;
    public final String label;

    public CardContent(long color, String title, String subtitle, String label, int variant) {
        this.variant = variant;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        t3.y_2 unit = t3.y_2.a;
        Y.n_2 modifier = Y.n_2.a;
        switch (this.variant) {
            case 0: {
                w.w_2 scope = (w.w_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                H3.k_2.e(scope, "$this$Card");
                // Masks bits 0x11 of changed. For example, changed = 16 gives 16, and if
                // composer.B() is also true, only composer.Q() runs. changed = 17 or 0 gives 17 or
                // 0, so the column is always emitted.
                if ((0x11 & changed) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    FillElement fill = androidx.compose.foundation.layout.c_2.c;
                    // The first gradient stop is built from 0.18 and the card color, and
                    // ThemeColors.colorSecondary is the second stop. Both are wrapped in a
                    // two-element list for f0.C_2.
                    long start = f0.s_2.b(0.18F, this.color);
                    f0.s_2 startColor = new f0.s_2(start);
                    long end = ThemeColors.colorSecondary;
                    List colors = u3.n_2.E(new f0.s_2[]{startColor, new f0.s_2(end)});
                    // The gradient is applied on the fill modifier, and a_2.h with 16 wraps that
                    // result. The other branch uses 17 on a plain modifier with no background.
                    Y.q_2 columnModifier = androidx.compose.foundation.layout.a_2.h(
                            androidx.compose.foundation.a_2.a(fill, new f0.C_2(colors, 0L, 9187343241974906880L, 0), null, 6), 16);
                    w.c_2 arrangement = w.j_2.a;
                    w.u columnPolicy = w.s_2.a(new w.g(6), Y.b_2.w, composer, 6);
                    // The key hash and locals are read before the node is opened because they are
                    // written into it after it is opened.
                    int keyHash = composer.P;
                    M.n0_2 locals = composer.m();
                    Y.q_2 materialized = Y.a_2.d(composer, columnModifier);
                    v0.j_2.j.getClass();
                    v0.n_2 factory = v0.i_2.b;
                    composer.a0();
                    // composer.O picks between creating the node with factory and the
                    // composer.j0() path. Both paths must be followed by the writes below.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    M.d_2.c0(v0.i_2.e, composer, columnPolicy);
                    M.d_2.c0(v0.i_2.d, composer, locals);
                    h_2 setKeyHash = v0.i_2.f;
                    // The key hash is written only when composer.O is set or the stored value
                    // differs from keyHash, so an unchanged hash is not rewritten.
                    if (composer.O || !H3.k_2.a(composer.L(), keyHash)) {
                        ComposeRecomposer.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    // The modifier is written last, after the policy, locals and key hash, in the
                    // same order as the other column and box blocks in these files.
                    M.d_2.c0(v0.i_2.c, composer, materialized);
                    PlaybackUtilsKt.StatusChip(this.title, androidx.compose.foundation.layout.c_2.l(modifier, 24), this.color, composer, 0x30, 0);
                    J0.k_2 weight = J0.k_2.p;
                    M.a1_2 typographyKey = J.d2_2.a;
                    // The subtitle style is field h of the typography read through composer.k. The
                    // label below reads field o of the same object.
                    E0.K_2 subtitleStyle = ((J.c2) composer.k(typographyKey)).h;
                    J.X1_2.b(this.subtitle, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0x30000, 0, 65502);
                    long muted = ThemeColors.colorMuted;
                    E0.K_2 labelStyle = ((J.c2) composer.k(typographyKey)).o;
                    // The label is drawn in ThemeColors.colorMuted with the extra arguments 2 and
                    // 1 that the subtitle call leaves at 0.
                    J.X1_2.b(this.label, null, muted, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 0, 0xC30, 55290);
                    // Pairs with composer.a0() above. The open and close must stay balanced in
                    // both branches.
                    composer.p(true);
                }
                return unit;
            }
            default: {
                w.w_2 scope = (w.w_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                H3.k_2.e(scope, "$this$Card");
                // This is the same short-path test as in variant 0: bits 0x11 equal to 16,
                // together with composer.B(), lead only to composer.Q().
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    Y.q_2 columnModifier = androidx.compose.foundation.layout.a_2.h(modifier, 17);
                    w.c_2 arrangement = w.j_2.a;
                    w.u columnPolicy = w.s_2.a(new w.g(9), Y.b_2.w, composer, 6);
                    int keyHash = composer.P;
                    M.n0_2 locals = composer.m();
                    Y.q_2 materialized = Y.a_2.d(composer, columnModifier);
                    v0.j_2.j.getClass();
                    v0.n_2 factory = v0.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    M.d_2.c0(v0.i_2.e, composer, columnPolicy);
                    M.d_2.c0(v0.i_2.d, composer, locals);
                    h_2 setKeyHash = v0.i_2.f;
                    if (composer.O || !H3.k_2.a(composer.L(), keyHash)) {
                        ComposeRecomposer.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    M.d_2.c0(v0.i_2.c, composer, materialized);
                    long accent = this.color;
                    // The chip text is the literal "catalog" rather than a field, and its color is
                    // the accent read once into the accent local.
                    PlaybackUtilsKt.StatusChip("catalog", androidx.compose.foundation.layout.c_2.l(modifier, 23), accent, composer, 54, 0);
                    J0.k_2 weight = J0.k_2.p;
                    // Only this text passes null for the style, so it gets whatever default X1_2.b
                    // applies. The other texts read a style from the typography.
                    J.X1_2.b(this.title, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0x30000, 0, 131038);
                    M.a1_2 typographyKey = J.d2_2.a;
                    E0.K_2 subtitleStyle = ((J.c2) composer.k(typographyKey)).l;
                    long muted = ThemeColors.colorMuted;
                    J.X1_2.b(this.subtitle, null, muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, subtitleStyle, composer, 0, 0xC00, 57338);
                    // Appends " →" to label and draws it in the accent color. For example, "More"
                    // becomes "More →".
                    J.X1_2.b(this.label.concat(" →"), null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer.k(typographyKey)).m, composer, 0, 0, 65530);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
