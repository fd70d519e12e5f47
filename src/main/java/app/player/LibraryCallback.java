/*
 * Draws one of several Compose content blocks for a library screen, chosen by the int variant
 * fixed at construction: two horizontal item lists, a row of navigation cards, a page selector, an
 * episode card and a collapsible card of suggested free lists. Four untyped slots carry each
 * variant's inputs, and invoke casts them to concrete types, so a constructor and the case it
 * feeds must agree on what each slot holds. Each case follows the same order: read the changed
 * mask, skip when allowed, otherwise emit layout nodes. Click handlers are wrapped in remembered
 * objects that are rebuilt only when their inputs change.
 */
package app.player;

import co.privinor.iptv.App;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import node.NodeSetter;

/**
 * Composable content blocks of the library screen; {@code variant} selects which block is drawn.
 */
public final class LibraryCallback implements fn.Action3 {
    /**
     * Picks the branch of invoke. Values 0 to 4 each have their own case, and 5 or any other value
     * falls to the default suggested-lists card. Only the five-argument constructor can produce 3
     * or 4, because the other constructors hard-code 0, 1, 2 or 5.
     */
    public final int variant;
    /**
     * Holds a MutableValue in variants 0, 1, 2 and the default case (a Profile holder in variant
     * 1, the expanded Boolean in the default), a PagedResult in variant 3 and an Episode in
     * variant 4.
     */
    public final Object first;
    /**
     * Holds an Action1 callback in variants 0, 1, 2 and 4, a GridState in variant 3 and a Set of
     * source keys in the default case.
     */
    public final Object fourth;
    /**
     * Holds a MutableValue in variant 0, the MutableValue with the source List in variant 1, an
     * Action1 in variant 2, the page IntState in variant 3, the EpisodeItem List in variant 4 and
     * the message MutableValue in the default case.
     */
    public final Object second;
    /**
     * Holds the LibraryModel in variant 0, an Action0 in variants 1 and 2, the coroutine Scope in
     * variant 3, the Action2 play handler in variant 4 and the App in the default case.
     */
    public final Object third;

