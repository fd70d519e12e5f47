/*
 * Builds the body of a card for one ObservedRecord. It first opens a box holding an optional glow
 * from ColorBarDrawer and a poster image from n0.c_2.D. It then opens a column with the title and,
 * on non-TV devices, the year. DeviceProfile.tvDevice drives the box's 1.5 or 0.73 factor, the
 * title's line limit and style, and whether the year appears. lowMemory decides whether the glow
 * is drawn at all.
 */
package app.player;

import androidx.compose.foundation.layout.FillElement;

import v0.h_2;

import app.iptv2.DeviceProfile;
import app.iptv2.ObservedRecord;

public final class MediaCardItem implements G3.f_2 {
    public final DeviceProfile cardState;
    public final long accentColor;
    public final ObservedRecord entry;

    public MediaCardItem(DeviceProfile deviceProfile, long j, ObservedRecord observedRecord) {
        this.cardState = deviceProfile;
        this.accentColor = j;
        this.entry = observedRecord;
    }

    @Override // G3.f_2
    public final Object h(Object obj, Object obj2, Object obj3) {
        w.w_2 Card = (w.w_2) obj;
        M.p_2 composer = (M.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        H3.k_2.e(Card, "$this$Card");
        // Flags of 16 together with composer.B() returning true skip the whole card. Flags of 17
        // always build it.
        if ((iIntValue & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            Y.n_2 modifier2 = Y.n_2.a;
            Y.q_2 mDe2 = androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f);
            DeviceProfile deviceProfile = this.cardState;
            boolean z = deviceProfile.tvDevice;
            // z (tvDevice) chooses 1.5 here instead of 0.73. It is reused below for maxLines, the
            // title style and the year check.
            Y.q_2 modifier5B = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.d(mDe2, z ? 1.5f : 0.73f), Colors.CardBackground, f0.J_2.a_3);
            t0.H_2 measurePolicyRememberBoxMeasurePolicy = w.o_2.e(Y.b_2.k, false);
            // composer.P is captured before the node opens. It is compared with composer.L() below
            // and passed to V1.G_2.S only when O is set or the stored value differs.
            int i = composer.P;
            M.n0_2 mCurrentCompositionLocalScope = composer.m();
            Y.q_2 mMaterialize2 = Y.a_2.d(composer, modifier5B);
            v0.j_2.j.getClass();
            v0.n_2 composeNodeFactory = v0.i_2.b;
            composer.a0();
            // When composer.O is true a new node is created from composeNodeFactory; otherwise
            // j0() is called instead.
            if (composer.O) {
                composer.l(composeNodeFactory);
            } else {
                composer.j0();
            }
            h_2 composeUiApplierSetMeasurePolicy = v0.i_2.e;
            M.d_2.c0(composeUiApplierSetMeasurePolicy, composer, measurePolicyRememberBoxMeasurePolicy);

            h_2 composeUiApplierSetLocals = v0.i_2.d;
            M.d_2.c0(composeUiApplierSetLocals, composer, mCurrentCompositionLocalScope);

            h_2 composeUiApplierSetIndex = v0.i_2.f;
            Integer numValueOf = Integer.valueOf(i);
            if (composer.O || !H3.k_2.a(composer.L(), numValueOf)) {
                V1.G_2.S(i, composer, i, composeUiApplierSetIndex);
            }

            h_2 composeUiApplierSetModifier = v0.i_2.c;
            M.d_2.c0(composeUiApplierSetModifier, composer, mMaterialize2);
            composer.W(-1016304573);
            // On low-memory devices the glow is skipped. The enclosing W(-1016304573) and p(false)
            // still run on both paths.
            if (!deviceProfile.lowMemory) {
                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                composer.W(-1016302868);
                long accent = this.accentColor;
                // The drawer is rebuilt only when composer.e(accent) reports a change or the
                // stored value is M.l_2.a. Cards keep one ColorBarDrawer while their accent stays
                // the same.
                boolean zChanged = composer.e(accent);
                Object objRememberedValue = composer.L();
                if (zChanged || objRememberedValue == M.l_2.a) {
                    objRememberedValue = new ColorBarDrawer(accent);
                    composer.g0(objRememberedValue);
                }
                G3.c_2 drawGlow = (G3.c_2) objRememberedValue;
                composer.p(false);
                j1.b_2.a(fillElement, drawGlow, composer, 6);
            }
            composer.p(false);
            ObservedRecord observedRecord = this.entry;
            String str = observedRecord.posterUrl;
            FillElement fillElement2 = androidx.compose.foundation.layout.c_2.c;
            // Only an exact, case-sensitive "channel" sets this flag, so "Channel" gives false.
            // entityKind must not be null, or equals throws.
            boolean isChannel = observedRecord.entityKind.equals("channel");
            n0.c_2.D(str, observedRecord.name, fillElement2, isChannel, null, composer, 384, 16);
            // Ends the box section before the column is opened, so the title column follows the
            // box rather than sitting inside it.
            composer.p(true);
            Y.q_2 mDe3 = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f), 11);
            w.c_2 arrangementSpec = w.j_2.a;
            w.u mRememberColumnMeasurePolicy = w.s_2.a(new w.g(5), Y.b_2.w, composer, 6);
            int i3 = composer.P;
            M.n0_2 mCurrentCompositionLocalScope3 = composer.m();
            Y.q_2 mMaterialize4 = Y.a_2.d(composer, mDe3);
            composer.a0();
            if (composer.O) {
                composer.l(composeNodeFactory);
            } else {
                composer.j0();
            }
            M.d_2.c0(composeUiApplierSetMeasurePolicy, composer, mRememberColumnMeasurePolicy);
            M.d_2.c0(composeUiApplierSetLocals, composer, mCurrentCompositionLocalScope3);

            Integer numValueOf3 = Integer.valueOf(i3);
            if (composer.O || !H3.k_2.a(composer.L(), numValueOf3)) {
                V1.G_2.S(i3, composer, i3, composeUiApplierSetIndex);
            }
            M.d_2.c0(composeUiApplierSetModifier, composer, mMaterialize4);
            // TV cards allow 3 title lines and others 2. Overflow uses J0.k_2.o in both cases.
            int maxLines = z ? 3 : 2;
            J0.k_2 overflow = J0.k_2.o;
            E0.K_2 titleStyle;
            // The title style is field k of the J.c2 value on TV and field m otherwise. Each read
            // sits in its own W/p(false) pair.
            if (z) {
                composer.W(-1016282022);
                titleStyle = ((J.c2) composer.k(J.d2_2.a)).k;
                composer.p(false);
            } else {
                composer.W(-1016280710);
                titleStyle = ((J.c2) composer.k(J.d2_2.a)).m;
                composer.p(false);
            }
            J.X1_2.b(observedRecord.name, null, 0L, 0L, null, overflow, null, 0L, null, null, 0L, 2, false, maxLines, 0, null, titleStyle, composer, 196608, 48, 55262);
            composer.W(-1016279824);
            if (!z) {
                Number year = observedRecord.year;
                // The year line needs both a non-TV device and a non-null year. A year of 0 still
                // prints "0".
                if (year != null) {
                    J.X1_2.b(String.valueOf(year.intValue()), null, Colors.MutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer.k(J.d2_2.a)).o, composer, 384, 0, 65530);
                }
            }
            composer.p(false);
            // Closes the column that holds the title and the year.
            composer.p(true);
        }
        return t3.y_2.a;
    }
}
