/*
 * Holds the bodies of nine Compose lambdas in one class: the variant number picks which body
 * invoke runs, and captured supplies the single value that body reads, cast to the type that
 * variant expects (Repository, Profile, K4.c_2, LibrarySection, LiveSelection, ChannelOption,
 * TrialInfo, LibraryRepository, BrowseResult or CatalogNode). Every body follows the same shape:
 * cast the three untyped arguments, reject a null receiver through
 * Intrinsics.checkNotNullParameter, then either emit its content into the Composer or call
 * skipToGroupEnd. The texts shown are Spanish labels built from the captured value, such as an
 * account header, a profile switch card, channel option details, trial terms and a paging summary.
 * Nothing is stored between calls except what the Composer remembers, and invoke always returns
 * Unit.
 */
package app.ui2;

import A.LazyItemScope;
import J0.TextStyle;
import K4.Function0;
import K4.Function3;
import L4.Intrinsics;
import M.e0_2;
import M.TextKt;
import M.Typography;
import O0.z_2;
import P.Composer;
import P.CompositionLocalMap;
import S4.TransformingSequence;
import T4.Regex;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.checkout.UiComponents;
import app.iptv.BrowseResult;
import app.iptv.Channel;
import app.iptv.ChannelNames;
import app.iptv.ChannelOption;
import app.iptv.LibraryRepository;
import app.iptv.LocaleNames;
import app.iptv.Profile;
import app.iptv.Repository;
import app.iptv.JanTrial;
import app.player.CatalogScreensKt;
import app.ui.CategoryClickAction;
import androidx.compose.ui.Modifier;
import java.util.Locale;
import portal.CatalogNode;
import x4.Unit;
import z.ColumnScope;
import z.RowScope;

/**
 * Implements Function3 so one instance can be passed where a three-argument composable body is
 * expected; pairing a variant with a captured value of the wrong type fails with
 * ClassCastException at that branch's cast.
 */
public final class ScreenContentLambda3 implements Function3 {
    /**
     * Chooses the branch in invoke: 0 to 8 select a numbered case, and any other value falls to
     * the default branch, which reads a CatalogNode.
     */
    public final int variant;
    /**
     * The one value the chosen branch reads; the default branch is the one that explicitly checks
     * it for null before use.
     */
    public final Object captured;

