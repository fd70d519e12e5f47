/*
 * Supplies nine small pieces of screen content chosen by kind, each reading its single input from
 * data cast to the type that branch expects. Every branch first tests the flag bits and
 * composer.B() and, when that test says to skip, only calls composer.Q(); otherwise it draws
 * texts, icons, spacers or buttons through X1_2.b, PlaybackUtilsKt.icon, w.d_2.b and v1_2.g. Kind
 * 0 applies padding around a content lambda held in data, kind 3 lays out a catalog card, kind 5
 * writes a paging summary, and the rest are button contents built from a profile, media item,
 * search action, channel entry, string or release.
 */
package app.ui;

import D.Q0_2;

import J.X1_2;
import J.c2;
import J.d2_2;
import J.v1_2;

import app.iptv2.CatalogEntry;
import app.iptv2.ChannelNames;
import app.iptv2.CountryNames;
import app.iptv2.ObservedPage;
import app.iptv2.Profile;
import app.iptv2.SearchCoordinator;

import app.playback.PlaybackUtilsKt;

import app.player.MediaItem;
import app.player.TaskStarter;
import app.player.ThemeColors;
import app.player.TransitionSpecs;

import app.portal2.ChannelEntry;

import app.update.Release;

import java.util.Locale;

public final class ScreenContent2 implements G3.f_2 {
    public final int kind;

    /**
     * Its type depends on kind: a content lambda (0), a Profile or null (1), MediaItem (2),
     * CatalogEntry (3), SearchCoordinator (4), ObservedPage (5), a ChannelEntry or null (6),
     * String (7) or Release (any other value).
     */
    public final Object data;

    public ScreenContent2(int i1, Object obj) {
        this.kind = i1;
        this.data = obj;
    }

