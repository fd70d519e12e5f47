/*
 * Renders one lazy-list or column item in one of three layouts, chosen by the variant field that
 * each constructor fixes: device session rows (0), season selectors (1) and observed record cards
 * (2 or any other value). Every branch casts its four arguments and reads items.get(index). It
 * then either calls Q() on the skip path or builds its callbacks and calls the matching
 * composable. Each callback read from L() is reused unless a listed input is reported changed or
 * L() returns the marker P.l_2.a; in that case a new one is built and passed to g0.
 */
package app.ui2;

import p5.ComposeScreensKt;
import app.iptv.DeviceSession;
import app.iptv.ObservedPolicy;
import app.iptv.ObservedRecord;
import app.iptv.Repository;
import app.iptv.SeasonChoice;
import app.player.CatalogScreensKt;
import co.privinor.iptv.App;

import java.util.List;

public final class CatalogueItemContent extends L4.l_2 implements K4.g {
    /**
     * Fixed by the constructor: 0 for the Repository one, 1 for the SeasonChoice one and 2 for the
     * String one; j switches on it.
     */
    public final int variant;
    public final List items;
    /**
     * Holds a b5.c_2 in variants 0 and 1 but the String key in variant 2, so it is typed Object
     * and cast inside each branch.
     */
    public final Object policy;
    public final Object selected;
    public final Object stateA;
    public final Object selectedState;
    public final Object callbackState;

