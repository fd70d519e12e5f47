/*
 * Renders one of eleven small composable bodies chosen by variant, each reading its data from the
 * single captured object. Every branch first checks the change flags and the composer's skipping
 * state, and when nothing needs recomposing it jumps to the group end instead of emitting
 * anything. Variant 0 and the default case build a layout node by hand: start the node, create or
 * reuse it, set the measure policy, locals, key hash and modifier, emit the child texts, then end
 * the node. The other variants emit a single text, label or button. The caller must pass a
 * Composer as the first argument and a Number flags value as the second.
 */
package app.ui2;

import helpers.HashUtils;
import node.ComposeNodeFactory;
import node.ComposeNodeFields;
import node.ComposeUiNodeCompanion;
import node.ComposeUiNodeSetter;
import material.AppColors;
import material.AppColorsLocal;
import material.ButtonBlock;
import material.TextKt;
import font.TextColors;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionLocalMap;
import runtime.LocalKey;
import androidx.compose.ui.text.TextStyle;
import functions.BinaryFunction;
import functions.Clock;
import internal.FunctionReferenceBase;
import internal.Intrinsics;
import reflect.FunctionReference;
import text.StringUtils;
import units.MathUtils;
import ui.AlignmentCompanion;
import ui.LayoutModifiers;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import composeutil.Compose;
import core.Unit;
import layout.Alignment;
import layout.Arrangements;
import layout.CardLayout;
import layout.MeasurePolicy2;
import layout.SpacedBy;
import app.iptv.CatalogFilter;
import app.iptv.ChannelOption;
import app.iptv.JanGuestReminder;
import app.iptv.ChannelNames;
import app.iptv.CatalogSection;
import app.iptv.SourceOption;
import app.player.CatalogScreensKt;
import app.player.ui.ListUtils;
import app.player2.PlayerScreens;
import app.update.Release;
import app.update.UpdateController;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Two-argument composable lambda whose behaviour is fixed at construction by variant. captured
 * must be the type that branch casts it to, or invoke throws ClassCastException.
 */
public final class SectionContent implements BinaryFunction, K4.c_2 {
    /**
     * Selects the branch in invoke. Values 0 through 9 have their own cases, and any other value
     * falls through to the default update-notice body.
     */
    public final int variant;
    /**
     * Per-variant payload: PlanSummary for 0, JanGuestReminder for 1, SourceCategory for 2,
     * LiveFamily for 3, a List of ChannelOption for 4, Filter for 5, CatalogFilter for 6,
     * SourceOption for 7, ProgressRecord for 8, UpdateController for 9, and Release otherwise.
     */
    public final Object captured;

    /** The library section header's type or year chip choice (BrowseGridContent2): layout, the chosen number, the filters' visibility. */
    public final app.iptv.AppConfig layout;
    public final P.c0_2 choice;
    public final P.Y_2 showFilters;

    public SectionContent(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
        this.layout = null;
        this.choice = null;
        this.showFilters = null;
    }

    public SectionContent(app.iptv.AppConfig layout, P.c0_2 choice, P.Y_2 showFilters, int variant) {
        this.variant = variant;
        this.captured = null;
        this.layout = layout;
        this.choice = choice;
        this.showFilters = showFilters;
    }

