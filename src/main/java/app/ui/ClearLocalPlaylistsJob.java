/*
 * Clears the local favorites store of every profile from a coroutine body. Each profile id is
 * mapped to a store key, the base key is appended, and then a FavoritesStore for each key is
 * cleared and saved in turn. h builds a fresh instance through m and runs o on it directly.
 */
package app.ui;

import app.iptv.FavoritesStore;
import app.iptv.Profile;

import co.privinor.iptv.App;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClearLocalPlaylistsJob extends D4.j_2 implements K4.e_2 {
    public final App app;

    public ClearLocalPlaylistsJob(App app, B4.d_2 continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ClearLocalPlaylistsJob job = (ClearLocalPlaylistsJob) m((B4.d_2) obj2, (W4.v_2) obj);
        x4.y_2 unit = x4.y_2.a;
        job.o(unit);
        return unit;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        return new ClearLocalPlaylistsJob(this.app, continuation);
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        App app = this.app;
        Iterable iterable = (Iterable) app.getAccountState().profiles.getValue();
        ArrayList arrayList = new ArrayList(y4.o_2.Q(iterable, 10));
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String str = ((Profile) it.next()).id;
            L4.k_2.e(str, "id");
            // The default profile uses the unsuffixed store key.
            String key = "jjgv_local";
            // Example: the id "default" keeps "jjgv_local", while the id "p2" becomes
            // "jjgv_local_p2".
            if (!str.equals("default")) {
                key = "jjgv_local_".concat(str);
            }
            arrayList.add(key);
        }
        // The base key is added so the default store is cleared even when no profile has the id
        // "default". y4.m_2.Z is applied to the combined list before iterating.
        List<String> copyList = (List<String>) y4.m_2.Z(y4.m_2.o0(arrayList, "jjgv_local"));
        for (String str2 : copyList) {
            FavoritesStore favoritesStore = new FavoritesStore(app, str2);
            // clear() commits the emptied file itself; this store keeps no in-memory copy to save.
            favoritesStore.clear();
        }
        return x4.y_2.a;
    }
}