    /**
     * Variant 0 constructor; every cast in case 0 relies on these exact argument types.
     */
    public CatalogueItemContent(List items, b5.c_2 policy, Repository selected, P.Y_2 stateA, P.Y_2 selectedState, P.Y_2 callbackState) {
        super(4);
        this.variant = 0;
        this.items = items;
        this.policy = policy;
        this.selected = selected;
        this.stateA = stateA;
        this.selectedState = selectedState;
        this.callbackState = callbackState;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        b0.n_2 modifierCompanion = b0.n_2.a;
        x4.y_2 unit = x4.y_2.a;
        Object selected = this.selected;
        Object stateA = this.stateA;
        P.S_2 empty = P.l_2.a;
        List list = this.items;
        Object callbackState = this.callbackState;
        Object selectedState = this.selectedState;
        Object policy = this.policy;
        switch (this.variant) {
            case 0: {
                A.c_2 lazyItemScope = (A.c_2) obj;
                // index must lie within items, since list.get throws IndexOutOfBoundsException
                // otherwise.
                int index = ((Number) obj2).intValue();
                P.p_2 composer = (P.p_2) obj3;
                int flags = ((Number) obj4).intValue();
                // Change flags for the item scope and the index; skip when nothing changed
                if ((flags & 6) == 0) {
                    flags |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                // The skip path needs bits 2, 16 and 128 set and bit 1 clear. Incoming 128 with
                // both checks false gives 128|2|16 = 146, so Q() runs when B() is true. Incoming 0
                // gives 18, and 18 & 147 = 18, so the item renders.
                if ((flags & 147) == 146 && composer.B()) {
                    composer.Q();
                } else {
                    DeviceSession deviceSession = (DeviceSession) list.get(index);
                    composer.W(-2140600388);
                    composer.W(485138323);
                    b5.c_2 launchScope = (b5.c_2) policy;
                    boolean scopeChanged = composer.h(launchScope);
                    Repository repository = (Repository) selected;
                    // The handler is rebuilt only when the launch scope or the repository changes;
                    // the three state holders it also receives are not part of this check.
                    boolean invalid = scopeChanged | composer.h(repository);
                    Object nextSlot = composer.L();
                    if (invalid || nextSlot == empty) {
                        nextSlot = new ChannelSelectHandler(launchScope, (runtime.StateHolder) stateA, (runtime.StateHolder) selectedState, (runtime.StateHolder) callbackState, repository);
                        composer.g0(nextSlot);
                    }
                    K4.c_2 transform = (K4.c_2) nextSlot;
                    composer.p(false);
                    // Each W call in this branch is matched by a later p(false): the inner one
                    // right after the handler is picked and the outer one at the end, so the two
                    // must stay balanced.
                    ComposeScreensKt.RevokeSection(deviceSession, transform, composer, 0);
                    composer.p(false);
                }
                return unit;
            }
            case 1: {
                A.c_2 lazyItemScope = (A.c_2) obj;
                int index = ((Number) obj2).intValue();
                P.p_2 composer = (P.p_2) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if ((flags & 147) == 146 && composer.B()) {
                    composer.Q();
                } else {
                    SeasonChoice seasonChoice = (SeasonChoice) list.get(index);
                    composer.W(-1271420264);
                    String str = seasonChoice.seasonId;
                    SeasonChoice selectedSeason = (SeasonChoice) selected;
                    // Compares this item's seasonId with the selected season's seasonId through
                    // L4.k_2.a, using null when no season is selected.
                    boolean isSelected = L4.k_2.a(str, selectedSeason != null ? selectedSeason.seasonId : null);
                    float cardDefault = M.p0_2.a;
                    P.V0_2 colorsLocal = M.g0_2.a;
                    M.A1_2 colors = M.p0_2.a(((M.e0_2) composer.k(colorsLocal)).a, ((M.e0_2) composer.k(colorsLocal)).b, composer);
                    // Modifiers are chained outward: this sized modifier is wrapped by the
                    // semantics modifier, that one by the focus modifier, and the result goes to
                    // the selector.
                    b0.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.s(androidx.compose.foundation.layout.c_2.i(modifierCompanion, 48, 0.0F, 2), 0.0F, 240, 1);
                    composer.W(-40993506);
                    boolean seasonChanged = composer.f(seasonChoice);
                    Object nextSlot = composer.L();
                    if (seasonChanged || nextSlot == empty) {
                        // Rebuilt only when seasonChoice changes, because it is the only value
                        // this lambda captures.
                        nextSlot = new SemanticsLambda(1, seasonChoice);
                        composer.g0(nextSlot);
                    }
                    K4.c_2 semantics = (K4.c_2) nextSlot;
                    composer.p(false);
                    b0.q_2 semanticsModifier = H0.k_2.a(sizedModifier, false, semantics);
                    composer.W(-40988665);
                    b5.c_2 launchScope = (b5.c_2) policy;
                    boolean scopeChanged = composer.h(launchScope);
                    A.H_2 listState = (A.H_2) stateA;
                    boolean z = scopeChanged | composer.f(listState);
                    List seasons = (List) selectedState;
                    // The focus handler captures the scope, listState, the seasons list and this
                    // item, so a change to any of them replaces it.
                    boolean z1 = z | composer.h(seasons) | composer.f(seasonChoice);
                    Object focusSlot = composer.L();
                    if (z1 || focusSlot == empty) {
                        focusSlot = new SeasonSelectLambda(launchScope, listState, seasons, seasonChoice);
                        composer.g0(focusSlot);
                    }
                    K4.c_2 focusHandler = (K4.c_2) focusSlot;
                    composer.p(false);
                    b0.q_2 focusModifier = androidx.compose.ui.focus.a_2.c(semanticsModifier, focusHandler);
                    composer.W(-41011277);
                    boolean selectionChanged = composer.g(isSelected);
                    K4.c_2 onSelect = (K4.c_2) callbackState;
                    // The click lambda captures isSelected, so a change in selection rebuilds it,
                    // as does a new onSelect or item.
                    boolean z2 = selectionChanged | composer.f(onSelect) | composer.f(seasonChoice);
                    Object clickSlot = composer.L();
                    if (z2 || clickSlot == empty) {
                        clickSlot = new SeasonClickLambda(isSelected, onSelect, seasonChoice);
                        composer.g0(clickSlot);
                    }
                    K4.a_2 onClick = (K4.a_2) clickSlot;
                    composer.p(false);
                    // The selector gets isSelected, the click lambda, content from
                    // AccountRowContent built with the same isSelected and item, the focus-wrapped
                    // modifier and the colors.
                    M.d0_2.c(isSelected, onClick, X.g.b(-1546500538, new AccountRowContent(isSelected, seasonChoice, 2), composer), focusModifier, false, null, null, null, colors, null, null, null, composer, 384, 0, 3824);
                    composer.p(false);
                }
                return unit;
            }
            default: {
                // Reached for variant 2 and any other value; here the first argument is a B.l_2
                // scope rather than A.c_2.
                B.l_2 columnScope = (B.l_2) obj;
                int index = ((Number) obj2).intValue();
                P.p_2 composer = (P.p_2) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.f(columnScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if ((flags & 147) == 146 && composer.B()) {
                    composer.Q();
                } else {
                    ObservedRecord observedRecord = (ObservedRecord) list.get(index);
                    composer.W(-2062717436);
                    b0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
                    composer.W(-897821567);
                    Object setterSlot = composer.L();
                    // There is no change check here, so the setter built from stateA is created
                    // the first time L() returns the empty marker and reused on every later pass.
                    if (setterSlot == empty) {
                        setterSlot = new StateSetterAction2((P.Y_2) stateA, 8);
                        composer.g0(setterSlot);
                    }
                    K4.c_2 transform = (K4.c_2) setterSlot;
                    composer.p(false);
                    composer.W(-897820754);
                    boolean keyChanged = composer.f((String) policy);
                    App app = (App) selected;
                    // The open action is rebuilt when the key, app, policy, callback or record
                    // changes; these casts assume the String constructor built this instance.
                    boolean z = keyChanged | composer.h(app) | composer.h((ObservedPolicy) selectedState) | composer.f((K4.c_2) callbackState) | composer.h(observedRecord);
                    Object actionSlot = composer.L();
                    if (z || actionSlot == empty) {
                        ObservedPolicy observedPolicy = (ObservedPolicy) selectedState;
                        K4.c_2 onOpen = (K4.c_2) callbackState;
                        String key = (String) policy;
                        actionSlot = new ActionTask(onOpen, observedRecord, key, app, observedPolicy);
                        composer.g0(actionSlot);
                    }
                    K4.a_2 action = (K4.a_2) actionSlot;
                    composer.p(false);
                    // The card receives the record, a full-width modifier, the setter and the open
                    // action.
                    CatalogScreensKt.recordCard(observedRecord, fillWidth, transform, action, composer, 432, 0);
                    composer.p(false);
                }
                return unit;
            }
        }
    }

    /**
     * Variant 2 constructor; its argument order differs from the field order, with stateA last.
     */
    public CatalogueItemContent(List items, String policy, App selected, ObservedPolicy selectedState, K4.c_2 callbackState, P.Y_2 stateA) {
        super(4);
        this.variant = 2;
        this.items = items;
        this.policy = policy;
        this.selected = selected;
        this.selectedState = selectedState;
        this.callbackState = callbackState;
        this.stateA = stateA;
    }

    /**
     * Variant 1 constructor; selected may be null, which case 1 treats as no season chosen.
     */
    public CatalogueItemContent(List items, SeasonChoice selected, b5.c_2 policy, A.H_2 stateA, List selectedState, K4.c_2 callbackState) {
        super(4);
        this.variant = 1;
        this.items = items;
        this.selected = selected;
        this.policy = policy;
        this.stateA = stateA;
        this.selectedState = selectedState;
        this.callbackState = callbackState;
    }
}
