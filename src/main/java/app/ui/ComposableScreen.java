/*
 * Renders one of three screen bodies, chosen by kind, each time h is called with a composer and
 * change flags. Each constructor fixes kind and fills the same eight Object fields with different
 * things, so what a field holds depends on kind. In every branch handlers are built once and
 * reused: the object from composer.L() is kept unless composer.f reports a change in its input or
 * it equals P.l_2.a, and a new one goes to composer.g0. Kind 0 shows search results, kind 1 an
 * online or saved catalog view, kind 2 a PlaybackActionHandler passed to M.t1_2.b.
 */
package app.ui;

import co.privinor.iptv.App;

import java.util.List;

import app.iptv.CatalogSection;
import app.iptv.ObservedPolicy;

import portal.CacheKey;

import app.player.CatalogScreensKt;
import app.ui.main.PlayerScreensKt;

import app.ui2.CatalogScreens;
import app.ui2.ComposableLambdas5;
import app.ui2.ContentBrowserKt;
import app.ui2.ItemCallback;
import app.ui2.PlaybackActionHandler;
import app.ui2.StateSetterAction;

public final class ComposableScreen implements K4.e_2 {
    /**
     * Set only by the constructors: 2 by the first, 0 by the second, 1 by the third; h treats any
     * value other than 0 and 1 as kind 2.
     */
    public final int kind;
    /**
     * Holds the App in kinds 0 and 1 but the K4.h_2 onConfirm handler in kind 2; the casts in h
     * depend on this, so read a field only under the kind that filled it.
     */
    public final Object $app;
    public final Object $onAction;
    public final Object $onBack;
    public final Object $onSelect;
    public final Object $onToggle;
    /**
     * $policy is the onCategory callback in kind 0, an ObservedPolicy in kind 1 and a state holder
     * in kind 2; $onBack is likewise a callback, the query String, or state.
     */
    public final Object $policy;
    public final Object $sourceMode;
    public final Object $type;

    public ComposableScreen(K4.h_2 onConfirm, P.Y_2 typeState, P.c0_2 counter, P.Y_2 sourceModeState, P.Y_2 selectState, P.Y_2 toggleState, P.Y_2 policyState, P.Y_2 backState) {
        this.kind = 2;
        this.$app = onConfirm;
        this.$type = typeState;
        this.$onAction = counter;
        this.$sourceMode = sourceModeState;
        this.$onSelect = selectState;
        this.$onToggle = toggleState;
        this.$policy = policyState;
        this.$onBack = backState;
    }

    public ComposableScreen(App app, K4.a_2 onAction, K4.c_2 onSelect, K4.e_2 onBack, K4.c_2 onToggle, K4.c_2 onCategory, P.Y_2 queryState, P.Y_2 sourceModeState) {
        this.kind = 0;
        this.$app = app;
        this.$onAction = onAction;
        this.$onSelect = onSelect;
        this.$onBack = onBack;
        this.$onToggle = onToggle;
        this.$policy = onCategory;
        this.$type = queryState;
        this.$sourceMode = sourceModeState;
    }

    public ComposableScreen(App app, ObservedPolicy policy, String query, K4.c_2 onSelect, CacheKey type, CatalogSection section, K4.c_2 onToggle, K4.a_2 onAction) {
        this.kind = 1;
        this.$app = app;
        this.$policy = policy;
        this.$onBack = query;
        this.$onSelect = onSelect;
        this.$type = type;
        this.$sourceMode = section;
        this.$onToggle = onToggle;
        this.$onAction = onAction;
    }

