/*
 * A single Comparator whose kind, fixed at construction, picks the ordering. Kinds 0 and 1 order
 * EpgProgram by start, and kind 3 orders FavoriteEntry by normalized name. Every other kind,
 * including values outside 0 to 4, orders WatchEntry by updatedAt. Objects of a class other than
 * the one the kind expects raise ClassCastException.
 */
package app.iptv2;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return u3.y_2.i(((EpgProgram) obj).start, ((EpgProgram) obj2).start);
            case 1:
                return u3.y_2.i(((EpgProgram) obj).start, ((EpgProgram) obj2).start);
            case 2:
                // The second argument goes first, the reverse of the argument order used for kinds
                // 0 and 1.
                return u3.y_2.i(((WatchEntry) obj2).updatedAt, ((WatchEntry) obj).updatedAt);
            case 3:
                FavoriteEntry favoriteEntry = (FavoriteEntry) obj;
                P3.l_2 diacritics = CatalogSearch.DIACRITICS;
                // Both names pass through CatalogSearch.normalizeTitle, so they are compared in
                // their normalized form.
                return u3.y_2.i(CatalogSearch.normalizeTitle(favoriteEntry.name), CatalogSearch.normalizeTitle(((FavoriteEntry) obj2).name));
            case 4:
                return u3.y_2.i(((WatchEntry) obj2).updatedAt, ((WatchEntry) obj).updatedAt);
            default:
                return u3.y_2.i(((WatchEntry) obj2).updatedAt, ((WatchEntry) obj).updatedAt);
        }
    }
}
