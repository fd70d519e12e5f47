/*
 * Suspend block that looks up one record by id through CatalogRepository.findRecord under the
 * given policy and returns whatever that call returns. m copies the id, repository and policy into
 * a new instance bound to the continuation and the database. h then runs o on that instance at
 * once.
 */
package app.iptv;

import android.database.sqlite.SQLiteDatabase;

public final class CacheRequest extends D4.j_2 implements K4.e_2 {
    public Object database;
    public final CatalogRepository store;
    public final String id;
    public final ObservedPolicy policy;

    public CacheRequest(B4.d_2 continuation, String id, CatalogRepository catalogRepository, ObservedPolicy observedPolicy) {
        super(2, continuation);
        this.id = id;
        this.store = catalogRepository;
        this.policy = observedPolicy;
    }

    @Override
    public final Object h(Object database, Object continuation) {
        return ((CacheRequest) m((B4.d_2) continuation, (SQLiteDatabase) database)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object database) {
        String id = this.id;
        ObservedPolicy observedPolicy = this.policy;
        CacheRequest cacheRequest = new CacheRequest(continuation, id, this.store, observedPolicy);
        cacheRequest.database = database;
        return cacheRequest;
    }

    @Override
    public final Object o(Object result) {
        x4.a_2.e(result);
        // The database field is set only in m, so o must run on an instance produced by m; on an
        // instance made by the constructor alone, that field is still null.
        return CatalogRepository.findRecord(this.store, (SQLiteDatabase) this.database, this.id, this.policy);
    }
}
