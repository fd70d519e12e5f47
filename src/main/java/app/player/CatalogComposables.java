/*
 * Builds several small Compose UI pieces behind one three-argument callback. The callback f takes
 * a layout scope, a Composer and a change-flags number, picks a branch by caseIndex, and reads
 * that branch's inputs from the primary, secondary and tertiary fields. The branches draw a season
 * picker, a profile-driven item, a padded column, a welcome hero that adapts to width, two
 * dropdown menus, a catalog status message and a verification card. Each branch caches its click
 * handlers in the composer's remembered-value slot and rebuilds them only when the values they
 * capture change. The constructors set caseIndex, so an instance renders the same branch every
 * time it is invoked.
 */
package app.player;

import app.iptv2.DeviceProfile;
import app.iptv2.ObservedCategory;
import app.iptv.Profile;
import app.iptv.ProfileCompanion;
import app.secure.VerificationResult;
import app.ui.ActionHandler;
import app.ui.ComposableSingletons;
import app.ui.MessageTextContent;
import app.ui.ProfileActions;
import app.ui.ServiceFactory;
import app.ui2.ThemeColors;

import co.privinor.iptv.App;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.BorderStroke;
import clipping.ClipModifiers;
import collections.ArraysKt;
import collections.CollectionUtils2;
import core.CatalogError;
import core.CatalogState;
import core.LabeledValue;
import core.Unit;
import functions.Action;
import functions.Continuation;
import graphics.Brush;
import graphics.Color;
import graphics.Colors;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdaFactory;
import lists.ListFactory;
import material.MenuItems;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.EventCallback;
import runtime.MutableInt;
import runtime.ReadableState;
import shapes.Shapes;
import widgets.SingletonLists;

/**
 * Holds one branch number and three untyped inputs; f casts the inputs to whatever the chosen
 * branch expects, so the constructor that built the instance must store the right types in the
 * right fields.
 */
public final class CatalogComposables implements K4.f_2 {
    /**
     * Selects the switch branch in f; 0 to 6 are explicit branches and any other value falls to
     * the verification card.
     */
    public final int caseIndex;
    /**
     * Holds a state or callback in most branches, a second button action in case 3, and the value
     * passed as the button modifier in the default branch.
     */
    public final Object primary;
    /**
     * Holds the main data for the branch, such as the season list, the app, the device profile,
     * the menu entries or the verification result.
     */
    public final Object secondary;
    /**
     * Holds the selected season, an action, a continuation or a counter, depending on the branch.
     */
    public final Object tertiary;

    /**
     * Builds the category dropdown (case 5): the first callback becomes primary, the category list
     * becomes secondary and the second callback becomes tertiary.
     */
    public CatalogComposables(EventCallback eventCallback, List list, EventCallback eventCallback2) {
        this.caseIndex = 5;
        this.primary = eventCallback;
        this.secondary = list;
        this.tertiary = eventCallback2;
    }

