/*
 * Runs one of four screen bodies through a single two-argument function h. Each constructor stores
 * its arguments in the shared Object fields and sets branch, and h casts those fields back
 * according to branch. Branch 0 passes two Boolean states to HomeContentScreen. Branch 1 builds a
 * SectionScreen, keeping one SectionState per category in the supplied map. Branch 2 draws the
 * empty-result message with an optional reset button. Branch 3 opens ContentDetail, the record
 * page that also shows a series, for a value taken from a List state. A slot holds a different
 * type in each branch, so a constructor and its case must agree on how the slots are used.
 */
package app.ui;

import M.S1_2;
import M.X1_2;
import M.Y1_2;
import M.t1_2;

import app.checkout.UiComponents;
import app.iptv.ObservedPolicy;
import app.ui.main.PlayerScreensKt;
import app.ui2.ContentBrowserKt;
import app.ui2.Filter;
import app.ui2.FlagToggleAction;
import app.ui2.PendingItemHolder;
import app.ui2.SourceCategory;
import app.ui2.ThemeColors;

import co.privinor.iptv.App;

import java.util.List;
import java.util.Map;

/** Composable content lambda; {@link #branch} selects which body {@link #h} runs. */
public final class FilterScreenLambda implements K4.e_2 {
    /**
     * Set only by the constructors, to a value from 0 to 3. Any value other than 0, 1 or 2 falls
     * to the default case, which builds ContentDetail.
     */
    public final int branch;
    /**
     * The slots are untyped because each branch stores something different in them. For example,
     * stateA is a Boolean state in branches 0 and 2, a transform in branch 1 and a List state in
     * branch 3.
     */
    public final Object stateA;
    public final Object stateB;
    public final Object contextSlot;
    public final Object callbackSlot;
    public final Object dataSlot;
    public final Object extraSlot;

    /**
     * Branch 2. stateA and stateB are Boolean states that must both be false for anything to be
     * drawn. clock is the reset action, mutableState3 holds the Filter, mutableState4 holds the
     * String compared with "ALL", and mutableState5 holds the String whose length is checked.
     */
    public FilterScreenLambda(P.Y_2 mutableState, P.Y_2 mutableState2, K4.a_2 clock, P.Y_2 mutableState3, P.Y_2 mutableState4, P.Y_2 mutableState5) {
        this.branch = 2;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.contextSlot = clock;
        this.callbackSlot = mutableState3;
        this.dataSlot = mutableState4;
        this.extraSlot = mutableState5;
    }

    /**
     * Branch 1. transform goes straight to SectionScreen, and transform2 and transform3 feed the
     * cached ActionLambda. map is read and filled during composition to keep one SectionState per
     * category.
     */
    public FilterScreenLambda(App app, SourceCategory sourceCategory, K4.c_2 transform, K4.c_2 transform2, K4.c_2 transform3, Map map) {
        this.branch = 1;
        this.contextSlot = app;
        this.extraSlot = sourceCategory;
        this.callbackSlot = transform;
        this.dataSlot = transform2;
        this.stateA = transform3;
        this.stateB = map;
    }

    /**
     * Branch 0. stateA and stateB must hold Booleans, which are read on every call and passed to
     * HomeContentScreen in that order.
     */
    public FilterScreenLambda(App app, K4.c_2 transform, K4.e_2 binaryFunction, K4.c_2 transform2, P.Y_2 mutableState, P.Y_2 mutableState2) {
        this.branch = 0;
        this.contextSlot = app;
        this.callbackSlot = transform;
        this.extraSlot = binaryFunction;
        this.dataSlot = transform2;
        this.stateA = mutableState;
        this.stateB = mutableState2;
    }

