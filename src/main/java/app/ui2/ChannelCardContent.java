/*
 * Draws the inside of a channel card for one Channel2 in one of two layouts, chosen by compact.
 * The compact layout stacks a header row, the name, the country label and a footer row. The header
 * row holds the logo, a gap, and p4.a_2.k with selected and onDismiss. The footer row holds the
 * title and either an action button or a play icon. The wide layout puts the logo, a weighted text
 * column and p4.a_2.k side by side in one padded row. Both layouts take the logo from one element
 * of tracks, and the constructor sets every value drawn.
 */
package app.ui2;

import java.util.ArrayList;

/**
 * f takes three untyped arguments and casts them to a card scope, a P.p_2 and a Number whose int
 * value is the change mask.
 */
public final class ChannelCardContent implements K4.f_2 {
    public final boolean compact;
    public final Channel2 item;
    /**
     * Only the element that y4.m_2.f0 picks from this list is read, and only its field c, as the
     * logo URL.
     */
    public final ArrayList tracks;
    /**
     * selected and onDismiss are never read here; both go straight to p4.a_2.k together with item,
     * in both layouts.
     */
    public final boolean selected;
    public final K4.a_2 onDismiss;
    /**
     * The compact footer always shows the title in the accent colour; the wide layout shows it
     * only when onAction is null.
     */
    public final String title;
    /**
     * May be null: the compact footer then shows a 16-unit play icon, and the wide layout shows
     * the title in place of a button.
     */
    public final K4.a_2 onAction;
    /**
     * Only the wide layout uses this, after the country label and a middle dot; the compact layout
     * never shows it.
     */
    public final String subtitle;

    public ChannelCardContent(boolean compact, Channel2 item, ArrayList tracks, boolean selected, K4.a_2 onDismiss, String title, K4.a_2 onAction, String subtitle) {
        this.compact = compact;
        this.item = item;
        this.tracks = tracks;
        this.selected = selected;
        this.onDismiss = onDismiss;
        this.title = title;
        this.onAction = onAction;
        this.subtitle = subtitle;
    }