    /**
     * Builds variant 2. The parameter order differs from the field order, so every argument is
     * stored by name; a caller who swaps two arguments of the same type gets no compile error.
     */
    public LibraryCallback(fn.Action0 third, fn.Action1 fourth, fn.Action1 second, runtime.MutableValue first) {
        variant = 2;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * receiver is the item or card scope, composerObject the composer, and changedObject a Number
     * holding the change mask. Every path returns the shared UnitResult. A slot holding the wrong
     * type for the chosen variant fails here with ClassCastException.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        layout.RowScopeObject rowScope = layout.RowScopeObject.INSTANCE;
        ui.EmptyModifier emptyModifier = ui.EmptyModifier.INSTANCE;
        core.UnitResult unit = core.UnitResult.INSTANCE;
        Object fourthValue = this.fourth;
        Object secondValue = second;
        Object thirdValue = this.third;
        Object firstValue = this.first;
        // Sentinel that composer.remembered() returns for a slot never filled. It is compared by
        // identity to detect the first composition.
        runtime.EmptySlot empty = runtime.Slots.EMPTY;
        switch (this.variant) {
            case 0:
                {
                    lazylist.ItemScope itemScope = (lazylist.ItemScope) receiver;
                    runtime.UiComposer composer = (runtime.UiComposer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    intrinsics.Checks.checkParameter(itemScope, "$this$item");
                    // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer reports
                    // skipping. For example, changed 16 gives 16 & 0x11 = 16 and skips if allowed,
                    // while 17 gives 17 and always redraws. skipGroup keeps the previous output of
                    // this item.
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        // Section header: a title and a subtitle drawn above the list.
                        android.support.v4.media.session.b_2.f("Tus fuentes, en JAN",
                                "Pel\u00edculas y series de tus listas", null, composer, 54, 4);
                        layout.Padding padding = androidx.compose.foundation.layout.a_2.a(24, 2);
                        layout.Distribution startDistribution = layout.Distributions.START;
                        layout.Spacing spacing = new layout.Spacing(12);
                        // The group brackets the remember lookup so that its slot stays at a fixed
                        // position across recompositions; endGroup(false) closes it before the
                        // list is shown.
                        composer.startGroup(-642073479);
                        runtime.MutableValue firstState = (runtime.MutableValue) firstValue;
                        boolean firstChanged = composer.changed(firstState);
                        data.LibraryModel model = (data.LibraryModel) thirdValue;
                        // The results are combined with the non-short-circuit |, so every changed
                        // or changedInstance call runs on each pass. The model is compared by
                        // instance, the states and callback through changed.
                        boolean modelChanged = firstChanged | composer.changedInstance(model);
                        runtime.MutableValue secondState = (runtime.MutableValue) secondValue;
                        boolean secondChanged = modelChanged | composer.changed(secondState);
                        fn.Action1 callback = (fn.Action1) fourthValue;
                        boolean anyChanged = secondChanged | composer.changed(callback);
                        Object remembered = composer.remembered();
                        // The RowItems content is rebuilt when any of the four inputs changed or
                        // on first composition. Otherwise the stored instance is reused, and the
                        // list sees the same content object.
                        if (anyChanged || remembered == empty) {
                            remembered = new screens.RowItems(firstState, model, secondState, callback);
                            composer.remember(remembered);
                        }
                        fn.Action1 rowContent = (fn.Action1) remembered;
                        composer.endGroup(false);
                        // Shows the horizontal list with the padding built from 24 and 12 spacing
                        // between items. rowContent supplies the items.
                        rows.HorizontalList.show(null, null, padding, false, spacing, null, null, false, rowContent,
                                composer, 24960, 235);
                    }
                    return unit;
                }
            case 1:
                {
                    lazylist.ItemScope itemScope = (lazylist.ItemScope) receiver;
                    runtime.UiComposer composer = (runtime.UiComposer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    intrinsics.Checks.checkParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        // Header for the card row below it.
                        android.support.v4.media.session.b_2.f("Todo tu contenido", "Tus opciones para explorar", null,
                                composer, 54, 4);
                        ui.UiModifier rowModifier = androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F), 24, 0.0F, 2);
                        layout.Distribution startDistribution = layout.Distributions.START;
                        // Row layout with 12 spacing between children, aligned to the top.
                        layout.RowPolicy rowPolicy = layout.RowPolicies.rowPolicy(new layout.Spacing(12),
                                ui.Alignments.TOP, composer, 6);
                        // The compound key, the current locals and the materialized modifier are
                        // read before startNode and written into the node after it is created or
                        // reused.
                        int rowKey = composer.compoundKey;
                        runtime.LocalMap rowLocals = composer.currentLocals();
                        ui.UiModifier materialized = ui.Modifiers.materialize(composer, rowModifier);
                        node.UiNode.COMPANION.getClass();
                        node.NodeFactory factory = node.NodeSetters.CONSTRUCTOR;
                        composer.startNode();
                        // A new node is created only while inserting, that is on first composition
                        // of this position; later passes reuse the existing node and only update
                        // it.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        runtime.Updates.set(node.NodeSetters.SET_POLICY, composer, rowPolicy);
                        runtime.Updates.set(node.NodeSetters.SET_LOCALS, composer, rowLocals);
                        NodeSetter setKey = node.NodeSetters.SET_KEY;
                        // The key setter runs only on insert or when the stored value differs from
                        // rowKey, so an unchanged key is not written again on every recomposition.
                        if (composer.inserting || !intrinsics.Checks.areEqual(composer.remembered(), rowKey)) {
                            keys.CompositeKeys.apply(rowKey, composer, rowKey, setKey);
                        }
                        runtime.Updates.set(node.NodeSetters.SET_MODIFIER, composer, materialized);
                        // Each card in the row gets weight 1.0, so the two cards share the row
                        // width equally when both are shown.
                        ui.UiModifier weighted = layout.Weights.weight(rowScope, emptyModifier, 1.0F);
                        composer.startGroup(1083381439);
                        fn.Action1 callback = (fn.Action1) fourthValue;
                        boolean callbackChanged = composer.changed(callback);
                        Object remembered = composer.remembered();
                        // The catalog action is rebuilt only when the callback changes. The 8
                        // passed with it is forwarded unchanged.
                        if (callbackChanged || remembered == empty) {
                            remembered = new screens.CallbackAction(8, callback);
                            composer.remember(remembered);
                        }
                        fn.Action0 openCatalog = (fn.Action0) remembered;
                        composer.endGroup(false);
                        // Catalog card with its title, its category line and an "Abrir" action
                        // bound to openCatalog.
                        android.support.v4.media.session.b_2.g("Cat\u00e1logo integrado",
                                "Pel\u00edculas \u00b7 Series \u00b7 Anime \u00b7 TV", "Abrir", weighted, 0L, openCatalog,
                                composer, 438, 16);
                        // This group is opened whether or not the second card is drawn, so the
                        // slot layout stays the same when the profile flips between kids and
                        // non-kids.
                        composer.startGroup(1083383417);
                        app.iptv2.Profile profile = (app.iptv2.Profile) ((runtime.MutableValue) firstValue).getValue();
                        // A null profile counts as non-kids and shows the card. Only a profile
                        // whose kids flag is true hides "Mis listas".
                        if (profile == null || !profile.kids) {
                            List sources = (List) ((runtime.MutableValue) secondValue).getValue();
                            // number of enabled sources
                            int enabledCount;
                            // Both branches give 0 for an empty list; the explicit check only
                            // avoids creating an iterator.
                            if (sources instanceof Collection && sources.isEmpty()) {
                                enabledCount = 0;
                            } else {
                                Iterator iterator = sources.iterator();
                                enabledCount = 0;
                                while (iterator.hasNext()) {
                                    // Counts only enabled sources. The pre-increment turns
                                    // negative only after passing Integer.MAX_VALUE, which throws
                                    // instead of wrapping. For example, sources [enabled,
                                    // disabled, enabled] give 2 and the text "2 fuentes
                                    // configuradas".
                                    if (((app.iptv2.Source) iterator.next()).enabled && ++enabledCount < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                            }
                            // Card tinted with the accent color; its action is the Action0 held in
                            // third.
                            android.support.v4.media.session.b_2.g("Mis listas", enabledCount + " fuentes configuradas",
                                    "Gestionar", layout.Weights.weight(rowScope, emptyModifier, 1.0F),
                                    LibraryColors.accent, (fn.Action0) thirdValue, composer, 390, 0);
                        }
                        // Closes the group from the kids check; the following endGroup(true)
                        // closes the row node opened above.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    }
                    return unit;
                }
            case 2:
                {
                    lazylist.ItemScope itemScope = (lazylist.ItemScope) receiver;
                    runtime.UiComposer composer = (runtime.UiComposer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    intrinsics.Checks.checkParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        // Same list layout as variant 0 (padding from 24, 12 spacing) but without
                        // a header text.
                        layout.Padding padding = androidx.compose.foundation.layout.a_2.a(24, 2);
                        layout.Distribution startDistribution = layout.Distributions.START;
                        layout.Spacing spacing = new layout.Spacing(12);
                        composer.startGroup(-642198095);
                        runtime.MutableValue firstState = (runtime.MutableValue) firstValue;
                        boolean firstChanged = composer.changed(firstState);
                        fn.Action1 fourthCallback = (fn.Action1) fourthValue;
                        boolean fourthChanged = firstChanged | composer.changed(fourthCallback);
                        fn.Action1 secondCallback = (fn.Action1) secondValue;
                        boolean secondChanged = fourthChanged | composer.changed(secondCallback);
                        fn.Action0 thirdCallback = (fn.Action0) thirdValue;
                        // The four inputs are checked with changed; none is compared by instance
                        // here.
                        boolean anyChanged = secondChanged | composer.changed(thirdCallback);
                        Object remembered = composer.remembered();
                        if (anyChanged || remembered == empty) {
                            // RowItems receives the callbacks and the state in a different order
                            // than the variant 0 call.
                            remembered = new screens.RowItems(thirdCallback, fourthCallback, secondCallback, firstState);
                            composer.remember(remembered);
                        }
                        fn.Action1 rowContent = (fn.Action1) remembered;
                        composer.endGroup(false);
                        rows.HorizontalList.show(null, null, padding, false, spacing, null, null, false, rowContent,
                                composer, 24960, 235);
                    }
                    return unit;
                }
            case 3:
                {
                    lazygrid.ItemScope itemScope = (lazygrid.ItemScope) receiver;
                    runtime.UiComposer composer = (runtime.UiComposer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    intrinsics.Checks.checkParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        // The page number is read on every composition, so the selector shows the
                        // current value even when the remembered action is reused.
                        runtime.IntState page = (runtime.IntState) secondValue;
                        int currentPage = page.getIntValue();
                        boolean hasMore = ((data.PagedResult) firstValue).hasMore;
                        composer.startGroup(1703527619);
                        // The action depends on the page state, the coroutine scope (by instance)
                        // and the grid state, and is rebuilt when any of them changes.
                        boolean pageChanged = composer.changed(page);
                        coroutines.Scope scope = (coroutines.Scope) thirdValue;
                        boolean scopeChanged = pageChanged | composer.changedInstance(scope);
                        lazygrid.GridState gridState = (lazygrid.GridState) fourthValue;
                        boolean anyChanged = scopeChanged | composer.changed(gridState);
                        Object remembered = composer.remembered();
                        if (anyChanged || remembered == empty) {
                            // PageChangeAction gets the scope, the page state, the grid state and
                            // the constant 1.
                            remembered = new PageChangeAction(scope, page, gridState, 1);
                            composer.remember(remembered);
                        }
                        intrinsics.FunctionBase onPageChange = (intrinsics.FunctionBase) remembered;
                        composer.endGroup(false);
                        // The selector receives the current page and whether the result reports
                        // more pages, plus the remembered change handler.
                        Pager.pageSelector(currentPage, hasMore, null, (fn.Action1) onPageChange, composer, 0, 4);
                    }
                    return unit;
                }
            case 4:
                {
                    layout.CardScope cardScope = (layout.CardScope) receiver;
                    runtime.UiComposer composer = (runtime.UiComposer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    intrinsics.Checks.checkParameter(cardScope, "$this$Card");
                    // The test here is inverted compared with the other cases. The drawing branch
                    // returns on its own, and only the skip path reaches skipGroup after it.
                    if ((changed & 0x11) != 16 || !composer.isSkipping()) {
                        // The card content is a column padded by 14 with 4 spacing between its
                        // lines.
                        ui.UiModifier padded = androidx.compose.foundation.layout.a_2.h(emptyModifier, 14);
                        layout.Distribution startDistribution = layout.Distributions.START;
                        layout.ColumnPolicy columnPolicy = layout.ColumnPolicies.columnPolicy(new layout.Spacing(4),
                                ui.Alignments.START, composer, 6);
                        int columnKey = composer.compoundKey;
                        runtime.LocalMap columnLocals = composer.currentLocals();
                        ui.UiModifier columnModifier = ui.Modifiers.materialize(composer, padded);
                        node.UiNode.COMPANION.getClass();
                        node.NodeFactory factory = node.NodeSetters.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        runtime.Updates.set(node.NodeSetters.SET_POLICY, composer, columnPolicy);
                        runtime.Updates.set(node.NodeSetters.SET_LOCALS, composer, columnLocals);
                        NodeSetter setKey = node.NodeSetters.SET_KEY;
                        if (composer.inserting || !intrinsics.Checks.areEqual(composer.remembered(), columnKey)) {
                            keys.CompositeKeys.apply(columnKey, composer, columnKey, setKey);
                        }
                        runtime.Updates.set(node.NodeSetters.SET_MODIFIER, composer, columnModifier);
                        data.Episode episode = (data.Episode) firstValue;
                        String numberText = episode.episodeNumber;
                        String title = episode.title;
                        String label;
                        // Label rules: a number that parses and is above zero is prefixed,
                        // anything else leaves the plain title. For example, "5" with title T
                        // gives "Capítulo 5 · T"; "0", "-2", an unparseable text or null give T.
                        if (numberText != null) {
                            Number parsed = text.NumberText.parseLong(numberText);
                            if (parsed != null) {
                                if (parsed.longValue() <= 0L) {
                                    parsed = null;
                                }
                                if (parsed != null) {
                                    label = "Cap\u00edtulo " + parsed.longValue() + " \u00b7 " + title;
                                    if (label == null) {
                                        label = title;
                                    }
                                } else {
                                    label = title;
                                }
                            } else {
                                label = title;
                            }
                        } else {
                            label = title;
                        }
                        // The label uses the title style read from the current text-style local.
                        material.Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ((material.TextStyles) composer.consume(material.TextStylesLocal.LOCAL)).titleStyle,
                                composer, 0, 0, 65534);
                        List items = (List) secondValue;
                        // position of this episode in the list, or -1
                        Iterator iterator = items.iterator();
                        // The search compares each item's id with the episode id through areEqual
                        // and stops at the first match. For example, ids [a, b, c] and episode id
                        // b give 1, and an id not in the list gives -1.
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (intrinsics.Checks.areEqual(((data.EpisodeItem) iterator.next()).id, episode.id)) {
                                break;
                            }
                            index++;
                        }
                        layout.Distribution rowDistribution = layout.Distributions.START;
                        // The button row has 8 spacing between buttons.
                        layout.RowPolicy rowPolicy = layout.RowPolicies.rowPolicy(new layout.Spacing(8),
                                ui.Alignments.TOP, composer, 6);
                        int rowKey = composer.compoundKey;
                        runtime.LocalMap rowLocals = composer.currentLocals();
                        ui.UiModifier rowModifier = ui.Modifiers.materialize(composer, emptyModifier);
                        node.UiNode.COMPANION.getClass();
                        node.NodeFactory rowFactory = node.NodeSetters.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.Updates.set(node.NodeSetters.SET_POLICY, composer, rowPolicy);
                        runtime.Updates.set(node.NodeSetters.SET_LOCALS, composer, rowLocals);
                        NodeSetter rowSetKey = node.NodeSetters.SET_KEY;
                        if (composer.inserting || !intrinsics.Checks.areEqual(composer.remembered(), rowKey)) {
                            keys.CompositeKeys.apply(rowKey, composer, rowKey, rowSetKey);
                        }
                        runtime.Updates.set(node.NodeSetters.SET_MODIFIER, composer, rowModifier);
                        // found is false only when the episode is absent from the list.
                        boolean found = index >= 0;
                        composer.startGroup(1567087227);
                        fn.Action2 onPlay = (fn.Action2) thirdValue;
                        // The play action is rebuilt when the handler changes, when a different
                        // list instance is passed, or when the index moves. For example, an index
                        // of 1 is stored in PlayAction together with the list.
                        boolean playChanged = composer.changed(onPlay) | composer.changedInstance(items)
                                | composer.changedInt(index);
                        Object remembered = composer.remembered();
                        if (playChanged || remembered == empty) {
                            remembered = new PlayAction(onPlay, items, index);
                            composer.remember(remembered);
                        }
                        fn.Action0 play = (fn.Action0) remembered;
                        composer.endGroup(false);
                        // found is passed as the third argument of the play button, while the
                        // details button passes false in that position.
                        material.Buttons.filledButton(play, null, found, null, null, null, null, null, null,
                                LibraryLabels.playContent, composer, 805306368, 506);
                        composer.startGroup(1567090927);
                        fn.Action1 onDetails = (fn.Action1) fourthValue;
                        // The details action depends on the handler and the episode instance.
                        // EpisodeAction also receives the constant 7.
                        boolean detailsChanged = composer.changed(onDetails) | composer.changedInstance(episode);
                        Object rememberedDetails = composer.remembered();
                        if (detailsChanged || rememberedDetails == empty) {
                            rememberedDetails = new EpisodeAction(onDetails, episode, 7);
                            composer.remember(rememberedDetails);
                        }
                        fn.Action0 details = (fn.Action0) rememberedDetails;
                        composer.endGroup(false);
                        material.Buttons.outlinedButton(details, null, false, null, null, null, null, null, null,
                                LibraryLabels.detailsContent, composer, 805306368, 510);
                        // The first endGroup(true) closes the button row; the second closes the
                        // card column.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        return unit;
                    }
                    composer.skipGroup();
                    return unit;
                }
            default:
                {
                    layout.CardScope cardScope = (layout.CardScope) receiver;
                    runtime.UiComposer composer = (runtime.UiComposer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    intrinsics.Checks.checkParameter(cardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        // The outer column is padded by 12. gap (8) is reused for the column
                        // spacing and later for each suggestion row.
                        ui.UiModifier padded = androidx.compose.foundation.layout.a_2.h(emptyModifier, 12);
                        layout.Distribution startDistribution = layout.Distributions.START;
                        float gap = 8;
                        layout.Spacing spacing = new layout.Spacing(gap);
                        ui.HorizontalAlign start = ui.Alignments.START;
                        layout.ColumnPolicy columnPolicy = layout.ColumnPolicies.columnPolicy(spacing, start, composer, 6);
                        int columnKey = composer.compoundKey;
                        runtime.LocalMap columnLocals = composer.currentLocals();
                        ui.UiModifier columnModifier = ui.Modifiers.materialize(composer, padded);
                        node.UiNode.COMPANION.getClass();
                        // The same factory and, below, the same setter references serve the header
                        // row, the title column and the outer column.
                        node.NodeFactory factory = node.NodeSetters.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = node.NodeSetters.SET_POLICY;
                        runtime.Updates.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = node.NodeSetters.SET_LOCALS;
                        runtime.Updates.set(setLocals, composer, columnLocals);
                        NodeSetter setKey = node.NodeSetters.SET_KEY;
                        if (composer.inserting || !intrinsics.Checks.areEqual(composer.remembered(), columnKey)) {
                            keys.CompositeKeys.apply(columnKey, composer, columnKey, setKey);
                        }
                        NodeSetter setModifier = node.NodeSetters.SET_MODIFIER;
                        runtime.Updates.set(setModifier, composer, columnModifier);
                        ui.VerticalAlign centerVertically = ui.Alignments.CENTER_VERTICALLY;
                        // The header row centers its children vertically, so the title block and
                        // the toggle button line up.
                        layout.RowPolicy headerPolicy = layout.RowPolicies.rowPolicy(layout.Distributions.START,
                                centerVertically, composer, 48);
                        int headerKey = composer.compoundKey;
                        runtime.LocalMap headerLocals = composer.currentLocals();
                        ui.UiModifier headerModifier = ui.Modifiers.materialize(composer, emptyModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        runtime.Updates.set(setPolicy, composer, headerPolicy);
                        runtime.Updates.set(setLocals, composer, headerLocals);
                        if (composer.inserting || !intrinsics.Checks.areEqual(composer.remembered(), headerKey)) {
                            keys.CompositeKeys.apply(headerKey, composer, headerKey, setKey);
                        }
                        runtime.Updates.set(setModifier, composer, headerModifier);
                        // Weight 1.0 lets the title column take the free width of the header row,
                        // leaving the toggle button at its natural size.
                        ui.UiModifier titleWeight = layout.Weights.weight(rowScope, emptyModifier, 1.0F);
                        layout.ColumnPolicy titlePolicy = layout.ColumnPolicies.columnPolicy(layout.Distributions.TOP,
                                start, composer, 0);
                        int titleKey = composer.compoundKey;
                        runtime.LocalMap titleLocals = composer.currentLocals();
                        ui.UiModifier titleModifier = ui.Modifiers.materialize(composer, titleWeight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        runtime.Updates.set(setPolicy, composer, titlePolicy);
                        runtime.Updates.set(setLocals, composer, titleLocals);
                        if (composer.inserting || !intrinsics.Checks.areEqual(composer.remembered(), titleKey)) {
                            keys.CompositeKeys.apply(titleKey, composer, titleKey, setKey);
                        }
                        runtime.Updates.set(setModifier, composer, titleModifier);
                        runtime.LocalKey stylesLocal = material.TextStylesLocal.LOCAL;
                        material.Texts.text("\ud83d\udcfa Listas gratuitas sugeridas", null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null,
                                ((material.TextStyles) composer.consume(stylesLocal)).titleStyle, composer, 6, 0, 65534);
                        // The subtitle starts with the list size. For example, 12 entries give "12
                        // listas de canales gratuitos…".
                        List suggested = data.SuggestedLists.LISTS;
                        material.Texts.text(
                                suggested.size() + " listas de canales gratuitos con anuncios (Pluto, Samsung, Tubi\u2026)",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((material.TextStyles) composer.consume(stylesLocal)).smallBodyStyle, composer, 0, 0,
                                65534);
                        // closes the title column and opens the toggle group
                        Object remembered = groups.GroupSteps.endThenRemembered(-886942059, composer, true);
                        // expanded is the Boolean state that the toggle action and its label read.
                        runtime.MutableValue expanded = (runtime.MutableValue) firstValue;
                        // The toggle action is created only when the slot is empty, with no change
                        // check. It keeps the expanded instance seen at the first composition for
                        // as long as the slot lives.
                        if (remembered == empty) {
                            remembered = new ToggleAction(expanded, 7);
                            composer.remember(remembered);
                        }
                        fn.Action0 toggle = (fn.Action0) remembered;
                        composer.endGroup(false);
                        // The button label is a remembered composable lambda under its own key,
                        // built from expanded, so the label can follow the current state.
                        material.Buttons.textButton(toggle, null, false, null, null, null, null, null, null,
                                lambdas.ComposableLambdas.remember(501659619, new ToggleLabel(expanded, 11), composer),
                                composer, 805306374, 510);
                        // Closes the header row node.
                        composer.endGroup(true);
                        // This group is opened before the expanded test and closed at the end, so
                        // the slot structure stays the same whether the card is collapsed or open.
                        composer.startGroup(-694681864);
                        // The cast unboxes the state. A null value here would throw
                        // NullPointerException.
                        if ((Boolean) expanded.getValue()) {
                            // The disclaimer paragraph is shown only while the card is expanded.
                            material.Texts.text("Las marcadas \u00absolo EE. UU.\u00bb tienen bloqueo geogr\u00e1fico de la plataforma: fuera de ese pa\u00eds los canales pueden no reproducir (JAN no evade bloqueos). Son listas generadas por la comunidad: los enlaces pueden dejar de funcionar y el uso depende de las condiciones de cada plataforma.",
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((material.TextStyles) composer.consume(stylesLocal)).smallBodyStyle, composer, 6, 0,
                                    65534);
                            composer.startGroup(-694669926);
                            App app = (App) thirdValue;
                            // The app action is rebuilt only when the App instance changes. The
                            // message state it also receives is not part of the check.
                            boolean appChanged = composer.changedInstance(app);
                            Object rememberedAction = composer.remembered();
                            runtime.MutableValue message = (runtime.MutableValue) secondValue;
                            if (appChanged || rememberedAction == empty) {
                                rememberedAction = new screens.AppAction(app, 8, message);
                                composer.remember(rememberedAction);
                            }
                            fn.Action0 appAction = (fn.Action0) rememberedAction;
                            composer.endGroup(false);
                            material.Buttons.filledButton(appAction, null, false, null, null, null, null, null, null,
                                    SuggestedLabels.actionContent, composer, 805306368, 510);
                            String messageText = (String) message.getValue();
                            composer.startGroup(-694659102);
                            // The status message appears only when the message state holds
                            // non-null text. Its group exists either way to keep slot positions
                            // stable.
                            if (messageText != null) {
                                material.Texts.text(messageText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null,
                                        ((material.TextStyles) composer.consume(stylesLocal)).smallBodyStyle, composer,
                                        0, 0, 65534);
                            }
                            composer.endGroup(false);
                            // Each suggested list produces one row: an info column on the left and
                            // either a label or an add button on the right.
                            Iterator iterator = suggested.iterator();
                            while (iterator.hasNext()) {
                                String[] keyParts = new String[2];
                                app.iptv2.SuggestedList suggestion = (app.iptv2.SuggestedList) iterator.next();
                                // Name and url are trimmed before the key is built, so stray
                                // whitespace in either does not change the key looked up in the
                                // set.
                                keyParts[0] = text.TrimText.trim(suggestion.name).toString();
                                keyParts[1] = text.TrimText.trim(suggestion.url).toString();
                                String sourceKey = data.SourceKeys.key(keyParts);
                                layout.Distribution itemDistribution = layout.Distributions.START;
                                // Each suggestion row uses the 8 gap and centers its children
                                // vertically.
                                layout.RowPolicy itemPolicy = layout.RowPolicies.rowPolicy(new layout.Spacing(gap),
                                        centerVertically, composer, 54);
                                int itemKey = composer.compoundKey;
                                runtime.LocalMap itemLocals = composer.currentLocals();
                                ui.UiModifier itemModifier = ui.Modifiers.materialize(composer, emptyModifier);
                                node.UiNode.COMPANION.getClass();
                                node.NodeFactory itemFactory = node.NodeSetters.CONSTRUCTOR;
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(itemFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeSetter itemSetPolicy = node.NodeSetters.SET_POLICY;
                                runtime.Updates.set(itemSetPolicy, composer, itemPolicy);
                                NodeSetter itemSetLocals = node.NodeSetters.SET_LOCALS;
                                runtime.Updates.set(itemSetLocals, composer, itemLocals);
                                NodeSetter itemSetKey = node.NodeSetters.SET_KEY;
                                if (composer.inserting
                                        || !intrinsics.Checks.areEqual(composer.remembered(), itemKey)) {
                                    keys.CompositeKeys.apply(itemKey, composer, itemKey, itemSetKey);
                                }
                                NodeSetter itemSetModifier = node.NodeSetters.SET_MODIFIER;
                                runtime.Updates.set(itemSetModifier, composer, itemModifier);
                                // The info column takes the free width with weight 1.0, pushing
                                // the label or button to the row end.
                                ui.UiModifier infoWeight = layout.Weights.weight(rowScope, emptyModifier, 1.0F);
                                layout.ColumnPolicy infoPolicy = layout.ColumnPolicies.columnPolicy(
                                        layout.Distributions.TOP, start, composer, 0);
                                int infoKey = composer.compoundKey;
                                runtime.LocalMap infoLocals = composer.currentLocals();
                                ui.UiModifier infoModifier = ui.Modifiers.materialize(composer, infoWeight);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(itemFactory);
                                } else {
                                    composer.useNode();
                                }
                                runtime.Updates.set(itemSetPolicy, composer, infoPolicy);
                                runtime.Updates.set(itemSetLocals, composer, infoLocals);
                                if (composer.inserting
                                        || !intrinsics.Checks.areEqual(composer.remembered(), infoKey)) {
                                    keys.CompositeKeys.apply(infoKey, composer, infoKey, itemSetKey);
                                }
                                runtime.Updates.set(itemSetModifier, composer, infoModifier);
                                runtime.LocalKey itemStylesLocal = material.TextStylesLocal.LOCAL;
                                style.FontStyling bodyStyle =
                                        ((material.TextStyles) composer.consume(itemStylesLocal)).bodyStyle;
                                material.Texts.text(suggestion.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                        0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65534);
                                // US-only entries show a geo-block note in place of their
                                // description.
                                material.Texts.text(
                                        suggestion.usOnly ? "Solo EE. UU. (bloqueo geogr\u00e1fico)"
                                                : suggestion.description,
                                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        ((material.TextStyles) composer.consume(itemStylesLocal)).smallLabelStyle,
                                        composer, 0, 0, 65534);
                                // Closes the info column node before the trailing element is
                                // drawn.
                                composer.endGroup(true);
                                // A key already in the set shows the "Agregada" label, otherwise
                                // an add button. Each branch has its own group key, so the two
                                // branches keep separate slots.
                                if (((Set) fourthValue).contains(sourceKey)) {
                                    composer.startGroup(265616004);
                                    material.Texts.text("\u2713 Agregada", null, 0L, 0L, null, null, null, 0L, null,
                                            null, 0L, 0, false, 0, 0, null,
                                            ((material.TextStyles) composer.consume(itemStylesLocal)).labelStyle,
                                            composer, 6, 0, 65534);
                                    composer.endGroup(false);
                                } else {
                                    composer.startGroup(265619085);
                                    composer.startGroup(265619839);
                                    // The add action is rebuilt when the App instance or the
                                    // suggestion changes. It also receives the message state and
                                    // the constant 8.
                                    boolean addChanged = composer.changedInstance(app) | composer.changed(suggestion);
                                    Object rememberedAdd = composer.remembered();
                                    if (addChanged || rememberedAdd == empty) {
                                        rememberedAdd = new screens.AddListAction(app, suggestion, message, 8);
                                        composer.remember(rememberedAdd);
                                    }
                                    fn.Action0 addList = (fn.Action0) rememberedAdd;
                                    composer.endGroup(false);
                                    material.Buttons.outlinedButton(addList, null, false, null, null, null, null, null,
                                            null, SuggestedLabels.addContent, composer, 805306368, 510);
                                    composer.endGroup(false);
                                }
                                // Closes this suggestion's row node.
                                composer.endGroup(true);
                            }
                        }
                        // Closes the group opened before the expanded test. The following
                        // endGroup(true) closes the outer column node.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds variant 1. fourth is the callback for the catalog action, third the action of the
     * "Mis listas" card, first the profile holder and second the source-list holder.
     */
    public LibraryCallback(fn.Action1 fourth, fn.Action0 third, runtime.MutableValue first, runtime.MutableValue second) {
        variant = 1;
        this.fourth = fourth;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds variant 0. The model goes into third and is later compared by instance.
     */
    public LibraryCallback(runtime.MutableValue first, data.LibraryModel third, runtime.MutableValue second,
            fn.Action1 fourth) {
        variant = 0;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Builds variant 5, which is handled by the default case. fourth must be the Set of keys that
     * the suggested-list loop checks with contains.
     */
    public LibraryCallback(App third, runtime.MutableValue first, runtime.MutableValue second, Set fourth) {
        variant = 5;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Stores the variant as given, with no range check. A value outside 0 to 4 draws the default
     * card. This is the only constructor that can produce variants 3 and 4.
     */
    public LibraryCallback(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