    /**
     * Branch 3. mutableState must hold a List, and y4.m_2.k0 derives from it the String passed as
     * the series argument. str is passed unchanged as ContentDetail's fourth argument.
     */
    public FilterScreenLambda(App app, ObservedPolicy observedPolicy, String str, P.Y_2 mutableState, K4.c_2 transform, K4.e_2 binaryFunction) {
        this.branch = 3;
        this.contextSlot = app;
        this.dataSlot = observedPolicy;
        this.stateB = str;
        this.stateA = mutableState;
        this.callbackSlot = transform;
        this.extraSlot = binaryFunction;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        x4.y_2 unit = x4.y_2.a;
        int i4 = 3;
        P.S_2 neverEqualPolicy = P.l_2.a;
        Object obj3 = this.dataSlot;
        Object obj4 = this.callbackSlot;
        Object obj5 = this.stateB;
        Object obj6 = this.contextSlot;
        Object obj7 = this.stateA;
        Object obj8 = this.extraSlot;
        switch (this.branch) {
            case 0:
                P.p_2 composer = (P.p_2) obj;
                // The body runs unless the low two bits of obj2 equal 2 and composer.B() returns
                // true; in that case composer.Q() is called instead. Example: obj2 = 1 gives 1 & 3
                // = 1, so the body runs. obj2 = 6 gives 6 & 3 = 2, so the result depends on B().
                if ((((Number) obj2).intValue() & i4) != 2 || !composer.B()) {
                    // Both states are read at call time, so HomeContentScreen gets the values
                    // current at this call.
                    boolean booleanValue = ((Boolean) ((P.Y_2) obj7).getValue()).booleanValue();
                    boolean booleanValue2 = ((Boolean) ((P.Y_2) obj5).getValue()).booleanValue();
                    UiComponents.HomeContentScreen((App) obj6, booleanValue, booleanValue2, (kotlin.jvm.functions.Function1) obj4, (kotlin.jvm.functions.Function2) obj8, (kotlin.jvm.functions.Function1) obj3, composer.real(), 0);
                } else {
                    composer.Q();
                }
                return unit;
            case 1:
                P.p_2 composer2 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & i4) != 2 || !composer2.B()) {
                    // composer.W opens a group with a fixed key, and composer.p(false) closes it
                    // once the cached action is resolved. These two calls must stay paired on
                    // every path.
                    composer2.W(1610954203);
                    SourceCategory sourceCategory = (SourceCategory) obj8;
                    // The non-short-circuit | makes composer.f run for all three inputs on every
                    // pass. With ||, the later calls would be skipped as soon as one returned
                    // true.
                    boolean changed2 = composer2.f(sourceCategory) | composer2.f((K4.c_2) obj3) | composer2.f((K4.c_2) obj7);
                    Object rememberedValue = composer2.L();
                    // The action is rebuilt only when an input changed or composer.L() returns the
                    // P.l_2.a marker. Otherwise the stored instance is reused across
                    // recompositions.
                    if (changed2 || rememberedValue == neverEqualPolicy) {
                        // ActionLambda branch 0 calls transform2 with ContentType.NOVELAS when the
                        // category is NOVELAS, and otherwise calls transform3 with CacheKey.ANIME.
                        rememberedValue = new ActionLambda(sourceCategory, (K4.c_2) obj3, (K4.c_2) obj7, 0);
                        composer2.g0(rememberedValue);
                    }
                    K4.a_2 clock = (K4.a_2) rememberedValue;
                    composer2.p(false);
                    // Creates a SectionState the first time a category is shown and stores it in
                    // the map. A later visit to the same category gets the same object back.
                    PendingItemHolder sectionState = (PendingItemHolder) ((Map) obj5).get(sourceCategory);
                    if (sectionState == null) {
                        sectionState = new PendingItemHolder();
                        ((Map) obj5).put(sourceCategory, sectionState);
                    }
                    PlayerScreensKt.SectionScreen((App) obj6, (SourceCategory) obj8, (K4.c_2) obj4, clock, sectionState, "", composer2, 0);
                } else {
                    composer2.Q();
                }
                return unit;
            case 2:
                P.p_2 composer3 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & i4) != 2 || !composer3.B()) {
                    // Both Boolean states must be false. If either is true, nothing is emitted and
                    // h returns immediately.
                    if (!((Boolean) ((P.Y_2) obj7).getValue()).booleanValue() && !((Boolean) ((P.Y_2) obj5).getValue()).booleanValue()) {
                        b0.q_2 modifier = androidx.compose.foundation.layout.a_2.j(b0.n_2.a, 0.0f, 28, 1);
                        z.c_2 centre = z.j_2.a;
                        z.u_2 rememberPolicy = z.s_2.a(new z.g(10), b0.b_2.x, composer3, 6);
                        int i5 = composer3.P_3;
                        P.i0_2 currentCompositionLocalMap = composer3.m();
                        b0.q_2 materialize = b0.a_2.d(composer3, modifier);
                        A0.k_2.a.getClass();
                        A0.i composeNodeFactory = A0.j_2.b;
                        composer3.a0();
                        // When composer.O is true, a new node is created with composer.l.
                        // Otherwise the existing node is reused through composer.j0.
                        if (composer3.O) {
                            composer3.l(composeNodeFactory);
                        } else {
                            composer3.j0();
                        }
                        P.d_2.c0(A0.j_2.f, composer3, rememberPolicy);
                        P.d_2.c0(A0.j_2.e, composer3, currentCompositionLocalMap);
                        A0.h_2 composeUiNodeSetter = A0.j_2.g;
                        // i5 is written only when inserting or when the stored value differs from
                        // it. An unchanged key skips the t2.E_2.o call.
                        if (composer3.O || !L4.k_2.a(composer3.L(), Integer.valueOf(i5))) {
                            t2.E_2.o(i5, composer3, i5, composeUiNodeSetter);
                        }
                        P.d_2.c0(A0.j_2.d, composer3, materialize);
                        Filter filter = Filter.FAVORITES;
                        P.U0_2 mutableState = (P.Y_2) obj4;
                        // Under FAVORITES the heading invites the user to save favorites; every
                        // other filter gets the no-matches heading.
                        String str = ((Filter) mutableState.getValue()) == filter ? "Guarda tus canales favoritos" : "No encontramos canales con estos filtros";
                        S1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((X1_2) composer3.k(Y1_2.a)).g, composer3, 0, 0, 65534);
                        // The hint follows the same FAVORITES check and is drawn in
                        // ThemeColors.colorError.
                        S1_2.b(((Filter) mutableState.getValue()) == filter
                                ? "Toca la estrella de un canal para tenerlo a mano aquí."
                                : "Prueba otro nombre, país o categoría.", null, ThemeColors.colorError, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 384, 0, 131066);
                        composer3.W(169906113);
                        // The reset button appears when any filter is active: the filter is not
                        // ALL, the compared string is not "ALL", or the text is non-empty.
                        // Example: ALL, "ALL" and "" hide the button; ALL, "ALL" and "es" show it.
                        if (((Filter) mutableState.getValue()) != Filter.ALL || !L4.k_2.a((String) ((P.Y_2) obj3).getValue(), "ALL") || ((String) ((P.Y_2) obj8).getValue()).length() > 0) {
                            t1_2.h((K4.a_2) obj6, null, false, null, null, null, null, null, null, app.ui2.ButtonContents.label, composer3, 805306368, 510);
                        }
                        // These calls close the button group and then the node opened earlier.
                        // They run whether or not the button was drawn.
                        composer3.p(false);
                        composer3.p(true);
                    }
                } else {
                    composer3.Q();
                }
                return unit;
            default:
                P.p_2 composer4 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.B()) {
                    P.Y_2 mutableState2 = (P.Y_2) obj7;
                    String str2 = (String) y4.m_2.k0((List) mutableState2.getValue());
                    composer4.W(-490673744);
                    // Only the list state is checked, so the FlagToggleAction is kept until that
                    // state object itself changes.
                    boolean changed3 = composer4.f(mutableState2);
                    Object rememberedValue2 = composer4.L();
                    if (changed3 || rememberedValue2 == neverEqualPolicy) {
                        rememberedValue2 = new FlagToggleAction(mutableState2, 14);
                        composer4.g0(rememberedValue2);
                    }
                    K4.a_2 clock2 = (K4.a_2) rememberedValue2;
                    composer4.p(false);
                    // The String from k0 is taken again on every call. obj3, obj5, obj4 and obj8
                    // are passed through unchanged.
                    ContentBrowserKt.ContentDetail((App) obj6, str2, (ObservedPolicy) obj3, (String) obj5, (kotlin.jvm.functions.Function0) clock2, (kotlin.jvm.functions.Function1) obj4, (kotlin.jvm.functions.Function2) obj8, composer4.real(), 0);
                } else {
                    composer4.Q();
                }
                return unit;
        }
    }
}