    public ScreenContentLambda3(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    /**
     * Arguments arrive untyped: receiver is cast to the scope the variant expects (LazyItemScope,
     * ColumnScope, RowScope or B.l_2), composerArg to Composer and changedArg to a Number whose
     * int value carries change flags.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Compared against composer.rememberedValue() in cases 2 and 7; a match, like a changed
        // input, makes the branch build and store a fresh click action.
        P.S_2 empty = P.l_2.a;
        b0.n_2 modifierCompanion = b0.n_2.a;
        Unit unit = Unit.INSTANCE;
        Object value = this.captured;
        // Each variant is the body of one composable lambda; captured holds its captured value.
        switch (this.variant) {
            // Account header item: the title is fixed and the subtitle comes from the captured
            // Repository.
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The body runs unless the flags masked with 17 equal exactly 16 and the composer
                // reports it may skip; e.g. flags 16 or 18 (18 & 17 = 16) with skipping true jump
                // to the group end, while flags 17 always run the body.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // currentUser() is called on every run of this body and its result is not
                    // remembered, so the subtitle reflects the repository at each recomposition.
                    UiComponents.TitleWithSubtitle("Mi cuenta", ((Repository) value).currentUser(), composer.real(), 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Profile switch card: a row holding a "profile" tinted label, a weighted column with
            // two texts, and an "arrow" tinted label, each layout node assembled by hand.
            case 1: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$OutlinedCard");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The row's measure policy, key hash, composition locals and materialized
                    // modifier are all resolved before startReusableNode, then written into the
                    // node afterwards.
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), 16);
                    b0.h_2 centerVertically = b0.b_2.v;
                    z.c_2 arrangement = z.j_2.a;
                    z.f0_2 rowPolicy = z.e0_2.b(new z.g(12), centerVertically, composer, 54);
                    int rowKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = b0.a_2.d(composer, rowModifier);
                    A0.k_2.a.getClass();
                    A0.i nodeFactory = A0.j_2.b;
                    composer.startReusableNode();
                    // createNode runs only while the composer is inserting new content; on
                    // recomposition useNode picks up the node already in place, so the factory is
                    // not called again.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    A0.h_2 setMeasurePolicy = A0.j_2.f;
                    P.d_2.c0(setMeasurePolicy, composer, rowPolicy);
                    A0.h_2 setLocals = A0.j_2.e;
                    P.d_2.c0(setLocals, composer, rowLocalMap);
                    A0.h_2 setKeyHash = A0.j_2.g;
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from the current hash, so an unchanged hash causes no extra write.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        t2.E_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    A0.h_2 setModifier = A0.j_2.d;
                    P.d_2.c0(setModifier, composer, rowMaterialized);
                    z.h0_2 rowScope = z.h0_2.a;
                    CatalogScreensKt.TintedLabel("profile", androidx.compose.foundation.layout.c_2.m(modifierCompanion, 26), ThemeColors.colorBackground, composer, 438, 0);
                    // The inner column receives the weighted modifier from rowScope and repeats
                    // the row's node sequence with its own policy, key hash and locals.
                    Modifier weighted = rowScope.a(modifierCompanion, 1.0f, true);
                    z.u_2 columnPolicy = z.s_2.a(new z.g(3), b0.b_2.x, composer, 6);
                    int columnKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = b0.a_2.d(composer, weighted);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    P.d_2.c0(setMeasurePolicy, composer, columnPolicy);
                    P.d_2.c0(setLocals, composer, columnLocalMap);
                    // Same guard as the row's: the column's key hash is written only when
                    // inserting or when the remembered value no longer equals it.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        t2.E_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    P.d_2.c0(setModifier, composer, columnMaterialized);
                    P.V0_2 typographyLocal = M.Y1_2.a;
                    // Fixed caption above the profile name; both texts take their styles from the
                    // Typography consumed through the same composition local.
                    TextKt.b("Cambiar perfil", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).h, composer, 6, 0, 65534);
                    Profile profile = (Profile) value;
                    TextStyle nameStyle = ((Typography) composer.consume(typographyLocal)).k;
                    // The profile name and the trailing arrow label share ThemeColors.colorError,
                    // so changing that one value recolours both.
                    long arrowColor = ThemeColors.colorError;
                    TextKt.b(profile.name, null, arrowColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 384, 0, 65530);
                    composer.p(true);
                    CatalogScreensKt.TintedLabel("arrow", androidx.compose.foundation.layout.c_2.m(modifierCompanion, 20), arrowColor, composer, 438, 0);
                    composer.p(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The click action is rebuilt only when onEvent reports a change or nothing is
                    // remembered yet; otherwise the same CategoryClickAction instance is reused,
                    // keeping its identity across recompositions.
                    composer.W(-642266139);
                    K4.c_2 onEvent = (K4.c_2) value;
                    boolean changed = composer.changed(onEvent);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new CategoryClickAction(6, onEvent);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.p(false);
                    // Only onClick depends on the captured callback; the inner content is always
                    // the shared ComposableLambdas2.headerContent.
                    M.t1_2.c(onClick, androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), 16, 0.0f, 2), 56, 0.0f, 2), false, F.e_2.a(14), M.t1_2.l(ThemeColors.colorSecondary, composer, 6), null, null, null, ComposableLambdas2.headerContent, composer, 100663344, 228);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The button label is built from "Ver ", the captured library section's label
                    // and " en línea".
                    TextKt.b(A.w_2.m("Ver ", ((SourceCategory) value).label, " en línea"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    LiveSelection liveSelection = (LiveSelection) value;
                    // The heading is built from the selection's countryLabel and the fixed " ·
                    // Elige una señal" phrase, styled with the same Typography field k as the
                    // profile name in case 1.
                    TextKt.b(U0.l_2.L(new StringBuilder(), liveSelection.countryLabel, " · Elige una señal"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(M.Y1_2.a)).k, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$OutlinedCard");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Padded card column assembled with the same node sequence as the row in case
                    // 1; the first text inside it is the channel name in FontWeight.r.
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 12);
                    z.c_2 arrangement = z.j_2.a;
                    z.u_2 columnPolicy = z.s_2.a(new z.g(4), b0.b_2.x, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = b0.a_2.d(composer, paddedModifier);
                    A0.k_2.a.getClass();
                    A0.i nodeFactory = A0.j_2.b;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    P.d_2.c0(A0.j_2.f, composer, columnPolicy);
                    P.d_2.c0(A0.j_2.e, composer, localMap);
                    A0.h_2 setKeyHash = A0.j_2.g;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        t2.E_2.o(keyHash, composer, keyHash, setKeyHash);
                    }
                    P.d_2.c0(A0.j_2.d, composer, materialized);
                    ChannelOption channelOption = (ChannelOption) value;
                    z_2 fontWeight = z_2.r;
                    TextKt.b(channelOption.channelName, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                    String url = null;
                    String country = channelOption.country;
                    // A non-null country code is turned into a Spanish display name, e.g. "FR"
                    // with locale "es" gives "Francia"; when T4.r_2.K0 is true for the display
                    // name the raw code is kept, and a null country stays null.
                    if (country != null) {
                        Object localeNames = LocaleNames.INSTANCE;
                        String displayCountry = new Locale("", country).getDisplayCountry(new Locale("es"));
                        if (!T4.r_2.K0(displayCountry)) {
                            country = displayCountry;
                        }
                    } else {
                        country = null;
                    }
                    kotlin.text.Regex diacritics = ChannelNames.diacritics;
                    String name = channelOption.channelName;
                    Intrinsics.checkNotNullParameter(name, "name");
                    // qualityTags is derived from the matches of ChannelNames.qualityTag in the
                    // channel name, with " · " as separator; when T4.r_2.K0 is true for the result
                    // it is set to null.
                    String qualityTags = S4.n_2.n0(new S4.c_2(new TransformingSequence(Regex.c(ChannelNames.qualityTag, name), new app.sequences.Mapper(18)), 0, new app.sequences.Mapper(2)), " · ");
                    if (T4.r_2.K0(qualityTags)) {
                        qualityTags = null;
                    }
                    // details is built from country, qualityTags and sourceLabel in that order
                    // with " · " as separator; the steps above set country and qualityTags to null
                    // rather than leaving them blank.
                    String details = y4.m_2.j0(y4.m_2.Z(y4.l_2.P(new String[]{country, qualityTags, channelOption.sourceLabel})), " · ", null, null, null, 62);
                    P.V0_2 typographyLocal = M.Y1_2.a;
                    TextStyle detailsStyle = ((Typography) composer.consume(typographyLocal)).l;
                    TextKt.b(details, null, ((e0_2) composer.consume(M.g0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailsStyle, composer, 0, 0, 65530);
                    composer.W(1174044904);
                    Channel channel = channelOption.channel;
                    if (channel != null) {
                        url = channel.url;
                    }
                    // The catalogue hint appears only when there is no usable URL (no channel, a
                    // null url, or a url for which T4.r_2.K0 is true) and catalogId is set; e.g. a
                    // null channel with a catalogId shows it, while a channel with a non-blank url
                    // never does.
                    if ((url == null || T4.r_2.K0(url)) && channelOption.record != null) {
                        TextKt.b("Consultar catálogo", null, ThemeColors.colorBackground, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).o, composer, 390, 0, 65530);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    JanTrial trialInfo = (JanTrial) value;
                    // The trial sentence is assembled from fixed phrases around trialInfo.days and
                    // trialInfo.maxStreams, so both numbers appear in the text exactly as stored.
                    String text = A.w_2.n(U0.l_2.N(trialInfo.days, "La prueba inicial es de hasta ", " días y permite "), trialInfo.maxStreams, " pantallas simultáneas.");
                    P.V0_2 typographyLocal = M.Y1_2.a;
                    TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).k;
                    // Both trial texts share colorError; the second is a fixed note and differs
                    // only by taking Typography field l instead of k.
                    long textColor = ThemeColors.colorError;
                    TextKt.b(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 0, 65530);
                    TextKt.b("La fecha original se conserva al reinstalar o crear otra cuenta en el mismo dispositivo.", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).l, composer, 390, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 7: {
                B.l_2 itemScope = (B.l_2) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    composer.W(1282532183);
                    LibraryRepository libraryRepository = (LibraryRepository) value;
                    // changedInstance compares the repository by identity, so a new
                    // PrefetchLauncher is remembered only when a different LibraryRepository
                    // instance arrives or the slot is still empty.
                    boolean changedInstance = composer.changedInstance(libraryRepository);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new PrefetchLauncher(libraryRepository, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.p(false);
                    // The full-width button passes ButtonStyles.loadMoreButtonContent; the repository reaches
                    // the button only through the remembered click action.
                    M.t1_2.h(onClick, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), false, null, null, null, null, null, null, ButtonStyles.loadMoreButtonContent, composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                B.l_2 itemScope = (B.l_2) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    BrowseResult browseResult = (BrowseResult) value;
                    // A total of zero shows "Sin resultados"; otherwise the range is one-based,
                    // e.g. offset 20, a page of 10 items and total 57 give "21–30 de 57".
                    boolean noResults = browseResult.total == 0;
                    String summary = "Sin resultados";
                    if (!noResults) {
                        int offset = browseResult.offset;
                        summary = (offset + 1) + "–" + (browseResult.items.size() + offset) + " de " + browseResult.total;
                    }
                    TextKt.b(summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(M.Y1_2.a)).l, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // A null node, or a node whose label is null, falls back to "Elegir
                    // categoría"; an empty label string is still used as it is.
                    CatalogNode catalogNode = (CatalogNode) value;
                    String label = "Elegir categoría";
                    if (catalogNode != null) {
                        String nodeLabel = catalogNode.getName();
                        if (nodeLabel != null) {
                            label = nodeLabel;
                        }
                    }
                    TextKt.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                    // The label, a spacer modifier of 8 and the "search" tinted label are emitted
                    // in that order within the button's row scope.
                    z.d_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 8));
                    CatalogScreensKt.TintedLabel("search", androidx.compose.foundation.layout.c_2.m(modifierCompanion, 17), 0L, composer, 54, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Every branch, whether it emitted content or skipped to the group end, reaches this
        // return, so invoke always yields Unit.INSTANCE.
        return unit;
    }
}
