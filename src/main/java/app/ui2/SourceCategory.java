/*
 * Pairs each source category with a display label and the CatalogFilter used for it.
 */
package app.ui2;

import app.iptv.CatalogFilter;
import portal.CacheKey;

public enum SourceCategory {
    ANIME("Anime", CatalogFilter.ANIME, CacheKey.ANIME),
    NOVELAS("Novelas", CatalogFilter.NOVELAS, CacheKey.SERIES);

    public final String label;
    public final CatalogFilter filter;

    SourceCategory(String label, CatalogFilter catalogFilter, CacheKey cacheKey) {
        this.label = label;
        this.filter = catalogFilter;
    }
}
