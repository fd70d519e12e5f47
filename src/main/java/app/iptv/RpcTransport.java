/*
 * The comparator FavoritesStore sorts progress with (variants 7 and 8): newest updatedAt first; variant 5
 * orders favourite entries by normalized name.
 */
package app.iptv;

import java.util.Comparator;

public final class RpcTransport implements Comparator {
    public final int variant;

    public RpcTransport(int variant) {
        this.variant = variant;
    }

    /** Variant 5 orders favourite entries by normalized name (the favourites sync); the others progress, newest first. */
    @Override
    public final int compare(Object a, Object b) {
        if (this.variant == 5) {
            return SearchUtils.normalizeTitle(((FavoriteEntry) a).name).compareTo(SearchUtils.normalizeTitle(((FavoriteEntry) b).name));
        }
        return Long.compare(((ProgressEntry) b).updatedAt, ((ProgressEntry) a).updatedAt);
    }
}
