/* Holds the one MemoryCache that the catalogue screens share. */
package app.ui2;

import app.cache.MemoryCache;

public final class CatalogCache {
    public static final MemoryCache cache = new MemoryCache();

    private CatalogCache() {
    }
}
