/*
 * Walks every profile in the settings store, derives one favorites key per profile and opens a
 * FavoritesStore for each key. For each store it calls getEntriesOrEmpty and listAll and discards
 * both results. i builds a fresh instance with j, runs l and returns t3.y_2.a whatever l returns.
 */
package app.ui;

import app.iptv2.FavoritesStore;
import app.iptv2.Profile;

import co.privinor.iptv.App;

import java.util.ArrayList;
import java.util.List;

public final class ChannelLibrarySync extends z3.i_2 implements G3.e_2 {
    public final App app;

    public ChannelLibrarySync(App app, x3.d_2 continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Object i(Object coroutineScope, Object continuation) {
        ChannelLibrarySync sync = (ChannelLibrarySync) j((S3.u) coroutineScope, (x3.d_2) continuation);
        t3.y_2 unit = t3.y_2.a;
        sync.l(unit);
        return unit;
    }

    @Override
    public final x3.d_2 j(Object obj, x3.d_2 continuation) {
        return new ChannelLibrarySync(app, continuation);
    }

    @Override
    public final Object l(Object result) {
        t3.a_2.e(result);
        App owner = app;
        Iterable iterable = (Iterable) owner.getSettingsStore().profiles.getValue();
        ArrayList arrayList = new ArrayList<>(u3.o_2.L(iterable, 10));


        for (Object next : iterable) {
            // The id "default" keeps the bare key "jjgv_local"; any other id is appended, so the
            // id "kids" gives "jjgv_local_kids".
            String str = "jjgv_local";
            String str3 = ((Profile) next).id;
            H3.k_2.e(str3, "id");
            if (!str3.equals("default")) str = "jjgv_local_".concat(str3);
            arrayList.add(str);
        }


        // The derived keys are combined with "jjgv_local" by u3.m_2.i0 and passed through u3.m_2.U
        // before any store is opened.
        for (String str4 : (List<String>) u3.m_2.U(u3.m_2.i0(arrayList, "jjgv_local"))) {
            FavoritesStore store = new FavoritesStore(owner, str4);
            store.getEntriesOrEmpty();
            store.listAll();
        }
        return t3.y_2.a;
    }
}
