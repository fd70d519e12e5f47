/*
 * Collects the names of favorite channels from a FavoritesStore each time it is run. Both variants
 * run the same steps: load all entries, keep those of kind "channel" whose favorite flag is set,
 * map them to their names, and pass the list to y4.m_2.B0 for the result.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.Iterator;

import app.iptv.FavoriteEntry2;
import app.iptv.FavoritesStore;

public final class ChannelNameCollector implements K4.a_2 {
    public final int variant;
    public final FavoritesStore repository;

    public ChannelNameCollector(FavoritesStore favoritesStore, int i) {
        this.variant = i;
        this.repository = favoritesStore;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                // The entries are loaded again on every call, so the result reflects the store at
                // call time and nothing is cached here.
                Iterable loadFavoriteEntries = this.repository.loadFavoriteEntries();
                ArrayList arrayList = new ArrayList();
                for (Object obj : loadFavoriteEntries) {
                    FavoriteEntry2 favoriteEntry2 = (FavoriteEntry2) obj;
                    // An entry must be of kind "channel" and marked favorite; entries of other
                    // kinds are dropped even when marked favorite.
                    if (L4.k_2.a(favoriteEntry2.kind, "channel") && favoriteEntry2.active) {
                        arrayList.add(obj);
                    }
                }
                ArrayList arrayList2 = new ArrayList(y4.o_2.Q(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((FavoriteEntry2) it.next()).id);
                }
                return y4.m_2.B0(arrayList2);
            // Every variant other than 0 repeats the same filter, mapping and y4.m_2.B0 call, so
            // both variants return the same result for the same store.
            default:
                Iterable loadFavoriteEntries2 = this.repository.loadFavoriteEntries();
                ArrayList arrayList3 = new ArrayList();
                for (Object obj2 : loadFavoriteEntries2) {
                    FavoriteEntry2 favoriteEntry22 = (FavoriteEntry2) obj2;
                    if (L4.k_2.a(favoriteEntry22.kind, "channel") && favoriteEntry22.active) {
                        arrayList3.add(obj2);
                    }
                }
                ArrayList arrayList4 = new ArrayList(y4.o_2.Q(arrayList3, 10));
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    arrayList4.add(((FavoriteEntry2) it2.next()).id);
                }
                return y4.m_2.B0(arrayList4);
        }
    }
}
