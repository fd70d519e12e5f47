/*
 * Composes the upper part of a live-TV channel screen inside a grid scope. It draws, in order, a
 * header, a search field, a lazy horizontal row, a refresh button, an ESPN banner, a group row
 * with an action button, a counts row with a progress indicator, a catalog-error row and an
 * empty-state message. Every value comes from fields captured at construction, most of them
 * observable states read during composition, so changing any of them triggers recomposition. Each
 * block opens a replace group or a layout node and closes it before the next one starts. Callbacks
 * are cached in remembered slots keyed on the inputs they capture.
 */
package app.player;

import app.audio.mp3.ComposeRecomposer;
import app.brush.Gradients;
import app.collections.ArrayConversions;
import app.common.NoValue;
import app.core.KeyboardCallbacks;
import app.core.KeyboardSettings;
import app.focus.InputFocus;
import app.font.TextWeight;
import app.format.StringFormat;
import app.functions.Action;
import app.functions.Callback;
import app.functions.ComposableSlot;
import app.graphics.ColorValue;
import app.graphics.Colors;
import app.iptv2.DeviceProfile;
import app.lambda.ComposableContent;
import app.lambda.ContentLambdas;
import app.layout.Arrangements;
import app.layout.BoxPolicies;
import app.layout.ButtonScope;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnPolicies;
import app.layout.ColumnPolicy;
import app.layout.GapArrangement;
import app.layout.HorizontalArrangement;
import app.layout.PaddingSpec;
import app.layout.RowScopeWeights;
import app.lists.SingletonLists;
import app.material.AppTheme;
import app.material.AppThemeKey;
import app.material.Button;
import app.material.ColorSchemeLocal;
import app.material.FieldColors;
import app.material.FieldDefaults;
import app.material.ProgressIndicators;
import app.material.Spacing;
import app.material.Text;
import app.material.TextFields;
import app.measure.LayoutPolicy;
import app.modifier.Alignments;
import app.modifier.HorizontalAlignment;
import app.modifier.Modifier2;
import app.modifier.Modifier3;
import app.modifier.ModifierMaterializer;
import app.modifier.Vertical;
import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;
import app.runtime.ComposerCompanion;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerUtils;
import app.runtime.EventCallback;
import app.runtime.LocalKey;
import app.runtime.LocalValues;
import app.runtime.MutableInt;
import app.runtime.ReadableState;
import app.runtime.UiComposer;
import app.shape.CornerShape;
import app.shape.CornerShapes;
import app.text.TextStyleSpec;
import app.ui.PortalScreenContent;
import app.ui.ServiceFactory;

import co.privinor.iptv.App;

import java.util.List;
import java.util.Objects;

/**
 * Slot invoked by the grid with its scope, the composer and change flags. It keeps no mutable
 * state of its own, only the references passed to the constructor, and emits its whole content
 * again on every invocation that is not skipped.
 */
public final class LiveTvGridContent implements ComposableSlot {
    /**
     * Supplies the tvDevice flag, which picks the header layout, one of the keyboard settings,
     * whether the extra refresh button appears and whether the ESPN banner can show.
     */
    public final DeviceProfile uiState;
    /**
     * Horizontal padding applied to almost every block, so the header, field, row, banner and
     * counts line up on the same inset.
     */
    public final float horizontalPadding;
    /**
     * Focus handle captured by the search field's keyboard action. A different instance makes
     * changedInstance report true, which rebuilds that action.
     */
    public final InputFocus gridState;
    /**
     * Holds the query text shown in the field. It is also a key for the query handler and is
     * captured by the field's trailing content.
     */
    public final EventCallback searchQuery;
    /**
     * Selected tab state. It drives the banner and empty-state texts and is a key for both the
     * query handler and the row content.
     */
    public final EventCallback selectedTab;
    /**
     * Index checked with changedInt. A new value rebuilds the lazy row's item callback.
     */
    public final int selectedIndex;
    public final Action onRefresh;
    /**
     * Declared as Object but always assigned from the List parameter. invoke casts it back to List
     * for the count text and the emptiness check.
     */
    public final Object channels;
    /**
     * Passed into the row content only. It is not one of that content's remembered keys, so a new
     * instance alone does not rebuild it.
     */
    public final MutableInt channelSelection;
    public final EventCallback isLoading;
    public final App app;
    public final EventCallback groupTitle;
    public final EventCallback isRefreshing;
    public final EventCallback countState;
    public final EventCallback hasError;
    public final EventCallback hasWarning;
    public final EventCallback hasCatalogError;
    /**
     * Captured by the retry action the first time the catalog-error row is composed.
     */
    public final MutableInt reloadState;

