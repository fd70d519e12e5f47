/*
 * The rest of CatalogContentLambda (moved out of it so that its built piece, the detail page's play button
 * (kind 13), compiles): the other bodies of h (kinds 0-12 and 14, the profile card) over G3-build names.
 */
package app.player;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.iptv2.Category;
import app.iptv2.Channel;
import app.iptv2.ChannelCallback;
import app.iptv2.ChannelFilter;
import app.iptv2.ContentKind;
import app.iptv2.EpgProgram;
import app.iptv2.EpisodeInfo;
import app.iptv2.FavoriteEntry;
import app.iptv2.ObservedPage;
import app.iptv2.ObservedRecord;
import app.iptv2.PlayItem;
import app.iptv2.Profile;
import app.iptv2.Title;
import app.iptv2.WatchEntry;
import app.category.CategoryItem;
import app.image.PosterImages;
import app.ui.ActionRunner;
import app.ui.CategorySelectAction;
import app.ui.ChipLabelContent;
import app.ui.ScreenContent2;
import app.iptv.IptvUiHelpers;
import app.audio.mp3.ComposeRecomposer;
import android.support.v4.media.session.AppHelpers;
import v0.h_2;

public final class CatalogContentLambda implements G3.f_2 {
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        w.V_2 rowScope = w.V_2.a;
        M.W_2 composerEmpty = M.l_2.a;
        Y.n_2 modifierCompanion = Y.n_2.a;
        t3.y_2 unit = t3.y_2.a;
        Object primary = this.primary;
        Object secondary = this.secondary;
        switch (this.branch) {
            case 0:
                {
                    x.c_2 itemScope = (x.c_2) scopeArg;
                    M.p_2 composer = (M.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    H3.k_2.e(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        // This chip counts as selected exactly when secondary holds no category
                        // String.
                        boolean selected = (String) secondary == null;
                        composer.W(423029040);
                        G3.c_2 onSelect = (G3.c_2) primary;
                        boolean selectChanged = composer.f(onSelect);
                        Object remembered = composer.L();
                        // The action is built only when f() reports true for the callback, or when
                        // the slot read by L() still holds the M.l_2.a marker. Otherwise the
                        // stored instance is reused across passes.
                        if (selectChanged || remembered == composerEmpty) {
                            remembered = new CategorySelectAction(3, onSelect);
                            composer.g0(remembered);
                        }
                        G3.a_2 onClick = (G3.a_2) remembered;
                        composer.p(false);
                        J.f0_2.c(selected, onClick, ComposableSingletons2.cardLambda, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                    }
                    return unit;
                }
            case 1:
                {
                    w.w_2 cardScope = (w.w_2) scopeArg;
                    M.p_2 composer = (M.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    H3.k_2.e(cardScope, "$this$Card");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        Y.q_2 padded = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 12);
                        w.u columnPolicy = w.s_2.a(w.j_2.c, Y.b_2.w, composer, 0);
                        int keyHash = composer.P;
                        M.n0_2 locals = composer.m();
                        Y.q_2 materialized = Y.a_2.d(composer, padded);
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
                        // The key hash is written only when O holds or the value read by L()
                        // differs from keyHash, so an unchanged hash is not written again.
                        if (composer.O || !H3.k_2.a(composer.L(), keyHash)) {
                            ComposeRecomposer.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        M.d_2.c0(v0.i_2.c, composer, materialized);
                        String suffix = "";
                        WatchEntry watchEntry = (WatchEntry) secondary;
                        // The check-mark prefix appears only for an entry marked completed. A
                        // missing entry shows no mark and never gets a resume button.
                        String mark = watchEntry != null && watchEntry.completed ? "\u2714 " : "";
                        EpisodeInfo episodeInfo = (EpisodeInfo) primary;
                        String right = episodeInfo.subtitle;
                        // The " · " separator is added only together with a subtitle, so an
                        // episode without one has no trailing separator.
                        if (right != null) {
                            String joined = " \u00b7 ".concat(right);
                            if (joined != null) {
                                suffix = joined;
                            }
                        }
                        J.X1_2.b(B1.n0_2.r(new StringBuilder().append(mark).append("Cap\u00edtulo "), episodeInfo.number, suffix), null, 0L,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((J.c2) composer.k(J.d2_2.a)).h, composer, 0, 0, 65534);
                        composer.W(1118620748);
                        // The resume button appears only for an entry that exists, is not
                        // completed and has a position strictly over 5000 ms. At 5000 nothing is
                        // shown; at 5001 the button appears.
                        if (watchEntry != null && !watchEntry.completed && watchEntry.positionMs > 5000L) {
                            composer.W(1118623468);
                            boolean entryChanged = composer.f(watchEntry);
                            Object remembered = composer.L();
                            if (entryChanged || remembered == composerEmpty) {
                                remembered = new ResumeAction(watchEntry);
                                composer.g0(remembered);
                            }
                            G3.a_2 onResume = (G3.a_2) remembered;
                            // Matches the W at 133, which encloses the stored ResumeAction.
                            composer.p(false);
                            J.q1_2.b(onResume,
                                    androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(modifierCompanion,
                                    1.0F), 0.0F, 6, 0.0F, 0.0F, 13), 3), 0L, 0L, 0, 0.0F, null, composer, 48);
                        }
                        // This p(false) matches the W at 131 and sits outside the if. It runs
                        // whether or not the resume button is emitted; moving it inside the if
                        // would leave the group unmatched whenever the button is hidden.
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            case 2:
                {
                    w.w_2 cardScope = (w.w_2) scopeArg;
                    M.p_2 composer = (M.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    H3.k_2.e(cardScope, "$this$Card");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        Y.q_2 padded = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 10);
                        w.u columnPolicy = w.s_2.a(w.j_2.c, Y.b_2.w, composer, 0);
                        int keyHash = composer.P;
                        M.n0_2 locals = composer.m();
                        Y.q_2 materialized = Y.a_2.d(composer, padded);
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
                        PlayItem playItem = (PlayItem) secondary;
                        M.a1_2 typographyKey = J.d2_2.a;
                        E0.K_2 titleStyle = ((J.c2) composer.k(typographyKey)).i;
                        J.X1_2.b(playItem.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle,
                                composer, 0, 3072, 57342);
                        EpgProgram epgProgram = (EpgProgram) primary;
                        String guide;
                        // Without a programme the line reads "Sin información de guía". With one
                        // it reads start–stop · title, with both times formatted by
                        // TimeFormats.formatTime.
                        if (epgProgram == null || (guide = TimeFormats.formatTime(epgProgram.start) + "\u2013" + TimeFormats.formatTime(epgProgram.stop) + " \u00b7 " + epgProgram.title) == null) {
                            guide = "Sin informaci\u00f3n de gu\u00eda";
                        }
                        J.X1_2.b(guide, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                                ((J.c2) composer.k(typographyKey)).l, composer, 0, 3072, 57342);
                        composer.p(true);
                    }
                    return unit;
                }
            case 3:
                {
                    w.w_2 cardScope = (w.w_2) scopeArg;
                    M.p_2 composer = (M.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    H3.k_2.e(cardScope, "$this$Card");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        Y.q_2 fullWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                        float spacing = 12;
                        Y.q_2 padded = androidx.compose.foundation.layout.a_2.h(fullWidth, spacing);
                        Y.h_2 verticalAlignment = Y.b_2.u;
                        w.c_2 startArrangement = w.j_2.a;
                        w.U_2 rowPolicy = w.T_2.a(new w.g(spacing), verticalAlignment, composer, 54);
                        int rowKeyHash = composer.P;
                        M.n0_2 rowLocals = composer.m();
                        Y.q_2 rowModifier = Y.a_2.d(composer, padded);
                        v0.j_2.j.getClass();
                        v0.n_2 factory = v0.i_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.j0();
                        }
                        h_2 setPolicy = v0.i_2.e;
                        M.d_2.c0(setPolicy, composer, rowPolicy);
                        h_2 setLocals = v0.i_2.d;
                        M.d_2.c0(setLocals, composer, rowLocals);
                        h_2 setKeyHash = v0.i_2.f;
                        if (composer.O || !H3.k_2.a(composer.L(), rowKeyHash)) {
                            ComposeRecomposer.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        h_2 setModifier = v0.i_2.c;
                        M.d_2.c0(setModifier, composer, rowModifier);
                        Y.q_2 posterFrame = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.p(modifierCompanion,
                                72), 92), Dimens.cardBorder, C.e_2.a(8));
                        t0.H_2 boxPolicy = w.o_2.e(Y.b_2.o, false);
                        int boxKeyHash = composer.P;
                        M.n0_2 boxLocals = composer.m();
                        Y.q_2 boxModifier = Y.a_2.d(composer, posterFrame);
                        composer.a0();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.j0();
                        }
                        M.d_2.c0(setPolicy, composer, boxPolicy);
                        M.d_2.c0(setLocals, composer, boxLocals);
                        if (composer.O || !H3.k_2.a(composer.L(), boxKeyHash)) {
                            ComposeRecomposer.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        M.d_2.c0(setModifier, composer, boxModifier);
                        FavoriteEntry favoriteEntry = (FavoriteEntry) secondary;
                        Channel channel = favoriteEntry.channel;
                        Title title = favoriteEntry.title;
                        ObservedRecord observedRecord = favoriteEntry.record;
                        // Channel logo first, then the record's poster, then the title's poster.
                        String logo;
                        // A channel whose logo is null falls through exactly like a missing
                        // channel. When none of the three sources has an image, poster() receives
                        // a null logo.
                        if (channel == null || (logo = channel.logo) == null) {
                            if (observedRecord != null) {
                                logo = observedRecord.poster;
                            } else {
                                logo = null;
                            }
                            if (logo == null) {
                                if (title != null) {
                                    logo = title.poster;
                                } else {
                                    logo = null;
                                }
                            }
                        }
                        FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
                        ContentKind contentChannel = ContentKind.CHANNEL;
                        // favoriteEntry and its kind must not be null, because kind.label is read
                        // below. isChannel is true only for ContentKind.CHANNEL.
                        ContentKind kind = favoriteEntry.kind;
                        boolean isChannel = kind == contentChannel;
                        PosterImages.poster(logo, favoriteEntry.name, fillMax, isChannel, null, composer, 384, 16);
                        // This body opens three a0() nodes: row, poster box and text column. This
                        // p(true) is paired with the box, so the text column starts as the box's
                        // sibling inside the row.
                        composer.p(true);
                        Y.q_2 weighted = w.v_2.h(rowScope, modifierCompanion, 1.0F);
                        w.u columnPolicy = w.s_2.a(new w.g(6), Y.b_2.w, composer, 6);
                        int columnKeyHash = composer.P;
                        M.n0_2 columnLocals = composer.m();
                        Y.q_2 columnModifier = Y.a_2.d(composer, weighted);
                        composer.a0();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.j0();
                        }
                        M.d_2.c0(setPolicy, composer, columnPolicy);
                        M.d_2.c0(setLocals, composer, columnLocals);
                        if (composer.O || !H3.k_2.a(composer.L(), columnKeyHash)) {
                            ComposeRecomposer.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        M.d_2.c0(setModifier, composer, columnModifier);
                        J0.k_2 nameWeight = J0.k_2.o;
                        J.X1_2.b(favoriteEntry.name, null, 0L, 0L, null, nameWeight, null, 0L, null, null, 0L, 2, false, 3, 0, null, null,
                                composer, 196608, 3120, 120798);
                        String kindLabel = kind.label;
                        Integer year;
                        if (observedRecord == null || (year = observedRecord.year) == null) {
                            if (title != null) {
                                year = title.year;
                            } else {
                                year = null;
                            }
                        }
                        // The year comes from the record first, and from the title only when the
                        // record is missing or has no year. If both are missing, null sits in the
                        // array beside kindLabel. The parts go to d0() with " · " as the
                        // separator.
                        String subtitle = u3.m_2.d0(u3.n_2.F(new String[]{kindLabel, year != null ? year.toString() : null}), " \u00b7 ",
                                null, null, null, 62);
                        E0.K_2 subtitleStyle = ((J.c2) composer.k(J.d2_2.a)).o;
                        J.X1_2.b(subtitle, null, Dimens.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                                composer, 0, 0, 65530);
                        composer.W(637028203);
                        boolean entryChanged = composer.h(favoriteEntry);
                        Object remembered = composer.L();
                        if (entryChanged || remembered == composerEmpty) {
                            remembered = new ChannelCallback(6, favoriteEntry);
                            composer.g0(remembered);
                        }
                        G3.c_2 semantics = (G3.c_2) remembered;
                        composer.p(false);
                        Y.q_2 buttonModifier = C0.k_2.a(modifierCompanion, false, semantics);
                        float horizontalPadding = 0;
                        float verticalPadding = 2;
                        w.N_2 contentPadding = new w.N_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                        U.a_2 errorLambda = PlaybackError.errorLambda;
                        // primary is this card's click action. The stored ChannelCallback goes
                        // into the modifier built by C0.k_2.a, not into the click.
                        J.v1_2.i((G3.a_2) primary, buttonModifier, false, null, null, null, null, contentPadding, null, errorLambda, composer, 817889280, 380);
                        // These two p(true) calls pair with the column's a0() and then the row's,
                        // innermost first.
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            case 4:
                {
                    x.c_2 itemScope = (x.c_2) scopeArg;
                    M.p_2 composer = (M.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    H3.k_2.e(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        composer.W(-642206562);
                        G3.c_2 firstCallback = (G3.c_2) primary;
                        boolean firstChanged = composer.f(firstCallback);
                        Object firstRemembered = composer.L();
                        // Each callback has its own group key and stored action
                        // (CategorySelectAction 10 and 11). A change in one callback rebuilds only
                        // its own action.
                        if (firstChanged || firstRemembered == composerEmpty) {
                            firstRemembered = new CategorySelectAction(10, firstCallback);
                            composer.g0(firstRemembered);
                        }
                        G3.a_2 action = (G3.a_2) firstRemembered;
                        composer.p(false);
                        composer.W(-642205019);
                        G3.c_2 secondCallback = (G3.c_2) secondary;
                        boolean secondChanged = composer.f(secondCallback);
                        Object secondRemembered = composer.L();
                        if (secondChanged || secondRemembered == composerEmpty) {
                            secondRemembered = new CategorySelectAction(11, secondCallback);
                            composer.g0(secondRemembered);
                        }
                        G3.a_2 secondAction = (G3.a_2) secondRemembered;
                        composer.p(false);
                        AppHelpers.showSettingsPage(action, secondAction, composer, 0);
                    }
                    return unit;
                }
            case 5:
                {
                    x.c_2 itemScope = (x.c_2) scopeArg;
                    M.p_2 composer = (M.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    H3.k_2.e(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        ObservedPage observedPage = (ObservedPage) ((M.c0_2) secondary).getValue();
                        String subtitle;
                        // "Explora otros mundos" is shown only while the observed page is null. A
                        // loaded page whose total is 0 still takes the total form.
                        if (observedPage == null || (subtitle = B1.n0_2.r(new StringBuilder(), observedPage.total, " fichas")) == null) {
                            subtitle = "Explora otros mundos";
                        }
                        long headerColor = Dimens.headerColor;
                        composer.W(118871642);
                        G3.c_2 onOpen = (G3.c_2) primary;
                        boolean openChanged = composer.f(onOpen);
                        Object remembered = composer.L();
                        if (openChanged || remembered == composerEmpty) {
                            remembered = new CategorySelectAction(12, onOpen);
                            composer.g0(remembered);
                        }
                        G3.a_2 onClick = (G3.a_2) remembered;
                        composer.p(false);
                        AppHelpers.showTitleCard("Anime", subtitle, headerColor, "spark", onClick, composer, 3078);
                    }
                    return unit;
                }
            case 6:
                {
                    w.w_2 cardScope = (w.w_2) scopeArg;
                    M.p_2 composer = (M.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    H3.k_2.e(cardScope, "$this$Card");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        Y.q_2 fullWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                        float spacing = 18;
                        Y.q_2 padded = androidx.compose.foundation.layout.a_2.h(fullWidth, spacing);
                        Y.h_2 verticalAlignment = Y.b_2.u;
                        w.c_2 startArrangement = w.j_2.a;
                        w.U_2 rowPolicy = w.T_2.a(new w.g(spacing), verticalAlignment, composer, 54);
                        int rowKeyHash = composer.P;
                        M.n0_2 rowLocals = composer.m();
                        Y.q_2 rowModifier = Y.a_2.d(composer, padded);
                        v0.j_2.j.getClass();
                        v0.n_2 factory = v0.i_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.j0();
                        }
                        h_2 setPolicy = v0.i_2.e;
                        M.d_2.c0(setPolicy, composer, rowPolicy);
                        h_2 setLocals = v0.i_2.d;
                        M.d_2.c0(setLocals, composer, rowLocals);
                        h_2 setKeyHash = v0.i_2.f;
                        if (composer.O || !H3.k_2.a(composer.L(), rowKeyHash)) {
                            ComposeRecomposer.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        h_2 setModifier = v0.i_2.c;
                        M.d_2.c0(setModifier, composer, rowModifier);
                        Y.q_2 weighted = w.v_2.h(rowScope, modifierCompanion, 1.0F);
                        w.u columnPolicy = w.s_2.a(new w.g(5), Y.b_2.w, composer, 6);
                        int columnKeyHash = composer.P;
                        M.n0_2 columnLocals = composer.m();
                        Y.q_2 columnModifier = Y.a_2.d(composer, weighted);
                        composer.a0();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.j0();
                        }
                        M.d_2.c0(setPolicy, composer, columnPolicy);
                        M.d_2.c0(setLocals, composer, columnLocals);
                        if (composer.O || !H3.k_2.a(composer.L(), columnKeyHash)) {
                            ComposeRecomposer.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        M.d_2.c0(setModifier, composer, columnModifier);
                        M.a1_2 typographyKey = J.d2_2.a;
                        E0.K_2 headlineStyle = ((J.c2) composer.k(typographyKey)).g;
                        J.X1_2.b("Tu pr\u00f3ximo favorito est\u00e1 aqu\u00ed.", null, 0L, 0L, null, J0.k_2.p, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 196614, 0, 65502);
                        E0.K_2 bodyStyle = ((J.c2) composer.k(typographyKey)).k;
                        J.X1_2.b("Pel\u00edculas \u00b7 Series \u00b7 Anime \u00b7 TV", null, Dimens.mutedColor, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
                        composer.p(true);
                        U.a_2 lambda9 = ComposableLambdas.lambda9;
                        // secondary drives the first button (v1_2.b with lambda9) and primary the
                        // second (v1_2.g with lambda10). Swapping the constructor arguments swaps
                        // the two actions.
                        J.v1_2.b((G3.a_2) secondary, null, false, null, null, null, null, null, null, lambda9, composer, 805306368, 510);
                        U.a_2 lambda10 = ComposableLambdas.lambda10;
                        J.v1_2.g((G3.a_2) primary, null, false, null, null, null, null, null, null, lambda10, composer, 805306368, 510);
                        composer.p(true);
                    }
                    return unit;
                }
            case 7:
                {
                    y.i_2 gridItemScope = (y.i_2) scopeArg;
                    M.p_2 composer = (M.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    H3.k_2.e(gridItemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        Y.q_2 padded = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 18);
                        w.c_2 startArrangement = w.j_2.a;
                        w.u columnPolicy = w.s_2.a(new w.g(10), Y.b_2.w, composer, 6);
                        int keyHash = composer.P;
                        M.n0_2 locals = composer.m();
                        Y.q_2 materialized = Y.a_2.d(composer, padded);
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
                        J.X1_2.b("No hay t\u00edtulos con estos filtros", null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, ((J.c2) composer.k(J.d2_2.a)).h, composer, 6, 0, 65534);
                        J.X1_2.b("Prueba otro a\u00f1o o consulta la categor\u00eda actualizada en l\u00ednea.", null,
                                Dimens.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390,
                                0, 131066);
                        // The button's content is built from the CatalogState in primary, while
                        // its click action is secondary.
                        U.a_2 buttonContent = U.f_2.b(-1830834376, new ScreenContent2(2, (CatalogState) primary), composer);
                        J.v1_2.g((G3.a_2) secondary, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510);
                        composer.p(true);
                    }
                    return unit;
                }
            case 8:
                {
                    w.V_2 buttonScope = (w.V_2) scopeArg;
                    M.p_2 composer = (M.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    H3.k_2.e(buttonScope, "$this$OutlinedButton");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        Iterator iterator = ((List) secondary).iterator();
                        t3.i_2 option;
                        do {
                            if (!iterator.hasNext()) {
                                // The search must find an option whose k matches primary, as
                                // tested by a(). An empty list, or one with no match, throws
                                // NoSuchElementException out of the body, so the caller has to
                                // pass a list that contains the current selection. With duplicates
                                // the first match wins.
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            option = (t3.i_2) iterator.next();
                        } while (!H3.k_2.a(option.k, primary));
                        J.X1_2.b((String) option.l, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                null, null, composer, 0, 3120, 120830);
                    }
                    return unit;
                }
            case 9:
                {
                    w.V_2 buttonScope = (w.V_2) scopeArg;
                    M.p_2 composer = (M.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    H3.k_2.e(buttonScope, "$this$TextButton");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        // While secondary holds true, the label is "Actualizando…" whatever
                        // primary holds. Otherwise a non-null String in primary gives
                        // "Reintentar", and only a null one gives "Actualizar canales". secondary
                        // must hold a non-null Boolean, since it is unboxed here.
                        J.X1_2.b(((Boolean) ((M.c0_2) secondary).getValue()).booleanValue() ? "Actualizando\u2026"
                                : (String) ((M.c0_2) primary).getValue() != null ? "Reintentar" : "Actualizar canales", null,
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                131070);
                    }
                    return unit;
                }
            case 10:
                {
                    x.c_2 itemScope = (x.c_2) scopeArg;
                    M.p_2 composer = (M.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    H3.k_2.e(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        M.Z0_2 filterState = (M.c0_2) primary;
                        ChannelFilter current = (ChannelFilter) filterState.getValue();
                        ChannelFilter channelFilter = (ChannelFilter) secondary;
                        // Selection is a reference comparison between the filter held in the state
                        // and this chip's filter. Both must be the same instance for the chip to
                        // show as selected.
                        boolean selected = current == channelFilter;
                        composer.W(-1120226957);
                        // The single | makes both f() calls run on every pass. With || the second
                        // call would be skipped whenever the first returned true, so the number of
                        // calls would vary from pass to pass.
                        boolean inputsChanged = composer.f(filterState) | composer.f(channelFilter);
                        Object remembered = composer.L();
                        if (inputsChanged || remembered == composerEmpty) {
                            remembered = new ActionRunner(channelFilter, 4, filterState);
                            composer.g0(remembered);
                        }
                        G3.a_2 onClick = (G3.a_2) remembered;
                        composer.p(false);
                        U.a_2 label = U.f_2.b(-1174309663, new HitResult(2, channelFilter), composer);
                        float chipHeight = J.q0_2.a;
                        long accentColor = f0.J_2.c(4280739546L);
                        long darkColor = f0.J_2.c(4278719005L);
                        long unspecified = f0.s_2.g;
                        // 16L is the unspecified color: fall back to the theme defaults.
                        J.D1_2 defaults = J.q0_2.a((J.g0_2) composer.k(J.i0_2.a));
                        // Only selectedContainer and selectedLabel get fixed colors, accentColor
                        // and darkColor. Every other slot takes f0.s_2.g, or the matching entry of
                        // defaults when that value equals 16L.
                        long container = unspecified != 16L ? unspecified : defaults.a;
                        long labelColor = unspecified != 16L ? unspecified : defaults.b;
                        long leadingIcon = unspecified != 16L ? unspecified : defaults.c;
                        long trailingIcon = unspecified != 16L ? unspecified : defaults.d;
                        long disabledContainer = unspecified != 16L ? unspecified : defaults.e;
                        long disabledLabel = unspecified != 16L ? unspecified : defaults.f;
                        long disabledLeadingIcon = unspecified != 16L ? unspecified : defaults.g;
                        long disabledTrailingIcon = unspecified != 16L ? unspecified : defaults.h;
                        long selectedContainer = accentColor == 16L ? defaults.i : accentColor;
                        long disabledSelectedContainer = unspecified != 16L ? unspecified : defaults.j;
                        long selectedLabel = darkColor == 16L ? defaults.k : darkColor;
                        long selectedLeadingIcon = unspecified != 16L ? unspecified : defaults.l;
                        // Same rule as the lines above, with the test written the other way round.
                        long selectedTrailingIcon = unspecified == 16L ? defaults.m : unspecified;
                        J.f0_2.c(selected, onClick, label, null, false, null, null, null,
                                new J.D1_2(container, labelColor, leadingIcon, trailingIcon, disabledContainer, disabledLabel,
                                        disabledLeadingIcon, disabledTrailingIcon, selectedContainer, disabledSelectedContainer,
                                        selectedLabel, selectedLeadingIcon, selectedTrailingIcon), null, null, null,
                                composer, 384, 0, 3832);
                    }
                    return unit;
                }
            case 11:
                return renderFilterChip(scopeArg, composerArg, changedArg);
            case 12:
                return renderCategoryLabel(scopeArg, composerArg, changedArg);
            case 14:
                return renderCategoryOption(scopeArg, composerArg, changedArg);
            default:
                {
                    w.w_2 cardScope = (w.w_2) scopeArg;
                    M.p_2 composer = (M.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    H3.k_2.e(cardScope, "$this$Card");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        Y.q_2 sized = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.a_2.h(modifierCompanion,
                                16), 110);
                        Y.g horizontalAlignment = Y.b_2.x;
                        w.c_2 startArrangement = w.j_2.a;
                        w.u columnPolicy = w.s_2.a(new w.g(8), horizontalAlignment, composer, 54);
                        int keyHash = composer.P;
                        M.n0_2 locals = composer.m();
                        Y.q_2 materialized = Y.a_2.d(composer, sized);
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
                        Profile profile = (Profile) secondary;
                        IptvUiHelpers.renderBadge(profile, 0, composer, 0);
                        M.a1_2 typographyKey = J.d2_2.a;
                        E0.K_2 nameStyle = ((J.c2) composer.k(typographyKey)).h;
                        J.X1_2.b(profile.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, nameStyle,
                                composer, 0, 3072, 57342);
                        // "Niños" is included only for kids profiles, and the lock symbol only
                        // when a pin is set. The two parts go to d0() with a single space as the
                        // separator.
                        J.X1_2.b(u3.m_2.d0(u3.n_2.F(new String[]{profile.kids ? "Ni\u00f1os" : null,
                                profile.pin != null ? "\ud83d\udd12" : null}), " ", null, null, null, 62), null, 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer.k(typographyKey)).l, composer, 0, 0,
                                65534);
                        composer.W(1900338901);
                        // The state must hold a non-null Boolean, since the if unboxes it. The W
                        // at 640 and the p(false) at 645 enclose the optional "✎ Editar" line, and
                        // that p(false) runs whether or not the line is shown.
                        if ((Boolean) ((M.c0_2) primary).getValue()) {
                            J.X1_2.b("\u270e Editar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, ((J.c2) composer.k(typographyKey)).n, composer, 6, 0, 65534);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }

    private final Object renderFilterChip(Object scopeArg, Object composerArg, Object changedArg) {
        x.c_2 itemScope = (x.c_2) scopeArg;
        M.p_2 composer = (M.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        H3.k_2.e(itemScope, "$this$item");
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.Q();
        } else {
            composer.W(-1120210314);
            M.c0_2 selectionState = (M.c0_2) this.primary;
            boolean stateChanged = composer.f(selectionState);
            String label = (String) this.secondary;
            // Same non-short-circuit | as the filter chip: f() runs for both the state and the
            // label on every pass.
            boolean inputsChanged = stateChanged | composer.f(label);
            Object remembered = composer.L();
            if (inputsChanged || remembered == M.l_2.a) {
                remembered = new ActionRunner(label, 5, selectionState);
                composer.g0(remembered);
            }
            G3.a_2 onClick = (G3.a_2) remembered;
            composer.p(false);
            J.f0_2.e(onClick, U.f_2.b(799548867, new ChipLabelContent(label, 3), composer), null, false, null, null, null, null, null, null, composer,
                    48);
        }
        return t3.y_2.a;
    }

    private final Object renderCategoryLabel(Object scopeArg, Object composerArg, Object changedArg) {
        w.V_2 buttonScope = (w.V_2) scopeArg;
        M.p_2 composer = (M.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        H3.k_2.e(buttonScope, "$this$OutlinedButton");
        // This is the same check as in the other bodies, written in negated form. The body runs
        // for every value except the 16-plus-B() case.
        if ((intValue & 0x11) != 16 || !composer.B()) {
            Iterator iterator = ((List) this.secondary).iterator();
            Object match;
            String categoryId;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
                categoryId = ((Category) match).id;
                List defaults = CategoryDefaults.entries;
            } while (!categoryId.equals((String) ((M.c0_2) this.primary).getValue()));
            Category category = (Category) match;
            J.X1_2.b(category != null ? category.name : "Todas las categor\u00edas", null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
        } else {
            composer.Q();
        }
        return t3.y_2.a;
    }


    private final Object renderCategoryOption(Object scopeArg, Object composerArg, Object changedArg) {
        w.V_2 buttonScope = (w.V_2) scopeArg;
        M.p_2 composer = (M.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        H3.k_2.e(buttonScope, "$this$TextButton");
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.Q();
        } else {
            CategoryItem item = (CategoryItem) this.primary;
            // The check mark and two spaces prefix only the entry whose category id matches
            // secondary by a(). A null label falls back to "Categoría", so a selected unlabelled
            // item reads "✓  Categoría".
            String check = H3.k_2.a(item.category.id(), (String) this.secondary) ? "\u2713  " : "";
            String label = item.label;
            J.X1_2.b(check.concat(label == null ? "Categor\u00eda" : label),
                    androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 1.0F), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
        }
        return t3.y_2.a;
    }
}
