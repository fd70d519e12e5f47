/*
 * Precomputes what a search needs for one catalog item, so queries compare strings and bits
 * without reworking the item. It derives these once: a normalized name, searchText with extra
 * category text, a space-free compactName and a token set. flags records which catalog sections
 * (all, live, movies, series, anime, novelas) the item belongs to, one bit per section ordinal.
 */
package app.iptv;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/** A title plus its pre-computed normalized fields and catalog-section flags. */
public final class SearchEntry {
    public final SearchItem item;
    public final int flags;
    public final String name;
    public final String searchText;
    public final String compactName;
    public final Set tokens;

    public SearchEntry(SearchItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        this.name = SearchUtils.normalizeTitle(item.name);
        Title title = item.title;
        Channel channel = item.channel;
        List categories;
        String haystack;
        // Extra search text: channel categories, else the title's genre, else the item's group
        if (channel == null || (categories = channel.groups) == null || (haystack = y4.m_2.j0(categories, " ", null, null, null, 62)) == null) {
            if (title != null) {
                haystack = title.genre;
            } else {
                haystack = null;
            }
            if (haystack == null) {
                haystack = item.subtitle;
                if (haystack == null) {
                    haystack = "";
                }
            }
        }
        this.searchText = SearchUtils.normalizeTitle(item.name + " " + haystack);
        this.compactName = T4.y_2.t0(this.name, " ", "");
        this.tokens = y4.m_2.B0(SearchUtils.NON_ALPHANUMERIC.h(this.name));
        int live;
        // A channel always lands in ALL and LIVE, even if a title is also set. Otherwise a title
        // is required, and an item with neither throws IllegalArgumentException.
        if (channel != null) {
            live = toFlags(CatalogFilter.ALL, CatalogFilter.LIVE);
        } else {
            if (title == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Any type other than exactly 'series', null included, files under MOVIES; only series
            // can also gain NOVELAS.
            CatalogFilter far = Intrinsics.areEqual(title.type, "series") ? CatalogFilter.SERIES : CatalogFilter.MOVIES;
            int flags = toFlags(CatalogFilter.ALL, far);
            if (item.kind.equals("Anime")) {
                flags |= toFlags(CatalogFilter.ANIME);
            }
            if (Intrinsics.areEqual(title.type, "series") && SearchUtils.hasNovelaGroup(y4.n_2.K(title.genre))) {
                flags = toFlags(CatalogFilter.NOVELAS) | flags;
            }
            live = flags;
        }
        this.flags = live;
    }

    /** One bit per catalog section, by ordinal, as the search filter reads them. */
    private static int toFlags(CatalogFilter... filters) {
        int flags = 0;
        for (CatalogFilter filter : filters) {
            flags |= 1 << filter.ordinal();
        }
        return flags;
    }

}