    public LiveTvGridContent(DeviceProfile uiState, float horizontalPadding, InputFocus gridState, EventCallback searchQuery, EventCallback selectedTab, int selectedIndex, Action onRefresh, List channels, MutableInt channelSelection, EventCallback isLoading, App app, EventCallback groupTitle, EventCallback isRefreshing, EventCallback countState, EventCallback hasError, EventCallback hasWarning, EventCallback hasCatalogError, MutableInt reloadState) {
        this.uiState = uiState;
        this.horizontalPadding = horizontalPadding;
        this.gridState = gridState;
        this.searchQuery = searchQuery;
        this.selectedTab = selectedTab;
        this.selectedIndex = selectedIndex;
        this.onRefresh = onRefresh;
        this.channels = channels;
        this.channelSelection = channelSelection;
        this.isLoading = isLoading;
        this.app = app;
        this.groupTitle = groupTitle;
        this.isRefreshing = isRefreshing;
        this.countState = countState;
        this.hasError = hasError;
        this.hasWarning = hasWarning;
        this.hasCatalogError = hasCatalogError;
        this.reloadState = reloadState;
    }

    /**
     * Either skips or emits every block in a fixed order. Replace groups are matched by position
     * between compositions, so each startReplaceGroup and startReusableNode must be paired with an
     * end in the same order on every pass. A conditional block therefore keeps its group even when
     * its body is not drawn.
     */
    @Override
    public final Object invoke(Object gridScope, Object composerObject, Object flags) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = ((Number) flags).intValue();
        // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer allows skipping. For
        // example flags 16 gives 16 & 17 = 16 and may skip, while 17 gives 17 and always renders.
        if ((changed & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Shared alignments, scopes and the base modifier are read once and reused by the
            // blocks below.
            DeviceProfile deviceProfile = this.uiState;
            HorizontalAlignment columnAlign = Alignments.columnAlign;
            ButtonScope buttonScope = ButtonScope.INSTANCE;
            Vertical vertical = Alignments.rowAlign;
            Modifier2 modifier2 = Modifier2.INSTANCE;
            boolean tvDevice = deviceProfile.tvDevice;
            float padding = this.horizontalPadding;
            // Header: a compact row on TV, a titled column on other devices
            if (tvDevice) {
                // On TV the header is a single full-width row: the title takes a weight of 1 to
                // fill the spare width, and the refresh button sits at the end.
                composer.startReplaceGroup(-1195085647);
                Modifier3 headerModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f), padding, 0.0f, 2);
                ColumnMeasurePolicy rowPolicy = ColumnLayout.measurePolicy(Arrangements.START, vertical, composer, 48);
                int keyHash = composer.compoundKeyHash;
                LocalValues locals = composer.currentLocals();
                Modifier3 materialized = ModifierMaterializer.materialize(composer, headerModifier);
                ComposeNodeFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
                // Emits a layout node. A new node is created only while the composer is inserting;
                // on recomposition the existing node is reused and just its measure policy, locals
                // and modifier are set again.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(ComposeNodeCompanion.SET_MEASURE_POLICY, composer, rowPolicy);
                ComposerUtils.set(ComposeNodeCompanion.SET_LOCALS, composer, locals);
                ComposeNodeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
                // The key hash is applied only on first insertion or when the remembered value
                // differs from it, so an unchanged node skips that update.
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                    ComposeRecomposer.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposerUtils.set(ComposeNodeCompanion.SET_MODIFIER, composer, materialized);
                Modifier3 titleModifier = RowScopeWeights.weight(buttonScope, modifier2, 1.0f);
                TextStyleSpec titleStyle = ((AppTheme) composer.consume(AppThemeKey.KEY)).titleStyle;
                Text.show("TV en vivo", titleModifier, 0L, 0L, null, TextWeight.STRONG, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65500);
                ComposableContent refreshContent = ListItemComposables.lambda1;
                Button.plainButton(this.onRefresh, null, false, null, null, null, null, null, null, refreshContent, composer, 805306368, 510);
                // end(true) closes the row node and end(false) the replace group. Dropping either
                // would leave the following groups misaligned.
                composer.end(true);
                composer.end(false);
            } else {
                // Off TV the header is a column with a gap of 5 holding a coloured overline, a
                // headline and a muted subtitle.
                composer.startReplaceGroup(-1195075229);
                Modifier3 headerModifier = androidx.compose.foundation.layout.a_2.j(modifier2, padding, 0.0f, 2);
                HorizontalArrangement startArrangement = Arrangements.START;
                ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(new GapArrangement(5), columnAlign, composer, 6);
                int keyHash = composer.compoundKeyHash;
                LocalValues locals = composer.currentLocals();
                Modifier3 materialized = ModifierMaterializer.materialize(composer, headerModifier);
                ComposeNodeFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(ComposeNodeCompanion.SET_MEASURE_POLICY, composer, columnPolicy);
                ComposerUtils.set(ComposeNodeCompanion.SET_LOCALS, composer, locals);
                ComposeNodeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                    ComposeRecomposer.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposerUtils.set(ComposeNodeCompanion.SET_MODIFIER, composer, materialized);
                long overlineColor = Colors.fromArgb(4280739546L);
                LocalKey themeKey = AppThemeKey.KEY;
                TextStyleSpec overlineStyle = ((AppTheme) composer.consume(themeKey)).overlineStyle;
                TextWeight strong = TextWeight.STRONG;
                Text.show("TELEVISIÓN", null, overlineColor, 0L, null, strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, overlineStyle, composer, 196998, 0, 65498);
                TextStyleSpec headlineStyle;
                if (tvDevice) {
                    composer.startReplaceGroup(169652804);
                    headlineStyle = ((AppTheme) composer.consume(themeKey)).titleStyle;
                } else {
                    composer.startReplaceGroup(169654120);
                    headlineStyle = ((AppTheme) composer.consume(themeKey)).headlineStyle;
                }
                composer.end(false);
                Text.show("En vivo, a tu manera", null, 0L, 0L, null, strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 196614, 0, 65502);
                // The subtitle is wrapped in its own replace group so that drawing it or not does
                // not shift the slots used after it.
                composer.startReplaceGroup(169656135);
                if (!tvDevice) {
                    Text.show("Tus canales y señales, reunidos en un lugar.", null, ((Spacing) composer.consume(ColorSchemeLocal.KEY)).mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(themeKey)).bodyStyle, composer, 6, 0, 65530);
                }
                composer.end(false);
                // Closes the column node, then the replace group of this header branch.
                composer.end(true);
                composer.end(false);
            }
            EventCallback query = this.searchQuery;
            // The field shows the current query text, and edits flow back through the remembered
            // query handler built below.
            String queryText = (String) query.getValue();
            Modifier3 fieldModifier = android.support.v4.media.session.b_2.q0(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f), padding, 0.0f, 2), tvDevice, composer);
            // A radius of 18 is used both for the field's shape and for the banner's rounded
            // gradient background.
            float cornerRadius = 18;
            CornerShape fieldShape = CornerShapes.rounded(cornerRadius);
            // Only the third setting depends on the device: it is true off TV and false on TV. The
            // other arguments are fixed.
            KeyboardSettings keyboardSettings = new KeyboardSettings(0, 3, !tvDevice, 87);
            composer.startReplaceGroup(-1195033770);
            InputFocus focus = this.gridState;
            // The search action is rebuilt only when the focus instance changes or the slot is
            // still empty on first composition. In every other pass the cached handler is reused,
            // so the field receives the same callback object.
            boolean focusChanged = composer.changedInstance(focus);
            Object searchAction = composer.rememberedValue();
            ComposerEmpty empty = ComposerCompanion.EMPTY;
            if (focusChanged || searchAction == empty) {
                searchAction = new KeyboardActionHandler2(focus, 2);
                composer.updateRememberedValue(searchAction);
            }
            Callback onSearch = (Callback) searchAction;
            composer.end(false);
            KeyboardCallbacks keyboardCallbacks = new KeyboardCallbacks(47, onSearch);
            FieldDefaults fieldDefaults = FieldDefaults.INSTANCE;
            LocalKey colorsKey = ColorSchemeLocal.KEY;
            long fieldTint = ((Spacing) composer.consume(colorsKey)).fieldTint;
            // Both colour arguments come from the fieldTint of the current colour scheme, read
            // from the composition local.
            FieldColors fieldColors = FieldDefaults.colors(((Spacing) composer.consume(colorsKey)).fieldTint, fieldTint, 0L, composer, 2147483599);
            composer.startReplaceGroup(-1195054970);
            boolean queryChanged = composer.changed(query);
            EventCallback tab = this.selectedTab;
            // The bitwise | makes both changed() calls run every time. Each call stores its
            // argument in a slot, and short-circuiting would skip a slot and misalign the ones
            // after it.
            boolean inputsChanged = queryChanged | composer.changed(tab);
            Object queryHandler = composer.rememberedValue();
            if (inputsChanged || queryHandler == empty) {
                queryHandler = new SearchQueryHandler(query, tab, 1);
                composer.updateRememberedValue(queryHandler);
            }
            Callback onQueryChange = (Callback) queryHandler;
            composer.end(false);
            // The trailing content is a remembered lambda around the query state. The keyboard
            // callbacks route the search action to the focus handler.
            TextFields.textField(queryText, onQueryChange, fieldModifier, false, false, null, null, ListItemComposables.lambda2, ListItemComposables.lambda3, ContentLambdas.remember(1718333043, new PortalScreenContent(query, 5), composer), null, null, null, false, null, keyboardSettings, keyboardCallbacks, true, 0, 0, null, fieldShape, fieldColors, composer, 918552576, 12582912, 0, 1866872);
            PaddingSpec rowPadding = androidx.compose.foundation.layout.a_2.a(padding, 2);
            // Returns a gap of 8 and opens the replace group that the end(false) after the
            // callback lookup closes.
            GapArrangement rowGap = StringFormat.startSpacedGroup(8, composer, -1195022331);
            ReadableState tabState = tab;
            boolean tabChanged = composer.changed(tabState);
            int index = this.selectedIndex;
            // The row callback is rebuilt when the tab state or selectedIndex changes. For
            // example, moving selectedIndex from 2 to 3 makes changedInt report true, and a new
            // LazyRowLambda is remembered.
            boolean rowInputsChanged = tabChanged | composer.changedInt(index);
            Object rowContent = composer.rememberedValue();
            if (rowInputsChanged || rowContent == empty) {
                rowContent = new LazyRowLambda(index, 0, tabState, this.channelSelection);
                composer.updateRememberedValue(rowContent);
            }
            Callback rowItems = (Callback) rowContent;
            composer.end(false);
            // Lazy horizontal row whose items come from the remembered callback, padded like the
            // other blocks and spaced by the gap above.
            SingletonLists.lazyRow(null, null, rowPadding, false, rowGap, null, null, false, rowItems, composer, 24576, 235);
            composer.startReplaceGroup(-1195010609);
            // Off TV a pill-shaped refresh button (100 percent corners) is shown here. On TV the
            // refresh button is in the header row instead, so it appears exactly once on either
            // device.
            if (!tvDevice) {
                Modifier3 buttonModifier = androidx.compose.foundation.layout.a_2.j(modifier2, padding, 0.0f, 2);
                CornerShape buttonShape = CornerShapes.roundedPercent(100);
                ComposableContent buttonContent = ListItemComposables.lambda5;
                Button.shapedButton(this.onRefresh, buttonModifier, false, buttonShape, null, null, null, null, null, buttonContent, composer, 805306368, 500);
            }
            composer.end(false);
            composer.startReplaceGroup(-1195002996);
            // ESPN banner with a gradient background
            if ((ChannelTab) tabState.getValue() == ChannelTab.ESPN && !tvDevice) {
                // The full-width banner paints a two-colour gradient clipped to the same radius as
                // the field. A box holds a column spaced 4 apart with the title and the
                // explanatory text.
                Modifier3 bannerModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f), padding, 0.0f, 2);
                long startColor = Colors.fromArgb(4283769660L);
                ColorValue startValue = new ColorValue(startColor);
                long endColor = Colors.fromArgb(4280360783L);
                Modifier3 bannerBackground = androidx.compose.foundation.a_2.a(bannerModifier, Gradients.fromColors(ArrayConversions.toList(new ColorValue[]{startValue, new ColorValue(endColor)})), CornerShapes.rounded(cornerRadius), 4);
                LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.boxAlign, false);
                int keyHash = composer.compoundKeyHash;
                LocalValues locals = composer.currentLocals();
                Modifier3 materialized = ModifierMaterializer.materialize(composer, bannerBackground);
                ComposeNodeFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
                ComposerUtils.set(setPolicy, composer, boxPolicy);
                ComposeNodeSetter setLocals = ComposeNodeCompanion.SET_LOCALS;
                ComposerUtils.set(setLocals, composer, locals);
                ComposeNodeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                    ComposeRecomposer.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeNodeSetter setModifier = ComposeNodeCompanion.SET_MODIFIER;
                ComposerUtils.set(setModifier, composer, materialized);
                Modifier3 innerModifier = androidx.compose.foundation.layout.a_2.h(modifier2, 16);
                ColumnPolicy innerPolicy = ColumnPolicies.measurePolicy(new GapArrangement(4), columnAlign, composer, 6);
                int innerKeyHash = composer.compoundKeyHash;
                LocalValues innerLocals = composer.currentLocals();
                Modifier3 innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
                // The inner column reuses the factory and setters fetched for the box. Its start
                // and end nest inside the box's pair.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(setPolicy, composer, innerPolicy);
                ComposerUtils.set(setLocals, composer, innerLocals);
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), innerKeyHash)) {
                    ComposeRecomposer.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                }
                ComposerUtils.set(setModifier, composer, innerMaterialized);
                TextStyleSpec espnTitleStyle = Button.typography(composer).titleStyle;
                Text.show("ESPN", null, Colors.fromArgb(4294928005L), 0L, null, TextWeight.EXTRA_STRONG, null, 0L, null, null, 0L, 0, false, 0, 0, null, espnTitleStyle, composer, 196998, 0, 65498);
                TextStyleSpec espnBodyStyle = Button.typography(composer).smallBodyStyle;
                Text.show("Todas las variantes que aparecen en tus fuentes. Elige país o calidad al abrir un canal.", null, Colors.fromArgb(4292927471L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, espnBodyStyle, composer, 390, 0, 65530);
                // Closes the inner column first, then the outer box.
                composer.end(true);
                composer.end(true);
            }
            composer.end(false);
            composer.startReplaceGroup(-1194978727);
            // This row is drawn only while the isLoading state reads true. Its replace group is
            // opened either way to keep later slots stable.
            if ((Boolean) this.isLoading.getValue()) {
                Modifier3 groupRowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f), padding, 0.0f, 2);
                ColumnMeasurePolicy groupRowPolicy = ColumnLayout.measurePolicy(new GapArrangement(10), vertical, composer, 54);
                int keyHash = composer.compoundKeyHash;
                LocalValues locals = composer.currentLocals();
                Modifier3 materialized = ModifierMaterializer.materialize(composer, groupRowModifier);
                ComposeNodeFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(ComposeNodeCompanion.SET_MEASURE_POLICY, composer, groupRowPolicy);
                ComposerUtils.set(ComposeNodeCompanion.SET_LOCALS, composer, locals);
                ComposeNodeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                    ComposeRecomposer.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposerUtils.set(ComposeNodeCompanion.SET_MODIFIER, composer, materialized);
                ReadableState groupTitleState = this.groupTitle;
                String title = (String) groupTitleState.getValue();
                // A null group title falls back to the fixed label, so the row never shows an
                // empty text.
                String titleText = title == null ? "Canales abiertos" : title;
                Modifier3 titleWeight = RowScopeWeights.weight(buttonScope, modifier2, 1.0f);
                TextStyleSpec groupStyle = Button.typography(composer).smallBodyStyle;
                Text.show(titleText, titleWeight, ((Spacing) composer.consume(colorsKey)).mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, groupStyle, composer, 0, 0, 65528);
                ReadableState refreshingState = this.isRefreshing;
                // The action button is enabled only while isRefreshing reads false.
                boolean enabled = !(Boolean) refreshingState.getValue();
                composer.startReplaceGroup(169753043);
                App currentApp = this.app;
                // The open action is rebuilt only when the app instance changes, not on every
                // recomposition.
                boolean appChanged = composer.changedInstance(currentApp);
                Object openAction = composer.rememberedValue();
                if (appChanged || openAction == empty) {
                    openAction = new ServiceFactory(currentApp, 24);
                    composer.updateRememberedValue(openAction);
                }
                Action onOpen = (Action) openAction;
                composer.end(false);
                // The button content is a remembered lambda that reads both the refreshing state
                // and the group-title state, so its label follows them without rebuilding the
                // button.
                Button.plainButton(onOpen, null, enabled, null, null, null, null, null, null, ContentLambdas.remember(-1645934603, new CatalogContentLambda(refreshingState, 9, groupTitleState), composer), composer, 805306368, 506);
                composer.end(true);
            }
            composer.end(false);
            // Row with signal and channel counts
            Modifier3 countModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f), padding, 0.0f, 2);
            // SPACE_BETWEEN pushes the counts text to the start and the progress indicator to the
            // end of the row.
            ColumnMeasurePolicy countPolicy = ColumnLayout.measurePolicy(Arrangements.SPACE_BETWEEN, vertical, composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalValues locals = composer.currentLocals();
            Modifier3 materialized = ModifierMaterializer.materialize(composer, countModifier);
            ComposeNodeFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            ComposerUtils.set(setPolicy, composer, countPolicy);
            ComposeNodeSetter setLocals = ComposeNodeCompanion.SET_LOCALS;
            ComposerUtils.set(setLocals, composer, locals);
            ComposeNodeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                ComposeRecomposer.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeCompanion.SET_MODIFIER;
            ComposerUtils.set(setModifier, composer, materialized);
            int signalCount = ((LiveViewState) this.countState.getValue()).signalCount;
            Object channelList = this.channels;
            // Joins the signal count from the view state with the list size. For example, 12
            // signals and 30 channels give "12 señales · 30 canales", and an empty list shows 0
            // canales.
            Text.show(signalCount + " señales · " + ((List) channelList).size() + " canales", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Button.typography(composer).captionStyle, composer, 0, 0, 65534);
            composer.startReplaceGroup(169769659);
            ReadableState errorState = this.hasError;
            // Both flags are read once here and reused by the empty-state check further down.
            boolean errorShown = (Boolean) errorState.getValue();
            ReadableState warningState = this.hasWarning;
            // The indicator shows while either flag is true. It sits in its own group so that
            // appearing or disappearing does not shift the slots that follow.
            if (errorShown || (Boolean) warningState.getValue()) {
                ProgressIndicators.show(2, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.l(modifier2, 20));
            }
            composer.end(false);
            composer.end(true);
            composer.startReplaceGroup(-1194944364);
            // The catalog-error row holds a weighted message and a retry button. Nothing is drawn
            // while the flag is false.
            if ((Boolean) this.hasCatalogError.getValue()) {
                Modifier3 errorModifier = androidx.compose.foundation.layout.a_2.j(modifier2, padding, 0.0f, 2);
                ColumnMeasurePolicy errorPolicy = ColumnLayout.measurePolicy(Arrangements.START, vertical, composer, 48);
                int errorKeyHash = composer.compoundKeyHash;
                LocalValues errorLocals = composer.currentLocals();
                Modifier3 errorMaterialized = ModifierMaterializer.materialize(composer, errorModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    // Reuses the node factory and setters fetched for the counts row.
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(setPolicy, composer, errorPolicy);
                ComposerUtils.set(setLocals, composer, errorLocals);
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), errorKeyHash)) {
                    ComposeRecomposer.applyKeyHash(errorKeyHash, composer, errorKeyHash, setKeyHash);
                }
                ComposerUtils.set(setModifier, composer, errorMaterialized);
                Text.show("No se pudo leer una parte del catálogo.", RowScopeWeights.weight(buttonScope, modifier2, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Button.typography(composer).smallBodyStyle, composer, 6, 0, 65532);
                composer.startReplaceGroup(169781830);
                Object retryAction = composer.rememberedValue();
                // The retry action is created only while the slot is empty and has no key. It
                // therefore keeps the reloadState reference from the row's first composition.
                if (retryAction == empty) {
                    retryAction = new CounterAction(2, this.reloadState);
                    composer.updateRememberedValue(retryAction);
                }
                Action onRetry = (Action) retryAction;
                composer.end(false);
                Button.plainButton(onRetry, null, false, null, null, null, null, null, null, ListItemComposables.lambda6, composer, 805306374, 510);
                composer.end(true);
            }
            composer.end(false);
            // Empty state when nothing is listed and nothing is pending
            if (((List) channelList).isEmpty() && !(Boolean) errorState.getValue() && !(Boolean) warningState.getValue()) {
                // Drawn only when the list is empty and both flags are false. It therefore never
                // appears together with the progress indicator.
                Modifier3 emptyModifier = androidx.compose.foundation.layout.a_2.h(modifier2, 28);
                ColumnPolicy emptyPolicy = ColumnPolicies.measurePolicy(new GapArrangement(10), columnAlign, composer, 6);
                int emptyKeyHash = composer.compoundKeyHash;
                LocalValues emptyLocals = composer.currentLocals();
                Modifier3 emptyMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(setPolicy, composer, emptyPolicy);
                ComposerUtils.set(setLocals, composer, emptyLocals);
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), emptyKeyHash)) {
                    ComposeRecomposer.applyKeyHash(emptyKeyHash, composer, emptyKeyHash, setKeyHash);
                }
                ComposerUtils.set(setModifier, composer, emptyMaterialized);
                ChannelTab currentTab = (ChannelTab) tabState.getValue();
                ChannelTab favorites = ChannelTab.FAVORITES;
                // The favorites tab gets an invitation to save channels. Every other tab gets a
                // no-results title and a hint to check the name or the profile's sources.
                Text.show(currentTab == favorites ? "Guarda tus canales favoritos" : "No encontramos canales con estos filtros", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Button.typography(composer).titleStyle, composer, 0, 0, 65534);
                Text.show((ChannelTab) tabState.getValue() == favorites ? "Toca la estrella de un canal para tenerlo a mano aquí." : "Prueba otro nombre o revisa las fuentes configuradas en tu perfil.", null, ((Spacing) composer.consume(colorsKey)).mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                composer.end(true);
            }
        }
        // Returns the shared no-value marker in both the skipped and the rendered case.
        return NoValue.INSTANCE;
    }
}