    @Override
    public final Object h(Object obj, Object obj1, Object obj2) {
        Y.n_2 modifier = Y.n_2.a;
        t3.y_2 unit = t3.y_2.a;
        Object data = this.data;
        switch (this.kind) {
            case 0: {
                w.L_2 paddingValues = (w.L_2) obj;
                M.p_2 composer = (M.p_2) obj1;
                int intValue = ((Number) obj2).intValue();
                H3.k_2.e(paddingValues, "padding");
                // When bits 1 and 2 are clear, the padding's state is folded in first; drawing is
                // skipped only when the masked result is 18 and composer.B() is true, so flags 0
                // with composer.f(paddingValues) false give 2 and still draw.
                if ((((6 & intValue) == 0 ? intValue | (composer.f(paddingValues) ? 4 : 2) : intValue) & 19) != 18 || !composer.B()) {
                    Y.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, paddingValues);
                    u0.h_2 layoutDefault = w.d0_2.a;
                    // The padded modifier is extended with a Q0_2 built from the same padding
                    // values, then a w.e0_2, then c_2.c, and the result goes to the lambda in data
                    // with flags 48.
                    Y.q_2 contentModifier = Y.a_2.b(Y.a_2.b(paddedModifier, new Q0_2(4, paddingValues)), new w.e0_2(3))
                            .l(androidx.compose.foundation.layout.c_2.c);
                    Integer flags = 48;
                    ((U.a_2) data).h(contentModifier, composer, flags);
                    return unit;
                }
                composer.Q();
                return unit;
            }
            case 1: {
                w.V_2 buttonScope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj1;
                int intValue = ((Number) obj2).intValue();
                H3.k_2.e(buttonScope, "$this$FilledTonalButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // A profile icon in colorError at size 18 and a spacer of 7 come before the
                    // name.
                    PlaybackUtilsKt.icon("profile", androidx.compose.foundation.layout.c_2.l(modifier, 18), ThemeColors.colorError, composer, 438, 0);
                    w.d_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, 7));
                    Profile profile = (Profile) data;
                    String profileName;
                    // Falls back to Perfil both when no profile is given and when its name is
                    // null, so the text passed on is never null.
                    if (profile == null || (profileName = profile.name) == null) {
                        profileName = "Perfil";
                    }
                    X1_2.b(profileName, androidx.compose.foundation.layout.c_2.q(modifier, 0.0F, 100, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 48, 3120, 120828);
                    return unit;
                }
                composer.Q();
                return unit;
            }
            case 2: {
                w.V_2 buttonScope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj1;
                int intValue = ((Number) obj2).intValue();
                H3.k_2.e(buttonScope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // The label is built by B1.n0_2.q from Ver, the media item's title and en
                    // línea.
                    X1_2.b(B1.n0_2.q("Ver ", ((MediaItem) data).title, " en l\u00ednea"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.Q();
                return unit;
            }
            case 3: {
                w.w_2 columnScope = (w.w_2) obj;
                M.p_2 composer = (M.p_2) obj1;
                int intValue = ((Number) obj2).intValue();
                H3.k_2.e(columnScope, "$this$OutlinedCard");
                if ((intValue & 17) != 16 || !composer.B()) {
                    Y.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 12);
                    w.c_2 arrangement = w.j_2.a;
                    // Column node with spaced children
                    w.u measurePolicy = w.s_2.a(new w.g(4), Y.b_2.w, composer, 6);
                    int compositeKeyHash = composer.P;
                    M.n0_2 localMap = composer.m();
                    Y.q_2 materializedModifier = Y.a_2.d(composer, paddedModifier);
                    v0.j_2.j.getClass();
                    v0.n_2 nodeFactory = v0.i_2.b;
                    // composer.a0() opens the column's node and composer.p(true) at the end of
                    // this branch closes it, so the two texts drawn between them belong to the
                    // column; composer.O decides whether l(nodeFactory) or j0() runs.
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    // The measure policy, local map and modifier are written with M.d_2.c0; the
                    // key hash is rewritten only when composer.O is true or the stored value
                    // differs from composer.P.
                    M.d_2.c0(v0.i_2.e, composer, measurePolicy);
                    M.d_2.c0(v0.i_2.d, composer, localMap);
                    v0.h_2 setCompositeKeyHash = v0.i_2.f;
                    if (composer.O || !H3.k_2.a(composer.L(), compositeKeyHash)) {
                        V1.G_2.S(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    M.d_2.c0(v0.i_2.c, composer, materializedModifier);
                    CatalogEntry entry = (CatalogEntry) data;
                    X1_2.b(entry.name, null, 0L, 0L, null, J0.k_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                    String none = null;
                    // A country code is replaced by its country name in Spanish from
                    // Locale.getDisplayCountry, unless P3.o_2.r1 accepts that name, in which case
                    // the raw code is kept; a missing code leaves country null.
                    String country = entry.countryCode;
                    if (country != null) {
                        Object countryNames = CountryNames.cache;
                        String displayCountry = new Locale("", country).getDisplayCountry(new Locale("es"));
                        if (!P3.o_2.r1(displayCountry)) {
                            country = displayCountry;
                        }
                    } else {
                        country = null;
                    }
                    P3.l_2 namePattern = ChannelNames.namePattern;
                    String entryName = entry.name;
                    H3.k_2.e(entryName, "name");
                    // Tags found in the name, joined with middle dots
                    O3.c_2 matches = P3.l_2.c(ChannelNames.tagPattern, entryName);
                    ValueTransform transform = new ValueTransform(10);
                    O3.u mapped = new O3.u(matches, transform);
                    O3.p_2 filter = O3.p_2.o;
                    String tags = O3.n_2.H0(new O3.c_2(mapped, filter, 0), " \u00b7 ");
                    // The detail line lists country, tags and entry.detail in that order, passed
                    // through u3.m_2.U and joined with middle dots by u3.m_2.d0; tags become null
                    // when P3.o_2.r1 accepts them, the same test used on the country name.
                    String details = u3.m_2.d0(u3.m_2.U(u3.n_2.F(new String[]{country, !P3.o_2.r1(tags) ? tags : none, entry.detail})),
                            " \u00b7 ", null, null, null, 62);
                    E0.K_2 style = ((c2) composer.k(d2_2.a)).l;
                    X1_2.b(details, null, ((J.g0_2) composer.k(J.i0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, style, composer, 0, 0, 65530);
                    composer.p(true);
                    return unit;
                }
                composer.Q();
                return unit;
            }
            case 4: {
                y.i_2 itemScope = (y.i_2) obj;
                M.p_2 composer = (M.p_2) obj1;
                int intValue = ((Number) obj2).intValue();
                H3.k_2.e(itemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.B()) {
                    composer.W(1282570455);
                    SearchCoordinator searchCoordinator = (SearchCoordinator) data;
                    // The TaskStarter is rebuilt only when composer.h reports a different
                    // searchCoordinator or the slot still holds M.l_2.a; otherwise the stored
                    // instance is reused as the click action.
                    boolean changedInstance = composer.h(searchCoordinator);
                    Object rememberedValue = composer.L();
                    if (changedInstance || rememberedValue == M.l_2.a) {
                        rememberedValue = new TaskStarter(searchCoordinator, 0);
                        composer.g0(rememberedValue);
                    }
                    G3.a_2 onClick = (G3.a_2) rememberedValue;
                    composer.p(false);
                    // The button spans the full width through c_2.e with 1.0F and draws
                    // TransitionSpecs.buttonContent inside.
                    v1_2.g(onClick, androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), false, null, null, null, null, null, null, TransitionSpecs.buttonContent, composer, 805306416, 508);
                    return unit;
                }
                composer.Q();
                return unit;
            }
            case 5: {
                y.i_2 itemScope = (y.i_2) obj;
                M.p_2 composer = (M.p_2) obj1;
                int intValue = ((Number) obj2).intValue();
                H3.k_2.e(itemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.B()) {
                    ObservedPage observedPage = (ObservedPage) data;
                    String summary;
                    // A total of zero gives Sin resultados; otherwise the range is one-based, so
                    // offset 20 with 10 items and total 53 prints 21–30 de 53.
                    if (observedPage.total == 0) {
                        summary = "Sin resultados";
                    } else {
                        int offset = observedPage.offset;
                        // 1 + offset is added as numbers before any string joins in, because both
                        // operands come before the first string; the upper bound is offset plus
                        // the number of items on the page.
                        summary = 1 + offset + "\u2013" + (observedPage.items.size() + offset) + " de " + observedPage.total;
                    }
                    X1_2.b(summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((c2) composer.k(d2_2.a)).l, composer, 0, 0, 65534);
                    return unit;
                }
                composer.Q();
                return unit;
            }
            case 6: {
                w.V_2 buttonScope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj1;
                int intValue = ((Number) obj2).intValue();
                H3.k_2.e(buttonScope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    ChannelEntry channelEntry = (ChannelEntry) data;
                    String label;
                    // With no channel entry or no label the button reads Elegir categoría; the
                    // text is followed by a spacer of 8 and a search icon sized 17.
                    if (channelEntry == null || (label = channelEntry.label) == null) {
                        label = "Elegir categor\u00eda";
                    }
                    X1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                    w.d_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, 8));
                    PlaybackUtilsKt.icon("search", androidx.compose.foundation.layout.c_2.l(modifier, 17), 0L, composer, 54, 4);
                    return unit;
                }
                composer.Q();
                return unit;
            }
            case 7: {
                w.V_2 buttonScope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj1;
                int intValue = ((Number) obj2).intValue();
                H3.k_2.e(buttonScope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.B()) {
                    X1_2.b((String) data, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.Q();
                return unit;
            }
            default: {
                w.V_2 buttonScope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj1;
                int intValue = ((Number) obj2).intValue();
                H3.k_2.e(buttonScope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // The button text is Actualizar a followed by the release version, built by
                    // V1.G_2.N.
                    X1_2.b(V1.G_2.N("Actualizar a ", ((Release) data).version), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.Q();
                return unit;
            }
        }
    }
}
