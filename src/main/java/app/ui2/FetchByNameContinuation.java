/*
 * Asks the FavoritesStore whether the request's title id is a favourite. h creates a copy bound to
 * the given continuation through m and runs o, which returns the store's answer directly.
 */
package app.ui2;

import app.iptv.FavoritesStore;
import app.iptv.Title;

public final class FetchByNameContinuation extends D4.j_2 implements K4.e_2 {
    public final FavoritesStore repository;
    public final Title request;

    public FetchByNameContinuation(FavoritesStore favoritesStore, Title title, B4.d_2 continuation) {
        super(2, continuation);
        this.repository = favoritesStore;
        this.request = title;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 scope = (W4.v_2) obj;
        return ((FetchByNameContinuation) m((B4.d_2) obj2, scope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object value) {
        return new FetchByNameContinuation(this.repository, this.request, continuation);
    }

    @Override
    public final Object o(Object $result) {
        x4.a_2.e($result);
        // Only the id of the Title is used; no other field of request plays a part.
        String id = request.id;
        return repository.isTitleFavorite(id);
    }
}