    @Override
    public final Object h(Object obj, Object changedFlags) {
        switch (this.kind) {
            case 0: {
                P.p_2 composer = (P.p_2) obj;
                // When the two low bits of changedFlags equal 2 and composer.B() is true,
                // composer.Q() is called and nothing is rebuilt; the same check opens every
                // branch.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.B()) {
                    composer.Q();
                    return x4.y_2.a;
                }
                // In kind 0 the $type field holds the query state, not a type.
                String query = (String) ((P.Y_2) this.$type).getValue();
                composer.W(1610914815);
                K4.a_2 onAction = (K4.a_2) this.$onAction;
                boolean changed = composer.f(onAction);
                Object cached = composer.L();
                P.S_2 neverEqualPolicy = P.l_2.a;
                if (changed || cached == neverEqualPolicy) {
                    // Only onAction is checked, so replacing just the $sourceMode state object
                    // does not rebuild this SelectionCallback.
                    cached = new SelectionCallback(onAction, (P.Y_2) this.$sourceMode, 3);
                    composer.g0(cached);
                }
                K4.c_2 transform = (K4.c_2) cached;
                // Each composer.W(key) here is closed by a composer.p(false) before the next one
                // opens; keep them paired when adding a handler.
                composer.p(false);
                composer.W(1610918572);
                K4.c_2 onToggle = (K4.c_2) this.$onToggle;
                boolean changed2 = composer.f(onToggle);
                Object cached2 = composer.L();
                if (changed2 || cached2 == neverEqualPolicy) {
                    // Code 0 makes a click pass SourceCategory.ANIME to onToggle; code 1 below
                    // passes CacheKey.MOVIES to onCategory.
                    cached2 = new CategoryClickAction(0, onToggle);
                    composer.g0(cached2);
                }
                K4.a_2 clock = (K4.a_2) cached2;
                composer.p(false);
                composer.W(1610922159);
                K4.c_2 onCategory = (K4.c_2) this.$policy;
                boolean changed3 = composer.f(onCategory);
                Object cached3 = composer.L();
                if (changed3 || cached3 == neverEqualPolicy) {
                    cached3 = new CategoryClickAction(1, onCategory);
                    composer.g0(cached3);
                }
                K4.a_2 function0 = (K4.a_2) cached3;
                composer.p(false);
                app.ui2.SearchUiKt.SearchResultsSection((App) this.$app, query, transform, (K4.c_2) this.$onSelect, (K4.e_2) this.$onBack, clock, function0, (runtime.Composer) composer, 0);
                return x4.y_2.a;
            }
            case 1: {
                P.p_2 composer2 = (P.p_2) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer2.B()) {
                    composer2.Q();
                    return x4.y_2.a;
                }
                Object[] inputs = new Object[0];
                composer2.W(-490668508);
                App app = (App) this.$app;
                boolean changedApp = composer2.h(app);
                Object cached = composer2.L();
                P.S_2 neverEqualPolicy2 = P.l_2.a;
                if (changedApp || cached == neverEqualPolicy2) {
                    cached = new ItemCallback(app);
                    composer2.g0(cached);
                }
                K4.a_2 initializer = (K4.a_2) cached;
                composer2.p(false);
                // Its Boolean value acts as the online flag, picking both the selector label and
                // the content shown; the ItemCallback(app) given to b_2.U is rebuilt only when
                // composer.h(app) reports a change.
                P.Y_2 callback = (P.Y_2) android.support.v4.media.session.b_2.U(inputs, null, initializer, composer2, 0, 6);
                b0.q_2 fillElement = androidx.compose.foundation.layout.c_2.c;
                z.u_2 columnPolicy = z.s_2.a(z.j_2.c, b0.b_2.x, composer2, 0);
                int keyHash = composer2.P_3;
                P.i0_2 localMap = composer2.m();
                b0.q_2 modifier = b0.a_2.d(composer2, fillElement);
                A0.k_2.a.getClass();
                A0.i nodeFactory = A0.j_2.b;
                // Outer node setup: composer.l(nodeFactory) when composer.O is true, otherwise
                // composer.j0(), then measure policy, local map, key hash and modifier are applied
                // in that order; the box below repeats these steps.
                composer2.a0();
                if (composer2.O) {
                    composer2.l(nodeFactory);
                } else {
                    composer2.j0();
                }
                A0.h_2 setMeasurePolicy = A0.j_2.f;
                P.d_2.c0(setMeasurePolicy, composer2, columnPolicy);
                A0.h_2 setLocalMap = A0.j_2.e;
                P.d_2.c0(setLocalMap, composer2, localMap);
                A0.h_2 setKeyHash = A0.j_2.g;
                // t2.E_2.o runs only when composer.O is true or the value from composer.L() is not
                // keyHash, e.g. keyHash 17 against a stored 17 skips it.
                if (composer2.O || !L4.k_2.a(composer2.L(), Integer.valueOf(keyHash))) {
                    t2.E_2.o(keyHash, composer2, keyHash, setKeyHash);
                }
                A0.h_2 setModifier = A0.j_2.d;
                P.d_2.c0(setModifier, composer2, modifier);
                composer2.W(-1553357099);
                List list = y4.n_2.J(new String[]{"En l\u00ednea", "Guardado"});
                // true selects "En línea" and false "Guardado"; StateSetterAction(callback, 2) is
                // the change handler given to GroupSelector.
                String selected = ((Boolean) callback.getValue()).booleanValue() ? "En l\u00ednea" : "Guardado";
                composer2.W(-1553353131);
                boolean changed = composer2.f(callback);
                Object cached2 = composer2.L();
                if (changed || cached2 == neverEqualPolicy2) {
                    cached2 = new StateSetterAction(callback, 2);
                    composer2.g0(cached2);
                }
                K4.c_2 transform2 = (K4.c_2) cached2;
                composer2.p(false);
                CatalogScreensKt.GroupSelector(list, selected, false, null, transform2, composer2, 390, 8);
                composer2.p(false);
                b0.q_2 boxModifier = t2.E_2.r();
                y0.F_2 boxPolicy = z.o_2.e(b0.b_2.l, false);
                int keyHash2 = composer2.P_3;
                P.i0_2 localMap2 = composer2.m();
                b0.q_2 modifier2 = b0.a_2.d(composer2, boxModifier);
                composer2.a0();
                if (composer2.O) {
                    composer2.l(nodeFactory);
                } else {
                    composer2.j0();
                }
                P.d_2.c0(setMeasurePolicy, composer2, boxPolicy);
                P.d_2.c0(setLocalMap, composer2, localMap2);
                if (composer2.O || !L4.k_2.a(composer2.L(), Integer.valueOf(keyHash2))) {
                    t2.E_2.o(keyHash2, composer2, keyHash2, setKeyHash);
                }
                P.d_2.c0(setModifier, composer2, modifier2);
                // The flag is read again here: online passes the $onBack String as query and
                // $sourceMode as the CatalogSection to ContentSection, while offline shows
                // MovieDetails from the metadata store and the current settings value.
                boolean online = ((Boolean) callback.getValue()).booleanValue();
                ObservedPolicy policy = (ObservedPolicy) this.$policy;
                K4.c_2 onSelect = (K4.c_2) this.$onSelect;
                CacheKey type = (CacheKey) this.$type;
                if (online) {
                    composer2.W(-855924717);
                    CatalogSection section = (CatalogSection) this.$sourceMode;
                    CatalogScreens.ContentSection(app, policy, (String) this.$onBack, onSelect, type, section, (kotlin.jvm.functions.Function1) this.$onToggle, (kotlin.jvm.functions.Function0) this.$onAction, composer2.real(), 0);
                    composer2.p(false);
                } else {
                    composer2.W(-855919820);
                    ContentBrowserKt.CatalogBrowser(app.getMetadataStore(), policy, (kotlin.jvm.functions.Function1) onSelect, app.uiConfig().isTv, type, composer2.real(), 0);
                    composer2.p(false);
                }
                // These two composer.p(true) calls pair with the two node setups, box first then
                // the outer node; removing either breaks the pairing.
                composer2.p(true);
                composer2.p(true);
                return x4.y_2.a;
            }
            default: {
                P.p_2 composer4 = (P.p_2) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer4.B()) {
                    composer4.Q();
                    return x4.y_2.a;
                }
                composer4.W(-560926736);
                // Only onConfirm is checked, so the handler built from all eight fields is reused
                // while onConfirm stays the same, even if other state objects in the fields are
                // replaced.
                boolean changed = composer4.f((K4.h_2) this.$app);
                Object cached = composer4.L();
                if (changed || cached == P.l_2.a) {
                    cached = new PlaybackActionHandler((K4.h_2) this.$app, (P.Y_2) this.$type, (P.c0_2) this.$onAction, (P.Y_2) this.$sourceMode, (P.Y_2) this.$onSelect, (P.Y_2) this.$onToggle, (P.Y_2) this.$policy, (P.Y_2) this.$onBack);
                    composer4.g0(cached);
                }
                K4.a_2 onClick = (K4.a_2) cached;
                composer4.p(false);
                M.t1_2.b(onClick, null, false, null, null, null, null, null, null, ComposableLambdas5.lambdaSeven, composer4, 805306368, 510);
                return x4.y_2.a;
            }
        }
    }
}
