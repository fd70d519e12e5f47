/*
 * Answers whether an id is a favourite in FavoritesStore, using the channel lookup or the title
 * lookup depending on the record's entityKind. h builds a fresh instance through m, which copies
 * the record, store and id and keeps the scope argument, then runs o once. o turns any lookup
 * failure into false.
 */
package app.ui2;

import app.iptv.FavoritesStore;
import app.iptv.ObservedRecord;

public final class FavoriteCheckSuspend extends D4.j_2 implements K4.e_2 {
    public Object scope;
    public final ObservedRecord record;
    public final FavoritesStore store;
    public final String id;

    public FavoriteCheckSuspend(ObservedRecord route, FavoritesStore store, String str, B4.d_2 continuation) {
        super(2, continuation);
        this.record = route;
        this.store = store;
        this.id = str;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 coroutineScope = (W4.v_2) obj;
        return ((FavoriteCheckSuspend) m((B4.d_2) obj2, coroutineScope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        FavoritesStore repository = this.store;
        String id = this.id;
        FavoriteCheckSuspend suspend = new FavoriteCheckSuspend(this.record, repository, id, continuation);
        suspend.scope = obj;
        return suspend;
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        W4.v_2 coroutineScope = (W4.v_2) this.scope;
        ObservedRecord observedRecord = this.record;
        Object result;
        try {
            // A null record sends null into the L4.k_2.a comparison against "channel", the same
            // comparison equals uses in IndexedFamily.
            boolean isChannel = L4.k_2.a(observedRecord != null ? observedRecord.entityKind : null, "channel");
            FavoritesStore repository = this.store;
            String id = this.id;
            // Channels are looked up among the favourite channel ids, everything else as a title.
            if (isChannel) {
                result = Boolean.valueOf(repository.favoriteChannelIds().contains(id));
            } else {
                result = repository.isTitleFavorite(id);
            }
        } catch (Throwable th) {
            result = x4.a_2.b(th);
        }
        // The default is Boolean.FALSE, and only a result that is not an x4.k_2 replaces it. The
        // isFavoriteTitle value therefore comes back unchanged.
        Object value = Boolean.FALSE;
        if (!(result instanceof x4.k_2)) {
            value = result;
        }
        return value;
    }
}
