/*
 * Three composable bodies in one class, selected by variant: a search-result card, a result-count
 * line, and a heading for series details. payload and compact mean different things in each
 * variant. Variant 0 uses a SearchItem and a compact flag. Variant 1 uses a results list and a
 * can-load-more flag, set by the two-argument constructor. Other variants use a
 * PortalSeriesDetails, which may be null, and a flag. Variant 0 emits a sized box holding the
 * poster and labels, followed by a column with the name and details. Each layout goes through the
 * same open, write, close sequence on the composer.
 */
package app.player;

import androidx.compose.foundation.layout.FillElement;

import app.audio.mp3.ComposeRecomposer;
import app.image.PosterImages;
import app.iptv2.SearchItem;
import app.portal2.PortalSeriesDetails;

import java.util.List;

import v0.h_2;

public final class ResultItemContent implements G3.f_2 {
    public final int variant;
    /**
     * In variant 0 it chooses between height 96 and 122, between the flat and gradient
     * backgrounds, and between 3 and 2 title lines, and it hides the details line. In variant 1 it
     * adds the load-more hint. In other variants it allows the "Temporadas" heading.
     */
    public final boolean compact;
    /**
     * Cast in h without a type check, so a payload of the wrong type for the variant throws
     * ClassCastException when h runs.
     */
    public final Object payload;

    public ResultItemContent(int variant, Object payload, boolean compact) {
        this.variant = variant;
        this.payload = payload;
        this.compact = compact;
    }

    /**
     * Always uses variant 1. For example, a 25-element list with canLoadMore true renders "25
     * resultados · puedes cargar más".
     */
    public ResultItemContent(List results, boolean canLoadMore) {
        this.variant = 1;
        this.payload = results;
        this.compact = canLoadMore;
    }