    /** A chip's choice (variants 0 and 1 alike): stores the number and, where closeOnSelect holds (a TV), hides the filters. */
    @Override
    public final Object a(Object value) {
        this.choice.l((Integer) value);
        if (this.layout.closeOnSelect) {
            this.showFilters.setValue(Boolean.FALSE);
        }
        return x4.y_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer reports it may skip. For example, flags 6 gives 6 & 3 = 2, so it can
                // skip; flags 7 gives 3, so the body always runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = androidx.compose.foundation.layout.a_2.h(ModifierCompanion.INSTANCE, 20);
                    Alignment arrangement = Arrangements.top;
                    // Children are spaced 9 apart and aligned with AlignmentCompanion.Center by
                    // CardLayout's measure policy.
                    MeasurePolicy2 measurePolicy = CardLayout.measurePolicy(new SpacedBy(9), AlignmentCompanion.Center, composer, 6);
                    // The key hash, locals and materialized modifier are read before the node
                    // starts, so the node is stamped with the values of the surrounding
                    // composition.
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = LayoutModifiers.materialize(composer, modifier);
                    ComposeNodeFields.Companion.getClass();
                    ComposeNodeFactory factory = ComposeUiNodeCompanion.constructor;
                    // Emit the layout node that holds the plan texts
                    composer.startReusableNode();
                    // On first composition a new node is built from the factory; on recomposition
                    // the node already in this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(ComposeUiNodeCompanion.setMeasurePolicy, composer, measurePolicy);
                    ComposeUtils.set(ComposeUiNodeCompanion.setCompositionLocals, composer, localMap);
                    ComposeUiNodeSetter setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so an unchanged hash does not call the setter again.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Compose.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeUtils.set(ComposeUiNodeCompanion.setModifier, composer, materialized);
                    PlanSummary planSummary = (PlanSummary) this.captured;
                    LocalKey typographyKey = AppColorsLocal.key;
                    // All four text styles come from the same composition local, so a theme change
                    // recomposes every text in this card.
                    TextStyle titleStyle = ((AppColors) composer.consume(typographyKey)).titleStyle;
                    long letterSpacing = MathUtils.sp(1);
                    boolean highlighted = planSummary.highlighted;
                    // A highlighted plan switches the title and subtitle to the background colour.
                    // The detail and expiry texts always use colorError, whatever highlighted is.
                    long titleColor = highlighted ? ThemeColors.colorBackground : ThemeColors.colorError;
                    TextKt.Text(planSummary.title, null, titleColor, 0L, null, null, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                            12582912, 0, 65402);
                    TextStyle headlineStyle = ((AppColors) composer.consume(typographyKey)).headlineStyle;
                    TextColors semiBold = TextColors.semiBold;
                    long subtitleColor = highlighted ? ThemeColors.colorBackground : ThemeColors.colorSecondary;
                    TextKt.Text(planSummary.subtitle, null, subtitleColor, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer,
                            196608, 0, 65498);
                    TextStyle bodyStyle = ((AppColors) composer.consume(typographyKey)).bodyStyle;
                    long detailColor = ThemeColors.colorError;
                    TextKt.Text(planSummary.detail, null, detailColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                            384, 0, 65530);
                    // This replaceable group wraps the optional expiry text, so slot positions
                    // stay stable whether or not expiresAt is present.
                    composer.startReplaceableGroup(1271525771);
                    Number expiresAt = planSummary.expiresAt;
                    if (expiresAt != null) {
                        long expiresAtMillis = expiresAt.longValue();
                        // expiresAt is used as epoch milliseconds and formatted with the default
                        // locale in DateFormat style 2, which is MEDIUM, after a fixed prefix.
                        TextKt.Text(Compose.concat("Hasta el ", DateFormat.getDateInstance(2).format(new Date(expiresAtMillis))),
                                null, detailColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((AppColors) composer.consume(typographyKey)).captionStyle, composer, 384, 0, 65530);
                    }
                    // Closes the expiry group first; the second call closes the node opened by
                    // startReusableNode, so the ends mirror the starts in reverse order.
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The remaining trial time comes from remainingText and is placed between a
                    // fixed prefix and suffix.
                    TextKt.Text(HashUtils.concat("Te quedan ", ((JanGuestReminder) this.captured).remainingText(), " de prueba"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Lowercasing with Locale.ROOT makes the result independent of the device
                    // language. For example, a label "TV" becomes "tv" and the text reads "Buscar
                    // en tv…".
                    String lowerCase = ((SourceCategory) this.captured).label.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    TextKt.Text("Buscar en " + lowerCase + "\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    LiveFamily liveFamily = (LiveFamily) this.captured;
                    // The favorites label is tinted with the background colour when the family is
                    // a favourite, and with colorError otherwise.
                    CatalogScreensKt.TintedLabel("favorites", androidx.compose.foundation.layout.c_2.m(ModifierCompanion.INSTANCE, 21), liveFamily.favorite ? ThemeColors.colorBackground : ThemeColors.colorError, composer4, 54, 0);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Only the first option's channel name is shown, after passing through
                    // ChannelNames.clean.
                    TextKt.Text(ChannelNames.displayName(((ChannelOption) ListUtils.first((List) this.captured)).channelName), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    Filter filter = Filter.FAVORITES;
                    Filter filter2 = (Filter) this.captured;
                    // Filter.FAVORITES gets a fixed label in place of its own label field; every
                    // other filter shows its label.
                    TextKt.Text(filter2 == filter ? "Mi lista" : filter2.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    TextKt.Text(((CatalogFilter) this.captured).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    TextKt.Text(((SourceOption) this.captured).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    TextKt.Text(((CatalogSection) this.captured).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    composer10.startReplaceableGroup(1835764836);
                    UpdateController updateController = (UpdateController) this.captured;
                    // The clear callback is cached in the slot table and rebuilt only when the
                    // controller changes or nothing is stored yet, so the button gets the same
                    // function object on each recomposition.
                    boolean changed = composer10.changed(updateController);
                    Object rememberedValue = composer10.rememberedValue();
                    if (changed || rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new FunctionReference(0, updateController, UpdateController.class, "clear", "clear()V", 0, 20);
                        composer10.updateRememberedValue(rememberedValue);
                    }
                    FunctionReferenceBase functionReferenceBase = (FunctionReferenceBase) rememberedValue;
                    // The group is closed before Button is called, so the button's own slots sit
                    // outside the cached-callback group.
                    composer10.endGroup(false);
                    // A click calls UpdateController.clear through the cached function reference.
                    ButtonBlock.Button((Clock) functionReferenceBase, null, false, null, null, null, null, null, null, AccountContent2.CONTENT_13, composer10, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // The base modifier is wrapped in vertical scrolling backed by a remembered
                    // scroll state, so the scroll position survives recomposition.
                    Modifier modifier11 = PlayerScreens.verticalScrollModifier(androidx.compose.foundation.layout.c_2.i(ModifierCompanion.INSTANCE, 0.0f, 280, 1), PlayerScreens.rememberScrollState(composer11));
                    Alignment arrangement11 = Arrangements.top;
                    // Children here are spaced 10 apart, compared with 9 in the plan card.
                    MeasurePolicy2 measurePolicy11 = CardLayout.measurePolicy(new SpacedBy(10), AlignmentCompanion.Center, composer11, 6);
                    int keyHash11 = composer11.compoundKeyHash;
                    CompositionLocalMap localMap11 = composer11.currentCompositionLocalMap();
                    Modifier materialized11 = LayoutModifiers.materialize(composer11, modifier11);
                    ComposeNodeFields.Companion.getClass();
                    ComposeNodeFactory factory11 = ComposeUiNodeCompanion.constructor;
                    // Emit the scrollable layout node that holds the update texts
                    composer11.startReusableNode();
                    if (composer11.inserting) {
                        composer11.createNode(factory11);
                    } else {
                        composer11.useNode();
                    }
                    ComposeUtils.set(ComposeUiNodeCompanion.setMeasurePolicy, composer11, measurePolicy11);
                    ComposeUtils.set(ComposeUiNodeCompanion.setCompositionLocals, composer11, localMap11);
                    ComposeUiNodeSetter setKeyHash11 = ComposeUiNodeCompanion.setCompositeKeyHash;
                    if (composer11.inserting || !Intrinsics.areEqual(composer11.rememberedValue(), keyHash11)) {
                        Compose.updateCompositeKeyHash(keyHash11, composer11, keyHash11, setKeyHash11);
                    }
                    ComposeUtils.set(ComposeUiNodeCompanion.setModifier, composer11, materialized11);
                    Release release = (Release) this.captured;
                    // The first line always names the release version.
                    TextKt.Text(HashUtils.concat("Ya est\u00e1 disponible JAN ", release.versionName, "."), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                    String notes = release.notes;
                    // Null or blank notes are set to null, so the notes text is skipped; for
                    // example, notes of "   " show nothing.
                    if (notes == null || StringUtils.isBlank(notes)) {
                        notes = null;
                    }
                    // This group keeps the caption below in the same slot whether or not the notes
                    // are shown.
                    composer11.startReplaceableGroup(-1485022825);
                    if (notes != null) {
                        TextKt.Text(notes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer11, 0, 0, 131070);
                    }
                    composer11.endGroup(false);
                    // The caption-styled install note is always emitted last, after the optional
                    // notes.
                    TextKt.Text("El navegador descargar\u00e1 la APK oficial de streaming.example. Android te pedir\u00e1 confirmar la instalaci\u00f3n.",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((AppColors) composer11.consume(AppColorsLocal.key)).captionStyle, composer11, 6, 0, 65534);
                    // Closes the layout node opened by startReusableNode above.
                    composer11.endGroup(true);
                }
                return Unit.INSTANCE;
        }
    }
}
