/*
 * Runs one pass that hands a profile's favorites loading to y4.z_2.k. h builds a fresh copy bound
 * to the continuation through m and runs o on it. o reads the login flag once and passes it to
 * that call, along with the store, the scope and the items, loading, error and filter states.
 */
package app.ui2;

import app.iptv.FavoritesStore;

public final class ProfileFavoritesCollector extends D4.j_2 implements K4.e_2 {
    public final FavoritesStore store;
    public final b5.c_2 scope;
    public final P.Y_2 loggedInState;
    public final P.Y_2 itemsState;
    public final P.Y_2 loadingState;
    public final P.Y_2 errorState;
    public final P.Y_2 filterState;

    public ProfileFavoritesCollector(
            FavoritesStore store,
            b5.c_2 scope,
            P.Y_2 loggedInState,
            P.Y_2 itemsState,
            P.Y_2 loadingState,
            P.Y_2 errorState,
            P.Y_2 filterState,
            B4.d_2 continuation
    ) {
        super(2, continuation);
        this.store = store;
        this.scope = scope;
        this.loggedInState = loggedInState;
        this.itemsState = itemsState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.filterState = filterState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 scopeProvider = (W4.v_2) obj;
        // m ignores its second argument, so the scopeProvider passed here has no effect on the
        // copy.
        ProfileFavoritesCollector scopeOwner = (ProfileFavoritesCollector) m(
                (B4.d_2) obj2,
                scopeProvider
        );
        x4.y_2 unit = x4.y_2.a;
        scopeOwner.o(unit);
        return unit;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        return new ProfileFavoritesCollector(
                this.store,
                this.scope,
                this.loggedInState,
                this.itemsState,
                this.loadingState,
                this.errorState,
                this.filterState,
                continuation
        );
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);

        FavoritesStore store = this.store;
        b5.c_2 scopeOwner = this.scope;
        P.Y_2 itemsState = this.itemsState;
        P.Y_2 loadingState = this.loadingState;
        P.Y_2 errorState = this.errorState;
        P.Y_2 filterState = this.filterState;

        // The login flag is captured at this moment, and a later change to loggedInState does not
        // reach this call. Unboxing throws NullPointerException if the state holds null.
        boolean isLoggedIn = (Boolean) this.loggedInState.getValue();
        y4.z_2.k(store, scopeOwner, itemsState, loadingState, errorState, filterState, isLoggedIn);

        return x4.y_2.a;
    }
}