    /**
     * Renders the branch chosen by caseIndex and always returns Unit.INSTANCE, because every case
     * breaks before the single return. obj is the receiver scope, obj2 the Composer and obj3 the
     * change flags.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // Shared base modifier that the layout branches chain size and padding onto.
        b0.n_2 modifier = b0.n_2.a;
        // Sentinel that rememberedValue returns when no value has been stored yet; comparing
        // against it tells a first composition apart from a cached handler.
        ComposerEmpty composerEmpty = ComposerCompanion.empty;
        Unit unit = Unit.INSTANCE;
        // Fields are copied to locals once, so each branch casts them to its own types.
        Object obj4 = this.tertiary;
        Object obj5 = this.primary;
        Object obj6 = this.secondary;
        switch (this.caseIndex) {
            case 0:
                A.i lazyListScope = (A.i) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                L4.k_2.e(lazyListScope, "$this$item");
                List list = (List) obj6;
                // Skip rule used by most branches: with flags 16 the result is 16 and the composer
                // may skip the body; with flags 17 the result is 17 and the body always runs.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Iterable iterable = (List) obj6;
                    // Presizes the label list from the input's size, or from 10 when the
                    // collection size cannot be read.
                    ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // Turns each season number into a label, so [1, 3] becomes "Temporada 1",
                        // "Temporada 3".
                        arrayList.add("Temporada " + ((Number) it.next()).intValue());
                    }
                    Integer num = (Integer) obj4;
                    // The selected label is null when no season is selected, so the selector shows
                    // no current choice.
                    String strFormatWithPrefix = num != null ? t2.E_2.m("Temporada ", num.intValue()) : null;
                    // Remember pattern: open a keyed group, check whether the captured inputs
                    // changed, reuse the stored handler if they did not, and close the group
                    // before the handler is used.
                    composer.startReplaceGroup(-1143950923);
                    EventCallback eventCallback = (EventCallback) obj5;
                    // The callback is compared with changed and the list with changedInstance, so
                    // a new list object rebuilds the handler even if its contents are equal.
                    boolean zChanged = composer.changed(eventCallback) | composer.changedInstance(list);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == composerEmpty) {
                        objRememberedValue = new SeasonPickerBuilder(list, eventCallback, 0);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Continuation continuation = (Continuation) objRememberedValue;
                    composer.endGroup(false);
                    // The selector gets the labels, while the handler was built from the raw
                    // number list, so both lists must share the same order for a picked index to
                    // map to the right season.
                    CatalogScreensKt.GroupSelector(arrayList, strFormatWithPrefix, false, null, continuation, composer, 384, 8);
                }
                break;
            case 1:
                A.i lazyListScope2 = (A.i) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                L4.k_2.e(lazyListScope2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Reads the current profile from the state held in primary; this read happens
                    // during composition, so a change to that state recomposes this item.
                    Profile profile = (Profile) ((EventCallback) obj5).getValue();
                    composer2.startReplaceGroup(-642288562);
                    App app = (App) obj6;
                    boolean zChanged2 = composer2.changedInstance(app);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    // The service action is keyed only on the app instance and is built once per
                    // app.
                    if (zChanged2 || objRememberedValue2 == composerEmpty) {
                        objRememberedValue2 = new ServiceFactory(app, 23);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    Action action = (Action) objRememberedValue2;
                    composer2.endGroup(false);
                    ProfileCompanion profileSerializers = Profile.Companion;
                    // Passes the profile, the cached action and the tertiary callback on
                    // unchanged.
                    q1.c_2.g(profile, (K4.a_2) action, (K4.a_2) obj4, null, composer2, 8);
                }
                break;
            case 2:
                A.i lazyListScope3 = (A.i) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                L4.k_2.e(lazyListScope3, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Builds the padding and spacing for the column whose content is supplied by
                    // the cached handler below.
                    z.Z_2 paddingValuesImplA = androidx.compose.foundation.layout.a_2.a(2, 24);
                    z.c_2 arrangement = z.j_2.c;
                    z.g spacingArrangement = new z.g(9);
                    composer3.startReplaceGroup(-642169111);
                    Action action2 = (Action) obj6;
                    boolean zChanged3 = composer3.changed(action2);
                    Continuation continuation2 = (Continuation) obj4;
                    // The content handler depends on all three inputs, so a change to any of them
                    // rebuilds it.
                    boolean zChanged4 = zChanged3 | composer3.changed(continuation2);
                    Continuation continuation3 = (Continuation) obj5;
                    boolean zChanged5 = zChanged4 | composer3.changed(continuation3);
                    Object objRememberedValue3 = composer3.rememberedValue();
                    if (zChanged5 || objRememberedValue3 == composerEmpty) {
                        objRememberedValue3 = new ActionHandler(action2, continuation2, continuation3, 7);
                        composer3.updateRememberedValue(objRememberedValue3);
                    }
                    Continuation continuation4 = (Continuation) objRememberedValue3;
                    composer3.endGroup(false);
                    // The column receives padding, spacing and the cached content handler; every
                    // other argument is left null or false.
                    A.i.column(null, null, paddingValuesImplA, false, spacingArrangement, null, null, false, continuation4, composer3, 24960, 235);
                }
                break;
            case 3:
                z.r_2 boxWithConstraintsScope = (z.r_2) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                L4.k_2.e(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // When the caller gave no flag for the scope in the low bits, those bits are
                // filled in here: 4 if the scope changed and 2 if it did not.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changed(boxWithConstraintsScope) ? 4 : 2;
                }
                // With the scope unchanged the flags reach 18 after masking with 19, which permits
                // skipping; a changed scope sets bit 4 and the body runs.
                if ((intValue4 & 19) == 18 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Available width from the constraints scope; the width test below decides the
                    // layout.
                    float maxWidth = boxWithConstraintsScope.a();
                    // Widths above 600dp use the larger layout
                    boolean z2 = Float.compare(maxWidth, 600) > 0;
                    // Fills the full width and passes a size value of 300 on wide screens and 315
                    // on narrow ones.
                    b0.q_2 modifierF = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), z2 ? 300 : 315);
                    y0.F_2 measurePolicyE = z.o_2.e(b0.b_2.l, false);
                    int i2 = composer4.compoundKeyHash;
                    P.i0_2 compositionLocalM = composer4.currentLocals();
                    b0.q_2 modifierD = b0.a_2.d(composer4, modifierF);
                    A0.k_2.a.getClass();
                    A0.i composeNodeFactory = A0.j_2.b;
                    // Node setup used for every layout box here: start a node, create it on first
                    // insertion or reuse the existing one, then set the measure policy, the
                    // locals, the compound hash and the modifier. The node must later be closed
                    // with endGroup(true).
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(composeNodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    A0.h_2 composeUiApplier = A0.j_2.f;
                    ComposerUtils.set(composeUiApplier, composer4, measurePolicyE);
                    A0.h_2 composeUiApplier2 = A0.j_2.e;
                    ComposerUtils.set(composeUiApplier2, composer4, compositionLocalM);
                    A0.h_2 composeUiApplier3 = A0.j_2.g;
                    // The compound hash is written on first insertion or when the stored value
                    // differs from the current hash.
                    if (composer4.inserting || !L4.k_2.a(composer4.rememberedValue(), i2)) {
                        t2.E_2.o(i2, composer4, i2, composeUiApplier3);
                    }
                    A0.h_2 composeUiApplier4 = A0.j_2.d;
                    ComposerUtils.set(composeUiApplier4, composer4, modifierD);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    composer4.startReplaceGroup(-299364944);
                    // On low-memory devices the background list is left out and so is the
                    // decorative panel below.
                    boolean z3 = ((DeviceProfile) obj6).lowMemory;
                    if (!z3) {
                        b0.q_2 fillElement = androidx.compose.foundation.layout.c_2.c;
                        composer4.startReplaceGroup(-299363270);
                        Object objRememberedValue4 = composer4.rememberedValue();
                        // The background content lambda captures nothing, so it is only checked
                        // against the empty sentinel and built once.
                        if (objRememberedValue4 == composerEmpty) {
                            objRememberedValue4 = new BrowseKeyLambda(0);
                            composer4.updateRememberedValue(objRememberedValue4);
                        }
                        Continuation continuation5 = (Continuation) objRememberedValue4;
                        composer4.endGroup(false);
                        ListFactory.createList(fillElement, continuation5, composer4, 54);
                    }
                    composer4.endGroup(false);
                    composer4.startReplaceGroup(-299351056);
                    // The decorative play panel appears only when the screen is wide and the
                    // device is not low-memory. Example: width 720 with lowMemory false shows it;
                    // width 720 with lowMemory true does not.
                    if (z2 && !z3) {
                        b0.q_2 modifierA = boxScope.a(b0.b_2.q);
                        b0.q_2 modifierL = ClipModifiers.clip(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.k(modifierA, 0.0f, 0.0f, 45, 0.0f, 11), 155), Shapes.rounded(40));
                        long j = Color.withAlpha(0.5f, ThemeColors.colorSurface);
                        Color color = new Color(j);
                        long j2 = ThemeColors.colorError;
                        // Two-stop gradient from a half-transparent surface colour to a faint
                        // error colour, used as the panel background.
                        List listListOf = ArraysKt.listOf(new Color[]{color, new Color(Color.withAlpha(0.2f, j2))});
                        b0.q_2 modifierA2 = androidx.compose.foundation.a_2.a(modifierL, new Brush(listListOf, 0L, 9187343241974906880L, 0), null, 6);
                        y0.F_2 measurePolicyE2 = z.o_2.e(b0.b_2.p, false);
                        int i3 = composer4.compoundKeyHash;
                        P.i0_2 compositionLocalM2 = composer4.currentLocals();
                        b0.q_2 modifierD2 = b0.a_2.d(composer4, modifierA2);
                        composer4.startNode();
                        if (composer4.inserting) {
                            composer4.createNode(composeNodeFactory);
                        } else {
                            composer4.useNode();
                        }
                        ComposerUtils.set(composeUiApplier, composer4, measurePolicyE2);
                        ComposerUtils.set(composeUiApplier2, composer4, compositionLocalM2);
                        if (composer4.inserting || !L4.k_2.a(composer4.rememberedValue(), i3)) {
                            t2.E_2.o(i3, composer4, i3, composeUiApplier3);
                        }
                        ComposerUtils.set(composeUiApplier4, composer4, modifierD2);
                        CatalogScreensKt.TintedLabel("play", androidx.compose.foundation.layout.c_2.l(modifier, 70), j2, composer4, 54, 0);
                        // Closes the panel node opened inside this if, so the replace group that
                        // follows stays balanced.
                        composer4.endGroup(true);
                    }
                    composer4.endGroup(false);
                    b0.q_2 modifierA3 = boxScope.a(b0.b_2.o);
                    // Padding and fill fraction follow the width test: 30 and 0.7 when wide, 23
                    // and 1.0 when narrow.
                    b0.q_2 modifierE = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.h(modifierA3, z2 ? 30 : 23), z2 ? 0.7f : 1.0f);
                    z.c_2 arrangement2 = z.j_2.c;
                    // Row with a spacing of 14 that holds the text column and the button column.
                    z.u_2 rowMeasurePolicyA = z.s_2.a(new z.g(14), b0.b_2.x, composer4, 6);
                    int i4 = composer4.compoundKeyHash;
                    P.i0_2 compositionLocalM3 = composer4.currentLocals();
                    b0.q_2 modifierD3 = b0.a_2.d(composer4, modifierE);
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(composeNodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposerUtils.set(composeUiApplier, composer4, rowMeasurePolicyA);
                    ComposerUtils.set(composeUiApplier2, composer4, compositionLocalM3);
                    if (composer4.inserting || !L4.k_2.a(composer4.rememberedValue(), i4)) {
                        t2.E_2.o(i4, composer4, i4, composeUiApplier3);
                    }
                    ComposerUtils.set(composeUiApplier4, composer4, modifierD3);
                    P.V0_2 themeKey = M.Y1_2.a;
                    J0.K_2 labelStyle = ((M.X1_2) composer4.consume(themeKey)).m;
                    O0.z_2 fontWeight = O0.z_2.r;
                    long jDoubleToSize = android.support.v4.media.session.b_2.f0(1.8d);
                    M.S1_2.b("DALE PLAY A LO QUE TE GUSTA", null, ThemeColors.colorError, 0L, null, fontWeight, null, jDoubleToSize, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer4, 12779526, 0, 65370);
                    O0.z_2 fontWeight2 = O0.z_2.s;
                    // Headline size and line height both follow the width test: 38 and 43 when
                    // wide, 31 and 36 when narrow.
                    M.S1_2.b("Tu próximo favorito\nestá aquí.", null, 0L, android.support.v4.media.session.b_2.g0(z2 ? 38 : 31), null, fontWeight2, null, 0L, null, null, android.support.v4.media.session.b_2.g0(z2 ? 43 : 36), 0, false, 0, 0, null, null, composer4, 196614, 0, 130006);
                    M.S1_2.b("Películas, series, anime y TV.\nEncuentra, elige y disfruta.", null, Colors.fromArgb(4291943150L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer4.consume(themeKey)).j, composer4, 390, 0, 65530);
                    // Column with a spacing of 10 that stacks the two call-to-action buttons.
                    z.f0_2 columnMeasurePolicyA = z.e0_2.b(new z.g(10), b0.b_2.v, composer4, 6);
                    int i5 = composer4.compoundKeyHash;
                    P.i0_2 compositionLocalM4 = composer4.currentLocals();
                    b0.q_2 modifierD4 = b0.a_2.d(composer4, modifier);
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(composeNodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposerUtils.set(composeUiApplier, composer4, columnMeasurePolicyA);
                    ComposerUtils.set(composeUiApplier2, composer4, compositionLocalM4);
                    if (composer4.inserting || !L4.k_2.a(composer4.rememberedValue(), i5)) {
                        t2.E_2.o(i5, composer4, i5, composeUiApplier3);
                    }
                    ComposerUtils.set(composeUiApplier4, composer4, modifierD4);
                    float f = 17;
                    float f2 = 12;
                    // The filled primary button runs the tertiary action.
                    M.t1_2.k((Action) obj4, null, false, null, null, null, null, new z.Z_2(f, f2, f, f2), null, WelcomeContent.primaryButton, composer4, 817889280, 382);
                    z.Z_2 paddingValuesImpl = new z.Z_2(f, f2, f, f2);
                    BorderStroke borderStrokeA = SingletonLists.borderStroke(1, Color.withAlpha(0.35f, Color.white));
                    ComposableLambda secondaryButton = WelcomeContent.secondaryButton;
                    // The outlined button runs the primary action and uses a thin,
                    // semi-transparent white border.
                    M.t1_2.b((Action) obj5, null, false, null, null, null, borderStrokeA, paddingValuesImpl, null, secondaryButton, composer4, 819462144, 318);
                    // These three closes end the button column, the row and the outer box, in
                    // reverse order of opening; changing the order or the count would leave the
                    // node tree unbalanced.
                    composer4.endGroup(true);
                    composer4.endGroup(true);
                    composer4.endGroup(true);
                }
                break;
            case 4:
                z.v_2 menuScope = (z.v_2) obj;
                Composer composer6 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                L4.k_2.e(menuScope, "$this$DropdownMenu");
                if ((intValue5 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // One menu item per labelled entry; an empty list renders an empty menu.
                    for (LabeledValue labeledValue : (List<LabeledValue>) obj6) {
                        Object obj7 = labeledValue.key;
                        String str3 = (String) labeledValue.label;
                        MessageTextContent messageTextContent = new MessageTextContent(str3, 2);
                        ComposableLambda composableLambdaRemember = ComposableLambdaFactory.create(72885890, messageTextContent, composer6);
                        composer6.startReplaceGroup(-1943477389);
                        Continuation continuation6 = (Continuation) obj4;
                        // The click handler is keyed on the callback and the entry's key, so each
                        // entry keeps its own cached action across recompositions.
                        boolean zChanged6 = composer6.changed(continuation6) | composer6.changedInstance(obj7);
                        Object objRememberedValue5 = composer6.rememberedValue();
                        if (zChanged6 || objRememberedValue5 == composerEmpty) {
                            // The handler captures the tertiary continuation, the entry key and
                            // the primary state, so a click can report the key and update that
                            // state.
                            objRememberedValue5 = new ProfileActions(continuation6, obj7, (EventCallback) obj5, 3);
                            composer6.updateRememberedValue(objRememberedValue5);
                        }
                        Action action3 = (Action) objRememberedValue5;
                        composer6.endGroup(false);
                        MenuItems.item(composableLambdaRemember, action3, null, null, null, false, null, null, null, composer6, 6);
                    }
                }
                break;
            case 5:
                z.v_2 menuScope2 = (z.v_2) obj;
                Composer composer7 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                L4.k_2.e(menuScope2, "$this$DropdownMenu");
                if ((intValue6 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // A fixed first item always comes before the category entries, so even an
                    // empty list shows one item.
                    ComposableLambda firstItem = CategoryMenuContent.firstItem;
                    composer7.startReplaceGroup(440857586);
                    EventCallback eventCallback2 = (EventCallback) obj5;
                    boolean zChanged7 = composer7.changed(eventCallback2);
                    Object objRememberedValue6 = composer7.rememberedValue();
                    EventCallback eventCallback3 = (EventCallback) obj4;
                    if (zChanged7 || objRememberedValue6 == composerEmpty) {
                        // The first item's action captures both callbacks, but it is rebuilt only
                        // when primary changes.
                        objRememberedValue6 = new SearchStateActions(eventCallback2, eventCallback3, 0);
                        composer7.updateRememberedValue(objRememberedValue6);
                    }
                    Action action4 = (Action) objRememberedValue6;
                    composer7.endGroup(false);
                    MenuItems.item(firstItem, action4, null, null, null, false, null, null, null, composer7, 6);
                    for (ObservedCategory observedCategory : (List<ObservedCategory>) obj6) {
                        // Each category gets its own row lambda, built fresh on each composition
                        // around a remembered key.
                        ContentRenderer contentRenderer = new ContentRenderer(3, observedCategory);
                        ComposableLambda composableLambdaRemember2 = ComposableLambdaFactory.create(-2086127615, contentRenderer, composer7);
                        composer7.startReplaceGroup(-352131720);
                        boolean zChanged8 = composer7.changed(eventCallback2) | composer7.changed(observedCategory);
                        Object objRememberedValue7 = composer7.rememberedValue();
                        if (zChanged8 || objRememberedValue7 == composerEmpty) {
                            // Each category's action captures the category and both callbacks and
                            // is rebuilt when primary or the category changes.
                            objRememberedValue7 = new ProfileActions((Object) observedCategory, (Object) eventCallback2, (Object) eventCallback3, 5);
                            composer7.updateRememberedValue(objRememberedValue7);
                        }
                        Action action5 = (Action) objRememberedValue7;
                        composer7.endGroup(false);
                        MenuItems.item(composableLambdaRemember2, action5, null, null, null, false, null, null, null, composer7, 6);
                    }
                }
                break;
            case 6:
                A.c_2 lazyItemScope = (A.c_2) obj;
                Composer composer8 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                L4.k_2.e(lazyItemScope, "$this$item");
                if ((intValue7 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    List list2 = (List) obj6;
                    ReadableState catalogResult = (EventCallback) obj5;
                    // A null catalog state means no result has arrived yet.
                    if (((CatalogState) catalogResult.getValue()) == null) {
                        // No result yet: centered loading indicator
                        composer8.startReplaceGroup(-1158110841);
                        // Full-width box with padding of 24 that centres the progress indicator.
                        b0.q_2 modifierLoading = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), 24);
                        y0.F_2 measurePolicyLoading = z.o_2.e(b0.b_2.p, false);
                        int i6 = composer8.compoundKeyHash;
                        P.i0_2 compositionLocalLoading = composer8.currentLocals();
                        b0.q_2 modifierDLoading = b0.a_2.d(composer8, modifierLoading);
                        A0.k_2.a.getClass();
                        A0.i composeNodeFactoryLoading = A0.j_2.b;
                        composer8.startNode();
                        if (composer8.inserting) {
                            composer8.createNode(composeNodeFactoryLoading);
                        } else {
                            composer8.useNode();
                        }
                        ComposerUtils.set(A0.j_2.f, composer8, measurePolicyLoading);
                        ComposerUtils.set(A0.j_2.e, composer8, compositionLocalLoading);
                        A0.h_2 composeUiApplierLoading = A0.j_2.g;
                        if (composer8.inserting || !L4.k_2.a(composer8.rememberedValue(), i6)) {
                            t2.E_2.o(i6, composer8, i6, composeUiApplierLoading);
                        }
                        ComposerUtils.set(A0.j_2.d, composer8, modifierDLoading);
                        M.o1_2.a(0.0f, 0, 0, 31, 0L, 0L, composer8, null);
                        // The first close ends the loading box node; the second ends the replace
                        // group.
                        composer8.endGroup(true);
                        composer8.endGroup(false);
                    } else {
                        CatalogState catalogState = (CatalogState) catalogResult.getValue();
                        // Any state whose payload is not a CatalogError counts as success, and the
                        // list of categories decides which message appears.
                        if (catalogState == null || !(catalogState.payload instanceof CatalogError)) {
                            // An empty list tells the user that the profile has no categories; a
                            // non-empty one asks them to pick a category.
                            if (list2.isEmpty()) {
                                composer8.startReplaceGroup(-1158095412);
                                M.S1_2.b("No hay categorías disponibles para este perfil.", androidx.compose.foundation.layout.a_2.h(modifier, 24), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 54, 0, 131068);
                                composer8.endGroup(false);
                            } else {
                                composer8.startReplaceGroup(-1158091964);
                                M.S1_2.b("Selecciona una categoría para explorar.", androidx.compose.foundation.layout.a_2.h(modifier, 24), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 54, 0, 131068);
                                composer8.endGroup(false);
                            }
                        } else {
                            // Error path: a row with the failure message and a retry button.
                            composer8.startReplaceGroup(-1158105608);
                            b0.q_2 modifierH = androidx.compose.foundation.layout.a_2.h(modifier, 24);
                            z.c_2 arrangement3 = z.j_2.c;
                            z.u_2 rowMeasurePolicyA2 = z.s_2.a(new z.g(12), b0.b_2.x, composer8, 6);
                            int i7 = composer8.compoundKeyHash;
                            P.i0_2 compositionLocalM5 = composer8.currentLocals();
                            b0.q_2 modifierD5 = b0.a_2.d(composer8, modifierH);
                            A0.k_2.a.getClass();
                            A0.i composeNodeFactory2 = A0.j_2.b;
                            composer8.startNode();
                            if (composer8.inserting) {
                                composer8.createNode(composeNodeFactory2);
                            } else {
                                composer8.useNode();
                            }
                            A0.h_2 composeUiApplier5 = A0.j_2.f;
                            ComposerUtils.set(composeUiApplier5, composer8, rowMeasurePolicyA2);
                            A0.h_2 composeUiApplier6 = A0.j_2.e;
                            ComposerUtils.set(composeUiApplier6, composer8, compositionLocalM5);
                            A0.h_2 composeUiApplier7 = A0.j_2.g;
                            if (composer8.inserting || !L4.k_2.a(composer8.rememberedValue(), i7)) {
                                t2.E_2.o(i7, composer8, i7, composeUiApplier7);
                            }
                            A0.h_2 composeUiApplier8 = A0.j_2.d;
                            ComposerUtils.set(composeUiApplier8, composer8, modifierD5);
                            M.S1_2.b("No se pudo abrir el catálogo. Tus fuentes y datos siguen guardados.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                            composer8.startReplaceGroup(-229498873);
                            MutableInt mutableInt = (MutableInt) obj4;
                            boolean zChanged9 = composer8.changed(mutableInt);
                            Object objRememberedValue8 = composer8.rememberedValue();
                            if (zChanged9 || objRememberedValue8 == composerEmpty) {
                                // The retry action wraps the shared counter and is rebuilt only
                                // when that counter object changes.
                                objRememberedValue8 = new CounterAction(7, mutableInt);
                                composer8.updateRememberedValue(objRememberedValue8);
                            }
                            Action action6 = (Action) objRememberedValue8;
                            composer8.endGroup(false);
                            // The retry button uses a fixed content lambda and only its click
                            // action varies.
                            M.t1_2.b(action6, null, false, null, null, null, null, null, null, CatalogErrorContent.retryButton, composer8, 805306368, 510);
                            // Closes the error row node, then the replace group opened for this
                            // branch.
                            composer8.endGroup(true);
                            composer8.endGroup(false);
                        }
                    }
                }
                break;
            default:
                // Verification card: secondary is the VerificationResult, primary the ContentScale
                // for the button modifier, and tertiary the button action.
                // The card is SignatureCard, which holds this case.
                new SignatureCard((VerificationResult) obj6, (Action) obj4, (g0.n_2) obj5).f(obj, obj2, obj3);
                break;
        }
        return unit;
    }

    /**
     * Generic constructor for any branch: the first argument becomes secondary, the second
     * tertiary and the third primary, which differs from the order of the other two constructors.
     */
    public CatalogComposables(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.secondary = obj;
        this.tertiary = obj2;
        this.primary = obj3;
    }

    /**
     * Builds the catalog status item (case 6): the category list, the catalog state and the retry
     * counter fill secondary, primary and tertiary.
     */
    public CatalogComposables(List list, EventCallback eventCallback, MutableInt mutableInt) {
        this.caseIndex = 6;
        this.secondary = list;
        this.primary = eventCallback;
        this.tertiary = mutableInt;
    }
}
