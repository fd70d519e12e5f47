/*
 * Loads the saved progress entry for one QueueItem, preferring the static cache in SessionHolder
 * over a fresh read from FavoritesStore. h makes a fresh copy through m and runs o. o builds a
 * PersistenceKey from the account, the session and the item id, checks the cache under its lock,
 * and only on a miss runs an ActionRunner loader outside the lock.
 */
package app.ui2;

import app.iptv.FavoritesStore;
import app.iptv.ProgressEntry;
import app.iptv.QueueItem;
import app.ui.ActionRunner;
import app.ui.StyledAttributes;
import java.util.HashMap;

public final class ProgressStateLoader extends D4.j_2 implements K4.e_2 {
    public final String accountKey;
    public final String sessionKey;
    public final QueueItem item;
    public final FavoritesStore store;

    public ProgressStateLoader(String accountKey, String sessionKey, QueueItem item, FavoritesStore store, B4.d_2 continuation) {
        super(2, continuation);
        this.accountKey = accountKey;
        this.sessionKey = sessionKey;
        this.item = item;
        this.store = store;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 scope = (W4.v_2) obj;
        return ((ProgressStateLoader) m((B4.d_2) obj2, scope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        return new ProgressStateLoader(this.accountKey, this.sessionKey, this.item, this.store, continuation);
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        PersistenceKey persistenceKey = new PersistenceKey(this.accountKey, this.sessionKey, t2.E_2.m("progress:", this.item.id));
        FavoritesStore capturedStore = this.store;
        String id = this.item.id;
        L4.k_2.e(capturedStore, "capturedStore");
        L4.k_2.e(id, "id");
        StyledAttributes cache = SessionHolder.sessionStore;
        ActionRunner loader = new ActionRunner(capturedStore, 6, id);
        cache.getClass();
        ProgressEntry entry;
        // cache.typedArray is the lock object, and cache.cachedValue is the HashMap it guards.
        synchronized (cache.typedArray) {
            entry = (ProgressEntry) ((HashMap) cache.cachedValue).get(persistenceKey);
        }
        if (entry == null) {
            // The loader runs without holding the lock, so the key may be filled in the meantime.
            // The loaded value is not stored in the cache here, and a null from the loader is
            // returned as is.
            ProgressEntry loaded = (ProgressEntry) loader.b();
            // a cached entry found after loading takes precedence
            synchronized (cache.typedArray) {
                entry = (ProgressEntry) ((HashMap) cache.cachedValue).get(persistenceKey);
            }
            if (entry == null) {
                entry = loaded;
            }
        }
        return entry;
    }
}
