/*
 * Coroutine body that asks the app's release store for a catalog filtered by query, genre and
 * sort. h builds a fresh copy through m and runs it with the unit value.
 */
package app.ui2;

import co.privinor.iptv.App;

public final class FetchCatalogCoroutine extends D4.j_2 implements K4.e_2 {
    public final String genre;
    public final String sort;
    public final App app;
    public final String query;

    public FetchCatalogCoroutine(App app, String str, String str2, String str3, B4.d_2 continuation) {
        super(2, continuation);
        this.app = app;
        this.query = str;
        this.genre = str2;
        this.sort = str3;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 coroutineScope = (W4.v_2) obj;
        return ((FetchCatalogCoroutine) m((B4.d_2) obj2, coroutineScope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        // Arguments go back in constructor order (query, genre, sort), so a copy fetches with the
        // same filters.
        return new FetchCatalogCoroutine(this.app, this.query, this.genre, this.sort, continuation);
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        return this.app.getReleaseStore().fetchCatalog(this.query, this.genre, this.sort);
    }
}
