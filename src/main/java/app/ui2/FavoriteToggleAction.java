/*
 * Updates the favorites set shown on screen for one FavoriteEntry that is not yet in it, and
 * persists the change, but only while the captured session, profile and policy still match the
 * app. The set is first changed through C_2.A. The save then runs through SessionHolder.runGuarded
 * with a key, a policy check, an ActionRunner over the store and a completion lambda. C_2.y is
 * applied to the set when runGuarded returns false.
 */
package app.ui2;

import app.iptv.EntryKind;
import app.iptv.FavoriteEntry;
import app.iptv.FavoritesStore;
import app.iptv.ObservedPolicy;
import app.ui.ActionRunner;
import app.ui.main.PlayerScreensKt;
import co.privinor.iptv.App;
import java.util.Set;

public final class FavoriteToggleAction implements K4.a_2 {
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

    public FavoriteToggleAction(FavoriteEntry favoriteEntry, P.Y_2 selectedState, String accountKey, String sessionKey, App app, String profileId, ObservedPolicy observedPolicy, P.Y_2 favoritesState, FavoritesStore favoritesStore, P.c0_2 counterState) {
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
                mutableState2.setValue(app.player.ui.C_2.A(favorites, str));
                // The key is "favorite:" followed by the kind and the id. A CHANNEL entry with id
                // 42 gives favorite:channel:42, and every other kind uses title.
                String str2 = favoriteEntry.kind == EntryKind.CHANNEL ? "channel" : "title";
                SessionConfig config = SessionHolder.config;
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
                    mutableState2.setValue(app.player.ui.C_2.y((Set) mutableState2.getValue(), str));
                }
            }
        }
        return x4.y_2.a;
    }
}
