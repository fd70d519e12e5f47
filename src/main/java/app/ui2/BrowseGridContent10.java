/*
 * Renders one search result cell of the results grid (BrowseGridContent6). j picks the entry of items at the given index, builds or reuses a focus
 * callback and a click action, and passes them with the enabled flag to
 * PlayerScreensKt.FullscreenToggle. Reuse follows one pattern: the object remembered by the
 * composer is kept unless an input it captured reports a change or the slot holds P.l_2.a. In that
 * case a new one is built and stored with g0.
 */
package app.ui2;

import app.iptv.ClientSession;
import app.iptv.SearchItem;
import app.ui.main.PlayerScreensKt;

import co.privinor.iptv.App;

import java.util.List;

public final class BrowseGridContent10 extends L4.l_2 implements K4.g {
    public final List items;
    public final boolean enabled;
    public final P.Y_2 focusState;
    public final ClientSession repository;
    public final P.Y_2 searchState;
    public final P.Y_2 scrollState;
    public final App app;
    public final K4.c_2 onClick;
    public final K4.c_2 onLongClick;
    public final List options;
    public final K4.e_2 onSelect;

    public BrowseGridContent10(List list, boolean z, P.Y_2 mutableState, ClientSession clientSession, P.Y_2 mutableState2,
            P.Y_2 mutableState3, App app, K4.c_2 onClick, K4.c_2 onLongClick, List list2, K4.e_2 onSelect) {
        super(4);
        this.items = list;
        this.enabled = z;
        this.focusState = mutableState;
        this.repository = clientSession;
        this.searchState = mutableState2;
        this.scrollState = mutableState3;
        this.app = app;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.options = list2;
        this.onSelect = onSelect;
    }

    /**
     * The second argument is the row index into items and must lie within its bounds, or get
     * throws.
     */
    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        B.l_2 columnScope = (B.l_2) obj;
        int intValue = ((Number) obj2).intValue();
        P.p_2 composer = (P.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int dirty;
        // dirty starts as the incoming flags. columnScope's change result is added only when those
        // flags have the low bits clear, and the index check below is folded in the same way.
        if ((intValue2 & 6) == 0) {
            dirty = (composer.f(columnScope) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        // When the combined flags match the constant and composer.B() is true, the body is skipped
        // through Q() and neither callback is rebuilt.
        if ((((intValue2 & 0x30) == 0 ? dirty | (composer.d(intValue) ? 32 : 16) : dirty) & 0x93) == 146
                && composer.B()) {
            composer.Q();
        } else {
            SearchItem item = (SearchItem) this.items.get(intValue);
            // Each W call is closed by a later p(false): the inner ones after the focus callback
            // and after the action, and this outer one after FullscreenToggle. Adding or removing
            // a block must keep them paired.
            composer.W(1101384521);
            composer.W(1282454745);
            P.Y_2 mutableState = this.focusState;
            boolean changed = composer.f(mutableState);
            Object cachedFocus = composer.L();
            P.S_2 empty = P.l_2.a;
            if (changed || cachedFocus == empty) {
                cachedFocus = new app.ui.StateSetterLambda(mutableState, 7);
                composer.g0(cachedFocus);
            }
            K4.c_2 onFocus = (K4.c_2) cachedFocus;
            composer.p(false);
            composer.W(1282456196);
            ClientSession clientSession = this.repository;
            boolean changed2 = composer.h(clientSession);
            P.Y_2 mutableState2 = this.searchState;
            boolean changed3 = changed2 | composer.f(mutableState2);
            P.Y_2 mutableState3 = this.scrollState;
            boolean changed4 = changed3 | composer.f(mutableState3);
            App app = this.app;
            // The action captures nine inputs, so each one, including this row's item, is checked.
            // Leaving one out would keep a stale action bound to old values.
            boolean changed5 = changed4 | composer.h(app) | composer.h(item) | composer.f(this.onClick)
                    | composer.f(this.onLongClick) | composer.h(this.options) | composer.f(this.onSelect);
            Object cachedAction = composer.L();
            if (changed5 || cachedAction == empty) {
                List list = this.options;
                K4.e_2 binaryFunction = this.onSelect;
                K4.c_2 longClick = this.onLongClick;
                K4.c_2 click = this.onClick;
                ItemSelectAction action = new ItemSelectAction(clientSession, app, item, longClick, mutableState2,
                        mutableState3, click, list, binaryFunction);
                composer.g0(action);
                cachedAction = action;
            }
            K4.a_2 onAction = (K4.a_2) cachedAction;
            composer.p(false);
            PlayerScreensKt.FullscreenToggle(item, this.enabled, onFocus, onAction, composer, 0);
            composer.p(false);
        }
        return x4.y_2.a;
    }
}
