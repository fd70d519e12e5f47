/*
 * Draws one favorites row: the FavoriteEntry at the given index is passed to
 * PlayerScreensKt.SearchField with three callbacks. Each callback is read back with composer.L()
 * and reused, and is only rebuilt and stored again with g0 when a compared input reports a change
 * or L() returned the `empty` value. The four state holders are never read here; they are only
 * forwarded into those callbacks.
 */
package app.ui2;

import co.privinor.iptv.App;

import app.iptv.FavoriteEntry;
import app.iptv.FavoritesStore;
import app.iptv.ObservedPolicy;
import app.ui.main.PlayerScreensKt;

import java.util.List;

public final class FavoriteToggleAction extends L4.l_2 implements K4.g {
    public final List items;
    public final String accountId;
    public final App app;
    public final String playlistId;
    public final ObservedPolicy policy;
    public final K4.e_2 onAction;
    public final K4.c_2 onSelect;
    public final K4.c_2 onChange;
    public final String listName;
    public final FavoritesStore favoritesStore;
    public final P.Y_2 selectedState;
    public final P.Y_2 detailState;
    public final P.Y_2 removeState;
    public final P.c0_2 counterState;

    public FavoriteToggleAction(List items, String accountId, App app, String playlistId, ObservedPolicy policy,
            K4.e_2 onAction, K4.c_2 onSelect, K4.c_2 onChange, String listName, FavoritesStore favoritesStore,
            P.Y_2 selectedState, P.Y_2 detailState, P.Y_2 removeState, P.c0_2 counterState) {
        this.items = items;
        this.accountId = accountId;
        this.app = app;
        this.playlistId = playlistId;
        this.policy = policy;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.listName = listName;
        this.favoritesStore = favoritesStore;
        this.selectedState = selectedState;
        this.detailState = detailState;
        this.removeState = removeState;
        this.counterState = counterState;
        super(4);
    }

    @Override
    public final Object j(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        B.l_2 scope = (B.l_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        P.p_2 composer = (P.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 6 of changed are filled from composer.f(scope), as 4 or 2, only when the caller
        // left them at zero. Bits 0x30 are filled the same way from composer.d(index) on the next
        // test.
        if ((changed & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only Q() runs when the masked value is 146 and composer.B() is true. For example,
        // changed = 0x80 with f(scope) and d(index) both false gives 0x80|2|16 = 146. With changed
        // = 0 the 0x80 bit is absent, so this path always renders.
        if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B()) {
            composer.Q();
        } else {
            // index must lie inside items and the element must be a FavoriteEntry, or get or the
            // cast throws before anything is drawn.
            FavoriteEntry entry = (FavoriteEntry) items.get(index);
            // Every W call is closed by a later p(false). The three inner pairs each wrap one
            // callback, and this outer call is closed by the final p(false), so keep them matched
            // when callbacks change.
            composer.W(-1560886594);
            composer.W(1612217739);
            Object stateSetter = composer.L();
            P.S_2 empty = P.l_2.a;
            // This setter has no compared inputs, so once stored it keeps the selectedState it was
            // first built with.
            if (stateSetter == empty) {
                stateSetter = new FavoriteStateSetter(selectedState, 0);
                composer.g0(stateSetter);
            }
            K4.c_2 onStateChange = (K4.c_2) stateSetter;
            composer.p(false);
            composer.W(1612218975);
            // The non-short-circuit | makes every f and h call run on each pass. detailState is
            // forwarded but not compared.
            boolean selectChanged = composer.f(accountId) | composer.h(app) | composer.f(playlistId)
                    | composer.h(policy) | composer.f(onAction) | composer.f(onSelect) | composer.f(onChange)
                    | composer.h(entry);
            Object selectAction = composer.L();
            if (selectChanged || selectAction == empty) {
                selectAction = new ItemSelectAction(entry, app, onSelect, onAction, onChange, accountId, playlistId,
                        policy, detailState);
                composer.g0(selectAction);
            }
            K4.a_2 onItemSelect = (K4.a_2) selectAction;
            composer.p(false);
            composer.W(1612219873);
            // selectedState, removeState and counterState are passed to FavoriteChangeAction but
            // are not among the compared inputs.
            boolean changeChanged = composer.f(accountId) | composer.h(app) | composer.f(playlistId);
            changeChanged = composer.h(policy) | changeChanged | composer.f(listName);
            changeChanged = changeChanged | composer.h(favoritesStore) | composer.h(entry);
            Object changeAction = composer.L();
            if (changeChanged || changeAction == empty) {
                changeAction = new FavoriteChangeAction(entry, selectedState, listName, accountId, app, playlistId,
                        policy, removeState, favoritesStore, counterState);
                composer.g0(changeAction);
            }
            K4.a_2 onItemChange = (K4.a_2) changeAction;
            composer.p(false);
            PlayerScreensKt.SearchField(entry, onStateChange, onItemSelect, onItemChange, composer, 48);
            composer.p(false);
        }
        return x4.y_2.a;
    }
}
