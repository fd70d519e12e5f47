/*
 * Builds the content of a card for one Title from its poster and name, plus a progress call when
 * progress is above zero. The method h takes a card scope, the composer and a flags int, and
 * either skips work or takes one of two layouts picked by deviceProfile.tvDevice. The TV layout
 * stacks a poster box sized from width over a separate caption box. The other layout places a
 * padded name label over a full-size poster box. Both layouts emit nodes with the same composer
 * call sequence, which must keep its order.
 */
package app.player;

import androidx.compose.foundation.layout.FillElement;

import app.iptv2.DeviceProfile;
import app.iptv2.Title;

import v0.h_2;

public final class MediaCardContent implements G3.f_2 {
    public final DeviceProfile deviceProfile;
    public final float width;
    public final Title title;
    public final float progress;

    public MediaCardContent(DeviceProfile deviceProfile, float width, Title title, float progress) {
        this.deviceProfile = deviceProfile;
        this.width = width;
        this.title = title;
        this.progress = progress;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        w.w_2 cardScope = (w.w_2) obj;
        M.p_2 composer = (M.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        H3.k_2.e(cardScope, "$this$Card");
        // Checks bits 0x11 of the flags: with a result of 16 and composer.B() true, only
        // composer.Q() runs and nothing is built; a flag value of 17 or 0 always goes on to build.
        if ((iIntValue & 0x11) == 16 && composer.B()) {
            composer.Q();
        } else {
            DeviceProfile deviceProfile = this.deviceProfile;
            Y.i_2 bottomAlignment = Y.b_2.r;
            M.W_2 emptyValue = M.l_2.a;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            Y.i_2 centerAlignment = Y.b_2.k;
            Y.n_2 modifier = Y.n_2.a;
            X0.c_2 shape = f0.J_2.a_3;
            boolean tvDevice = deviceProfile.tvDevice;
            float progress = this.progress;
            Title title = this.title;
            // Only this flag picks the layout; each side starts with its own W key and ends with
            // its own count of p calls.
            if (tvDevice) {
                composer.W(-572279811);
                FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                w.u columnPolicy = w.s_2.a(w.j_2.c, Y.b_2.w, composer, 0);
                // This node pattern repeats for every box below: read composer.P and composer.m(),
                // build the modifier with Y.a_2.d, and call a0. Then call l(nodeFactory) when O is
                // set or j0 otherwise, and apply measure policy, local map, hash and modifier
                // through the v0.i_2 setters in that order.
                int hash = composer.P;
                M.n0_2 localMap = composer.m();
                Y.q_2 columnModifier = Y.a_2.d(composer, fillMaxSize);
                v0.j_2.j.getClass();
                v0.n_2 nodeFactory = v0.i_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                h_2 setMeasurePolicy = v0.i_2.e;
                M.d_2.c0(setMeasurePolicy, composer, columnPolicy);
                h_2 setLocalMap = v0.i_2.d;
                M.d_2.c0(setLocalMap, composer, localMap);
                h_2 setHash = v0.i_2.f;
                // The hash setter runs only when O is set or the value read by L() differs from
                // the current hash, so an unchanged hash skips V1.G_2.S.
                if (composer.O || !H3.k_2.a(composer.L(), hash)) {
                    V1.G_2.S(hash, composer, hash, setHash);
                }
                h_2 setModifier = v0.i_2.c;
                M.d_2.c0(setModifier, composer, columnModifier);
                // The poster box takes width / 1.5 as its second size argument, so a width of 150
                // gives 100.
                Y.q_2 posterSize = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                        width / 1.5F);
                long background = AppColors.cardBackground;
                Y.q_2 posterModifier = androidx.compose.foundation.a_2.b(posterSize, background, shape);
                t0.H_2 posterPolicy = w.o_2.e(centerAlignment, false);
                int hash2 = composer.P;
                M.n0_2 localMap2 = composer.m();
                Y.q_2 posterBoxModifier = Y.a_2.d(composer, posterModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                M.d_2.c0(setMeasurePolicy, composer, posterPolicy);
                M.d_2.c0(setLocalMap, composer, localMap2);
                if (composer.O || !H3.k_2.a(composer.L(), hash2)) {
                    V1.G_2.S(hash2, composer, hash2, setHash);
                }
                M.d_2.c0(setModifier, composer, posterBoxModifier);
                String poster = title.poster;
                String name = title.name;
                float value = progress;
                n0.c_2.D(poster, name, fillMaxSize, false, null, composer, 384, 24);
                composer.W(-193305432);
                // The progress call is added only for a value above zero; zero, negative and NaN
                // values all skip it, since NaN > 0 is false.
                if (value > 0.0F) {
                    composer.W(-193303990);
                    boolean progressChanged = composer.c(value);
                    Object remembered = composer.L();
                    // The provider lambda is rebuilt and stored with g0 only when
                    // composer.c(value) returns true or the slot read by L() is M.l_2.a; otherwise
                    // the stored provider is reused.
                    if (progressChanged || remembered == emptyValue) {
                        remembered = (G3.a_2) () -> Float.valueOf(value);
                        composer.g0(remembered);
                    }
                    G3.a_2 progressProvider = (G3.a_2) remembered;
                    composer.p(false);
                    J.q1_2.b(progressProvider,
                            androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(boxScope.a(bottomAlignment),
                            1.0F), 4), 0L, 0L, 0, 0.0F, null, composer, 0);
                }
                // Calls pair up as counted in this method: each a0 with a later p(true), and each
                // W with a later p(false). Here they close the W(-193305432) group and then the
                // poster box, before the caption box starts.
                composer.p(false);
                composer.p(true);
                // The caption box gets the same background and shape as the poster box, plus
                // padding 8, and its name text uses style m and AppColors.cardText.
                Y.q_2 captionModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(w.v_2.g(),
                        1.0F), background, shape), 8);
                t0.H_2 captionPolicy = w.o_2.e(Y.b_2.n, false);
                int hash3 = composer.P;
                M.n0_2 localMap3 = composer.m();
                Y.q_2 captionBoxModifier = Y.a_2.d(composer, captionModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                M.d_2.c0(setMeasurePolicy, composer, captionPolicy);
                M.d_2.c0(setLocalMap, composer, localMap3);
                if (composer.O || !H3.k_2.a(composer.L(), hash3)) {
                    V1.G_2.S(hash3, composer, hash3, setHash);
                }
                M.d_2.c0(setModifier, composer, captionBoxModifier);
                E0.K_2 captionStyle = ((J.c2) composer.k(J.d2_2.a)).m;
                long textColor = AppColors.cardText;
                J.X1_2.b(title.name, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, captionStyle, composer, 384,
                        3120, 55290);
                // These three calls close the caption box, the column and the W(-572279811) group,
                // in that order.
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                // The non-TV layout nests an overlay box inside one full box, with the progress
                // call placed after the overlay closes but before the outer box does.
                composer.W(-560139168);
                FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                t0.H_2 boxPolicy = w.o_2.e(centerAlignment, false);
                int hash = composer.P;
                M.n0_2 localMap = composer.m();
                Y.q_2 boxModifier = Y.a_2.d(composer, fillMaxSize);
                v0.j_2.j.getClass();
                v0.n_2 nodeFactory = v0.i_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                h_2 setMeasurePolicy = v0.i_2.e;
                M.d_2.c0(setMeasurePolicy, composer, boxPolicy);
                h_2 setLocalMap = v0.i_2.d;
                M.d_2.c0(setLocalMap, composer, localMap);
                h_2 setHash = v0.i_2.f;
                if (composer.O || !H3.k_2.a(composer.L(), hash)) {
                    V1.G_2.S(hash, composer, hash, setHash);
                }
                h_2 setModifier = v0.i_2.c;
                M.d_2.c0(setModifier, composer, boxModifier);
                n0.c_2.D(title.poster, title.name, fillMaxSize, false, null, composer, 384, 24);
                // The overlay is inset by 8 and aligned with Y.b_2.q, and the label inside gets
                // its own background from f0.J_2.c and text style n.
                Y.q_2 overlayPadding = androidx.compose.foundation.layout.a_2.h(fillMaxSize, 8);
                t0.H_2 overlayPolicy = w.o_2.e(Y.b_2.q, false);
                int hash2 = composer.P;
                M.n0_2 localMap2 = composer.m();
                Y.q_2 overlayModifier = Y.a_2.d(composer, overlayPadding);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                M.d_2.c0(setMeasurePolicy, composer, overlayPolicy);
                M.d_2.c0(setLocalMap, composer, localMap2);
                if (composer.O || !H3.k_2.a(composer.L(), hash2)) {
                    V1.G_2.S(hash2, composer, hash2, setHash);
                }
                M.d_2.c0(setModifier, composer, overlayModifier);
                E0.K_2 labelStyle = ((J.c2) composer.k(J.d2_2.a)).n;
                Y.q_2 labelBackground = androidx.compose.foundation.a_2.b(modifier, f0.J_2.c(2566914048L), shape);
                // padding is shared by the label's a_2.j call and the progress call's size
                // argument, so changing it moves both; the TV branch uses a literal 4 instead.
                float padding = 4;
                Y.q_2 labelModifier = androidx.compose.foundation.layout.a_2.j(labelBackground, padding, 0.0F, 2);
                J.X1_2.b(title.name, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, 0, null, labelStyle, composer, 48, 3072,
                        57340);
                // Closes the overlay box, so the progress call below sits beside the overlay
                // inside the outer box.
                composer.p(true);
                composer.W(1052789347);
                float value = progress;
                if (value > 0.0F) {
                    composer.W(1052790925);
                    boolean progressChanged = composer.c(value);
                    Object remembered = composer.L();
                    if (progressChanged || remembered == emptyValue) {
                        remembered = (G3.a_2) () -> Float.valueOf(value);
                        composer.g0(remembered);
                    }
                    G3.a_2 progressProvider = (G3.a_2) remembered;
                    composer.p(false);
                    J.q1_2.b(progressProvider,
                            androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(boxScope.a(bottomAlignment),
                            1.0F), padding), 0L, 0L, 0, 0.0F, null, composer, 0);
                }
                // Closes the W(1052789347) group, the outer box and the W(-560139168) group, in
                // that order.
                composer.p(false);
                composer.p(true);
                composer.p(false);
            }
        }
        return t3.y_2.a;
    }
}
