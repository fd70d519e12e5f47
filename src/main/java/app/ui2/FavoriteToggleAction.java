/*
 * Two classes of this name, told apart by their constructor.
 *
 * The first updates the favorites set shown on screen for one FavoriteEntry that is not yet in it, and
 * persists the change, but only while the captured session, profile and policy still match the
 * app. The set is first changed through C_2.A. The save then runs through SessionHolder.runGuarded
 * with a key, a policy check, an ActionRunner over the store and a completion lambda. C_2.y is
 * applied to the set when runGuarded returns false.
 *
 * The second draws one favorites row: the FavoriteEntry at the given index is passed to
 * PlayerScreensKt.SearchField with three callbacks. Each callback is read back with composer.L()
 * and reused, and is only rebuilt and stored again with g0 when a compared input reports a change
 * or L() returned the `empty` value. The four state holders are never read here; they are only
 * forwarded into those callbacks.
 */
package app.ui2;

import app.iptv.EntryKind;
import app.iptv.FavoriteEntry;
import app.iptv.FavoritesStore;
import app.iptv.ObservedPolicy;
import app.ui.ActionRunner;
import app.player.ui.C_2;
import app.ui.main.PlayerScreensKt;
import co.privinor.iptv.App;
import java.util.List;
import java.util.Set;

public final class FavoriteToggleAction extends L4.l_2 implements K4.a_2, K4.g {
    public final FavoriteEntry entry;
    public final P.Y_2 selectedState;
    public final String accountKey;
    public final String sessionKey;
    public final App app;
    public final String profileId;
    public final ObservedPolicy policy;
    public final P.Y_2 favoritesState;
    public final FavoritesStore store;
    public final P.c0_2 counterState;
    public final List items;
    public final String accountId;
    public final String playlistId;
    public final K4.e_2 onAction;
    public final K4.c_2 onSelect;
    public final K4.c_2 onChange;
    public final String listName;
    public final FavoritesStore favoritesStore;
    public final P.Y_2 detailState;
    public final P.Y_2 removeState;

    public FavoriteToggleAction(FavoriteEntry favoriteEntry, P.Y_2 selectedState, String accountKey, String sessionKey, App app, String profileId, ObservedPolicy observedPolicy, P.Y_2 favoritesState, FavoritesStore favoritesStore, P.c0_2 counterState) {
        super(0);
        this.entry = favoriteEntry;
        this.selectedState = selectedState;
        this.accountKey = accountKey;
        this.sessionKey = sessionKey;
        this.app = app;
        this.profileId = profileId;
        this.policy = observedPolicy;
        this.favoritesState = favoritesState;
        this.store = favoritesStore;
        this.counterState = counterState;
        this.items = null;
        this.accountId = null;
        this.playlistId = null;
        this.onAction = null;
        this.onSelect = null;
        this.onChange = null;
        this.listName = null;
        this.favoritesStore = null;
        this.detailState = null;
        this.removeState = null;
    }

    @Override
    public final Object b() {
        App app = this.app;
        String str3 = this.sessionKey;
        String profileId = this.profileId;
        ObservedPolicy policy = this.policy;
        if (PlayerScreensKt.matchesCurrentState(str3, app, profileId, policy)) {
            P.Y_2 mutableState2 = this.favoritesState;
            FavoriteEntry favoriteEntry = this.entry;
            // If the entry's id is already in the set, the call does nothing.
            if (!((Set) mutableState2.getValue()).contains(favoriteEntry.id)) {
                P.Y_2 mutableState = this.selectedState;
                // A selection equal to the entry's name is cleared before the set changes.
                if (L4.k_2.a(mutableState.getValue(), favoriteEntry.name)) {
                    mutableState.setValue(null);
                }
                Set favorites = (Set) mutableState2.getValue();
                String str = favoriteEntry.id;
                mutableState2.setValue(C_2.A(favorites, str));
                // The key is "favorite:" followed by the kind and the id. A CHANNEL entry with id
                // 42 gives favorite:channel:42, and every other kind uses title.
                String str2 = favoriteEntry.kind == EntryKind.CHANNEL ? "channel" : "title";
                L4.k_2.b(str3);
                String key = "favorite:" + str2 + ":" + str;
                PersistenceKey persistenceKey = new PersistenceKey(this.accountKey, str3, key);
                PolicyCheckReference policyCheck = new PolicyCheckReference(str3, app, profileId, policy, 1);
                ActionRunner actionRunner = new ActionRunner(favoriteEntry, 8, this.store);
                // runGuarded receives the same session, profile and policy through
                // PolicyCheckReference mode 1, and ScreenContentLambda2 gets the set state and
                // counterState.
                if (!SessionHolder.runGuarded(persistenceKey, policyCheck, actionRunner, new ScreenContentLambda2(favoriteEntry, mutableState2, str3, app, profileId, policy, this.counterState))) {
                    // undo the optimistic add
                    mutableState2.setValue(C_2.y((Set) mutableState2.getValue(), str));
                }
            }
        }
        return x4.y_2.a;
    }

    public FavoriteToggleAction(List items, String accountId, App app, String playlistId, ObservedPolicy policy,
            K4.e_2 onAction, K4.c_2 onSelect, K4.c_2 onChange, String listName, FavoritesStore favoritesStore,
            P.Y_2 selectedState, P.Y_2 detailState, P.Y_2 removeState, P.c0_2 counterState) {
        super(4);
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
        this.entry = null;
        this.accountKey = null;
        this.sessionKey = null;
        this.profileId = null;
        this.favoritesState = null;
        this.store = null;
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
                stateSetter = new StateSetterAction2(selectedState, 0);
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
                changeAction = new FavoriteToggleAction(entry, selectedState, listName, accountId, app, playlistId,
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