    @Override
    public final Object h(Object object0, Object object1, Object object2) {
        switch (this.variant) {
            case 0: {
                w.w_2 scope = (w.w_2) object0;
                M.p_2 composer = (M.p_2) object1;
                int changed = ((Number) object2).intValue();
                H3.k_2.e(scope, "$this$Card");
                // The body is skipped, with only composer.Q() called, when bits 0x11 of changed
                // equal 16 and composer.B() holds.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    Y.n_2 modifier = Y.n_2.a;
                    // Uses height 96 when compact and 122 otherwise. The chosen background is
                    // chained after the size with l.
                    Y.q_2 sizeModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), this.compact ? 96.0f : 122.0f);
                    Y.q_2 background;
                    if (this.compact) {
                        background = androidx.compose.foundation.a_2.b(modifier, ThemeColors.colorSecondary, f0.J_2.a_3);
                    } else {
                        long start = f0.J_2.c(4280563297L);
                        f0.s_2 startColor = new f0.s_2(start);
                        long end = f0.J_2.c(4280556354L);
                        List colors = u3.n_2.E(new f0.s_2[]{startColor, new f0.s_2(end)});
                        background = androidx.compose.foundation.a_2.a(modifier, new f0.C_2(colors, 0L, 9187343241974906880L, 0), null, 6);
                    }
                    // The box is opened here and closed by the composer.p(true) that follows the
                    // label group. The column below is its sibling, not its child.
                    Y.q_2 boxModifier = sizeModifier.l(background);
                    t0.H_2 boxPolicy = w.o_2.e(Y.b_2.o, false);
                    int keyHash = composer.P;
                    M.n0_2 locals = composer.m();
                    Y.q_2 materialized = Y.a_2.d(composer, boxModifier);
                    v0.j_2.j.getClass();
                    v0.n_2 factory = v0.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    // The setter values are kept in locals so the column below can reuse them,
                    // together with factory and setKeyHash.
                    h_2 setMeasurePolicy = v0.i_2.e;
                    M.d_2.c0(setMeasurePolicy, composer, boxPolicy);
                    h_2 setLocals = v0.i_2.d;
                    M.d_2.c0(setLocals, composer, locals);
                    h_2 setKeyHash = v0.i_2.f;
                    if (composer.O || !H3.k_2.a(composer.L(), keyHash)) {
                        ComposeRecomposer.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    h_2 setModifier = v0.i_2.c;
                    M.d_2.c0(setModifier, composer, materialized);
                    androidx.compose.foundation.layout.b_2 box = androidx.compose.foundation.layout.b_2.a;
                    SearchItem item = (SearchItem) this.payload;
                    String poster = item.poster;
                    FillElement fill = androidx.compose.foundation.layout.c_2.c;
                    String kind = item.kind;
                    float imagePadding;
                    // Channels, where kind is exactly "Canal" (case-sensitive), get padding 20
                    // around the poster and pass isChannel true. Any other kind gets padding 0.
                    if (kind.equals("Canal")) {
                        imagePadding = 20;
                    } else {
                        imagePadding = 0;
                    }
                    Y.q_2 imageModifier = androidx.compose.foundation.layout.a_2.h(fill, imagePadding);
                    boolean isChannel = kind.equals("Canal");
                    PosterImages.PosterImage(poster, item.name, imageModifier, isChannel, null, composer, 0, 16);
                    Y.q_2 kindModifier = androidx.compose.foundation.layout.a_2.h(box.a(Y.b_2.k), 10);
                    long kindColor = f0.J_2.c(3725069594L);
                    float cornerRadius = 8;
                    // The kind label sits at alignment Y.b_2.k with padding 10 and corner radius
                    // 8, and its content is ItemLabel variant 0.
                    J.P1_2.a(kindModifier, C.e_2.a(cornerRadius), kindColor, 0L, 0.0f, 0.0f, null, U.f_2.b(-218442403, new ItemLabel(item, 0), composer), composer, 0xC00000, 120);
                    // Group -1882910812 brackets the conditional source label. composer.p(false)
                    // must close it before composer.p(true) closes the box, whether or not the
                    // label is emitted.
                    composer.W(-1882910812);
                    // Only compact channel cards show the source label. It uses ItemLabel variant
                    // 1, alignment Y.b_2.q and padding 6.
                    if (this.compact && kind.equals("Canal")) {
                        Y.q_2 sourceModifier = androidx.compose.foundation.layout.a_2.h(box.a(Y.b_2.q), 6);
                        long sourceColor = f0.J_2.c(3976727834L);
                        J.P1_2.a(sourceModifier, C.e_2.a(cornerRadius), sourceColor, 0L, 0.0f, 0.0f, null, U.f_2.b(-1361507870, new ItemLabel(item, 1), composer), composer, 0xC00000, 120);
                    }
                    composer.p(false);
                    composer.p(true);
                    Y.q_2 columnModifier = androidx.compose.foundation.layout.a_2.h(modifier, 12);
                    w.c_2 arrangement = w.j_2.a;
                    w.u columnPolicy = w.s_2.a(new w.g(5), Y.b_2.w, composer, 6);
                    int columnKeyHash = composer.P;
                    M.n0_2 columnLocals = composer.m();
                    Y.q_2 columnMaterialized = Y.a_2.d(composer, columnModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    M.d_2.c0(setMeasurePolicy, composer, columnPolicy);
                    M.d_2.c0(setLocals, composer, columnLocals);
                    if (composer.O || !H3.k_2.a(composer.L(), columnKeyHash)) {
                        ComposeRecomposer.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    M.d_2.c0(setModifier, composer, columnMaterialized);
                    // Compact cards allow 3 title lines and full cards allow 2, because full cards
                    // also show the details line.
                    int maxLines = this.compact ? 3 : 2;
                    M.a1_2 typographyKey = J.d2_2.a;
                    E0.K_2 titleStyle = ((J.c2) composer.k(typographyKey)).i;
                    J0.k_2 weight = J0.k_2.o;
                    J.X1_2.b(item.name, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 2, false, maxLines, 0, null, titleStyle, composer, 0x30000, 48, 55262);
                    // Group -1882888480 wraps the optional details text in the same way, and it is
                    // closed by composer.p(false) before the column's composer.p(true).
                    composer.W(-1882888480);
                    if (!this.compact) {
                        Integer year = item.year;
                        // year is converted to a string, or null when absent, and passed with
                        // source to u3.m_2.d0 with the separator " · ".
                        String details = u3.m_2.d0(u3.n_2.F(new String[]{(year == null ? null : year.toString()), item.source}), " · ", null, null, null, 62);
                        E0.K_2 detailsStyle = ((J.c2) composer.k(typographyKey)).o;
                        J.X1_2.b(details, null, ((J.g0_2) composer.k(J.i0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, detailsStyle, composer, 0, 0xC30, 55290);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return t3.y_2.a;
            }
            case 1: {
                y.i_2 scope = (y.i_2) object0;
                M.p_2 composer = (M.p_2) object1;
                int changed = ((Number) object2).intValue();
                H3.k_2.e(scope, "$this$item");
                // Same test as variant 0, written inverted: the text is emitted unless bits 0x11
                // equal 16 and composer.B() holds.
                if ((changed & 0x11) != 16 || !composer.B()) {
                    // For example, an empty list with the flag false gives "0 resultados".
                    String summary = ((List) this.payload).size() + " resultados" + (this.compact ? " · puedes cargar más" : "");
                    E0.K_2 summaryStyle = ((J.c2) composer.k(J.d2_2.a)).n;
                    J.X1_2.b(summary, null, ((J.g0_2) composer.k(J.i0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 65530);
                } else {
                    composer.Q();
                }
                return t3.y_2.a;
            }
            default: {
                x.c_2 scope = (x.c_2) object0;
                M.p_2 composer = (M.p_2) object1;
                int changed = ((Number) object2).intValue();
                H3.k_2.e(scope, "$this$item");
                if ((changed & 0x11) != 16 || !composer.B()) {
                    // Shows "Temporadas" only when compact is true and payload is non-null. Every
                    // other case shows "Fichas relacionadas".
                    String heading = this.compact && ((PortalSeriesDetails) this.payload) != null ? "Temporadas" : "Fichas relacionadas";
                    E0.K_2 headingStyle = ((J.c2) composer.k(J.d2_2.a)).g;
                    J.X1_2.b(heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0, 65534);
                } else {
                    composer.Q();
                }
                return t3.y_2.a;
            }
        }
    }
}