    // Card body: a column layout when compact, otherwise a single row.
    @Override
    public final Object f(Object o, Object o1, Object o2) {
        z.v_2 cardScope = (z.v_2) o;
        P.p_2 composer = (P.p_2) o1;
        int changed = ((Number) o2).intValue();
        L4.k_2.e(cardScope, "$this$Card");
        // When the bits selected by 0x11 equal exactly 16 and composer.B() returns true, only
        // composer.Q() runs and nothing below is emitted.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.Q();
        } else {
            z.h0_2 rowScope = z.h0_2.a;
            b0.h_2 rowAlignment = b0.b_2.v;
            b0.g columnAlignment = b0.b_2.x;
            b0.n_2 modifier = b0.n_2.a;
            // The fields are copied into locals once, so both layout branches read the same
            // values.
            ArrayList tracks = this.tracks;
            String title = this.title;
            boolean compact = this.compact;
            K4.a_2 onAction = this.onAction;
            K4.a_2 onDismiss = this.onDismiss;
            boolean selected = this.selected;
            Channel2 item = this.item;
            // Each branch opens with W and its own integer key, and closes with a matching
            // p(false) at its end; keep each pair intact when moving code.
            if (compact) {
                composer.W(-1823143657);
                b0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F),
                        12);
                z.c_2 arrangement = z.j_2.a;
                z.u_2 columnPolicy = z.s_2.a(new z.g(6), columnAlignment, composer, 6);
                // Every node here is emitted with the same sequence. Read P_3 and m() and
                // materialize the modifier, then call a0. Then call l(nodeFactory) when O is set,
                // or j0() otherwise. Finally write the policy, locals, hash and modifier through
                // P.d_2.c0. The header, footer, wide row and text column repeat it, so keep the
                // order.
                int columnHash = composer.P_3;
                P.i0_2 columnLocals = composer.m();
                b0.q_2 columnMaterialized = b0.a_2.d(composer, columnModifier);
                A0.k_2.a.getClass();
                A0.i nodeFactory = A0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                A0.h_2 setPolicy = A0.j_2.f;
                P.d_2.c0(setPolicy, composer, columnPolicy);
                A0.h_2 setLocals = A0.j_2.e;
                P.d_2.c0(setLocals, composer, columnLocals);
                A0.h_2 setHash = A0.j_2.g;
                // The hash setter runs only when O is set, or when L() no longer equals the hash
                // read before this node was opened.
                if (composer.O || !L4.k_2.a(composer.L(), columnHash)) {
                    t2.E_2.o(columnHash, composer, columnHash, setHash);
                }
                A0.h_2 setModifier = A0.j_2.d;
                P.d_2.c0(setModifier, composer, columnMaterialized);
                // The header row is opened inside the column, so the three p(true) calls later
                // must close header, footer and column in reverse order of opening.
                b0.q_2 headerModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                z.c_2 rowArrangement = z.j_2.a;
                z.f0_2 headerPolicy = z.e0_2.b(rowArrangement, rowAlignment, composer, 48);
                int headerHash = composer.P_3;
                P.i0_2 headerLocals = composer.m();
                b0.q_2 headerMaterialized = b0.a_2.d(composer, headerModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                P.d_2.c0(setPolicy, composer, headerPolicy);
                P.d_2.c0(setLocals, composer, headerLocals);
                if (composer.O || !L4.k_2.a(composer.L(), headerHash)) {
                    t2.E_2.o(headerHash, composer, headerHash, setHash);
                }
                P.d_2.c0(setModifier, composer, headerMaterialized);
                String name = item.name;
                // A null element from f0 gives a null logo URL, which p4.a_2.g receives as is.
                m3.j0_2 firstTrack = (m3.j0_2) y4.m_2.f0(tracks);
                String logoUrl = firstTrack != null ? firstTrack.c : null;
                // 48 is shared: it sizes the compact logo and also the action button below, so
                // changing it resizes both.
                float logoSize = 48;
                p4.a_2.g(name, logoUrl, androidx.compose.foundation.layout.c_2.m(modifier, logoSize), composer, 384);
                // The spacer gets rowScope.a(modifier, 1.0F, true), the same weighted call used
                // for the wide text column, so it takes the space left between the logo and
                // p4.a_2.k.
                z.d_2.b(composer, rowScope.a(modifier, 1.0F, true));
                p4.a_2.k(item, selected, onDismiss, composer, 0);
                // This closes the header row; the name and country texts that follow sit directly
                // in the column.
                composer.p(true);
                P.V0_2 typographyLocal = M.Y1_2.a;
                J0.K_2 nameStyle = ((M.X1_2) composer.k(typographyLocal)).h;
                O0.z_2 nameWeight = O0.z_2.r;
                // The name uses the h style of the typography read through M.Y1_2.a, with weight
                // O0.z_2.r. The wide layout makes the same call except one int argument, which is
                // 1 here and 2 there.
                M.S1_2.b(item.name, null, 0L, 0L, null, nameWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 196608,
                        3120, 55262);
                J0.K_2 countryStyle = ((M.X1_2) composer.k(typographyLocal)).l;
                // The muted and accent colours from ErrorStyle are also used by the wide layout's
                // details and title text.
                long mutedColor = ErrorStyle.muted;
                M.S1_2.b(item.countryLabel, null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, countryStyle, composer, 384,
                        3072, 57338);
                // The footer row's modifier starts from the same full-width call as the header,
                // then c_2.i is applied with 30.
                b0.q_2 footerModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F),
                        30, 0.0F, 2);
                z.f0_2 footerPolicy = z.e0_2.b(rowArrangement, rowAlignment, composer, 48);
                int footerHash = composer.P_3;
                P.i0_2 footerLocals = composer.m();
                b0.q_2 footerMaterialized = b0.a_2.d(composer, footerModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                P.d_2.c0(setPolicy, composer, footerPolicy);
                P.d_2.c0(setLocals, composer, footerLocals);
                if (composer.O || !L4.k_2.a(composer.L(), footerHash)) {
                    t2.E_2.o(footerHash, composer, footerHash, setHash);
                }
                P.d_2.c0(setModifier, composer, footerMaterialized);
                // The title takes the weighted share of the footer, so the button or icon after it
                // keeps its own size.
                b0.q_2 titleModifier = rowScope.a(modifier, 1.0F, true);
                J0.K_2 titleStyle = ((M.X1_2) composer.k(typographyLocal)).m;
                long accentColor = ErrorStyle.accent;
                M.S1_2.b(title, titleModifier, accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0,
                        65528);
                // The trailing footer element depends on onAction; each case opens its own W key
                // and closes it with p(false) before the footer closes.
                if (onAction != null) {
                    composer.W(-1715391173);
                    // The button's width comes from logoSize through c_2.i, its padding from
                    // a_2.a(2, 8), and its content is ComposableLambdaSet.separatorContent.
                    M.t1_2.k(onAction, androidx.compose.foundation.layout.c_2.i(modifier, logoSize, 0.0F, 2), false, null, null, null,
                            null, androidx.compose.foundation.layout.a_2.a(2, 8), null, ComposableLambdaSet.separatorContent, composer, 817889328, 380);
                    composer.p(false);
                } else {
                    composer.W(-1715385301);
                    // With no action, an icon named play, 16 units and in the accent colour, takes
                    // the button's place.
                    q1.c_2.m("play", androidx.compose.foundation.layout.c_2.m(modifier, 16), accentColor, composer, 438, 0);
                    composer.p(false);
                }
                // This closes the footer row; the next call closes the column, and the p(false)
                // after them ends the compact group.
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                // Wide layout: a single row whose children sit inside one padded modifier.
                composer.W(-1823103617);
                b0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                float spacing = 12;
                float verticalPadding = 10;
                float endPadding = 4;
                // a_2.k receives 12, 10, 4 and 10 in that order. spacing is reused as the row gap
                // through z.g(12), so it changes both the padding and the gap.
                b0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(rowModifier, spacing, verticalPadding, endPadding, verticalPadding);
                z.c_2 arrangement = z.j_2.a;
                z.f0_2 rowPolicy = z.e0_2.b(new z.g(spacing), rowAlignment, composer, 54);
                int rowHash = composer.P_3;
                P.i0_2 rowLocals = composer.m();
                b0.q_2 rowMaterialized = b0.a_2.d(composer, paddedModifier);
                A0.k_2.a.getClass();
                A0.i nodeFactory = A0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                A0.h_2 setPolicy = A0.j_2.f;
                P.d_2.c0(setPolicy, composer, rowPolicy);
                A0.h_2 setLocals = A0.j_2.e;
                P.d_2.c0(setLocals, composer, rowLocals);
                A0.h_2 setHash = A0.j_2.g;
                if (composer.O || !L4.k_2.a(composer.L(), rowHash)) {
                    t2.E_2.o(rowHash, composer, rowHash, setHash);
                }
                A0.h_2 setModifier = A0.j_2.d;
                P.d_2.c0(setModifier, composer, rowMaterialized);
                String name = item.name;
                m3.j0_2 firstTrack = (m3.j0_2) y4.m_2.f0(tracks);
                // The logo is larger here than in the compact layout: 56 instead of 48.
                p4.a_2.g(name, firstTrack != null ? firstTrack.c : null, androidx.compose.foundation.layout.c_2.m(modifier, 56), composer, 384);
                // The text column takes the weighted space between the logo and p4.a_2.k, and uses
                // z.g(3) between its children.
                b0.q_2 textModifier = rowScope.a(modifier, 1.0F, true);
                z.u_2 textPolicy = z.s_2.a(new z.g(3), columnAlignment, composer, 6);
                int textHash = composer.P_3;
                P.i0_2 textLocals = composer.m();
                b0.q_2 textMaterialized = b0.a_2.d(composer, textModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                P.d_2.c0(setPolicy, composer, textPolicy);
                P.d_2.c0(setLocals, composer, textLocals);
                if (composer.O || !L4.k_2.a(composer.L(), textHash)) {
                    t2.E_2.o(textHash, composer, textHash, setHash);
                }
                P.d_2.c0(setModifier, composer, textMaterialized);
                P.V0_2 typographyLocal = M.Y1_2.a;
                J0.K_2 nameStyle = ((M.X1_2) composer.k(typographyLocal)).h;
                O0.z_2 nameWeight = O0.z_2.r;
                M.S1_2.b(item.name, null, 0L, 0L, null, nameWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, nameStyle, composer, 196608,
                        3120, 55262);
                // For example, countryLabel Spain and subtitle News give "Spain · News". By Java
                // string concatenation, a null subtitle would appear as the text null.
                String details = item.countryLabel + " \u00b7 " + this.subtitle;
                J0.K_2 detailsStyle = ((M.X1_2) composer.k(typographyLocal)).l;
                M.S1_2.b(details, null, ErrorStyle.muted, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, detailsStyle, composer, 384,
                        3120, 55290);
                // These elements are emitted inside the text column, under the details, because
                // the column is only closed afterwards.
                if (onAction != null) {
                    composer.W(-1715356559);
                    b0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.i(modifier, 48, 0.0F, 2);
                    float zero = 0;
                    // The button's vertical padding reuses endPadding (4), with 0 on the sides
                    // through z.Z_2, so changing endPadding changes both the row's end padding and
                    // this.
                    float buttonVertical = endPadding;
                    M.t1_2.k(onAction, buttonModifier, false, null, null, null, null, new z.Z_2(zero, buttonVertical, zero, buttonVertical), null, ComposableLambdaSet.emptyContent, composer,
                            817889328, 380);
                    composer.p(false);
                } else {
                    composer.W(-1636241702);
                    J0.K_2 titleStyle = ((M.X1_2) composer.k(typographyLocal)).n;
                    M.S1_2.b(title, null, ErrorStyle.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                            384, 0, 65530);
                    composer.p(false);
                }
                composer.p(true);
                // Once the text column is closed, p4.a_2.k is emitted as the row's last child, as
                // in the compact header.
                p4.a_2.k(item, selected, onDismiss, composer, 0);
                // This closes the row, and the p(false) after it ends the wide group opened with
                // W.
                composer.p(true);
                composer.p(false);
            }
        }
        // The same x4.y_2.a value is returned on every path, including the skip path.
        return x4.y_2.a;
    }
}
