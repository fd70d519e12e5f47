/*
 * Maps a fixed action code to one value and passes it to the callback when b is called, so a
 * screen can hand out a no-argument click handler that reports a category. The code is fixed at
 * construction, and b always returns x4.y_2.a.
 */
package app.ui;

import portal.CacheKey;

import app.ui2.GroupingMode;
import app.ui2.SourceCategory;

import app.iptv.CatalogSection;

public final class CategoryClickAction implements K4.a_2 {
    /**
     * Codes 0 to 20 are listed and any other code falls to default. Several codes give the same
     * value, e.g. 0, 9 and 15 all pass SourceCategory.ANIME; ComposableScreen uses 0 and 1.
     */
    public final int action;
    /**
     * Receives values of mixed types (SourceCategory, CacheKey, CatalogSection, GroupingMode, a
     * String or null), so its handler must accept any of them.
     */
    public final K4.c_2 $callback;

    public CategoryClickAction(int action, K4.c_2 callback) {
        this.action = action;
        this.$callback = callback;
    }

    @Override
    public final Object b() {
        switch (this.action) {
            case 0:
                this.$callback.a(SourceCategory.ANIME);
                return x4.y_2.a;
            case 1:
                this.$callback.a(CacheKey.MOVIES);
                return x4.y_2.a;
            case 2:
                // Codes 2 and 3 pass null rather than a category.
                this.$callback.a(null);
                return x4.y_2.a;
            case 3:
                this.$callback.a(null);
                return x4.y_2.a;
            case 4:
                // Codes 4 and 6 pass an empty string, the same as the default branch.
                this.$callback.a("");
                return x4.y_2.a;
            case 5:
                this.$callback.a(SourceCategory.NOVELAS);
                return x4.y_2.a;
            case 6:
                this.$callback.a("");
                return x4.y_2.a;
            case 7:
                this.$callback.a(CacheKey.MOVIES);
                return x4.y_2.a;
            case 8:
                this.$callback.a(CacheKey.SERIES);
                return x4.y_2.a;
            case 9:
                this.$callback.a(SourceCategory.ANIME);
                return x4.y_2.a;
            case 10:
                this.$callback.a(SourceCategory.NOVELAS);
                return x4.y_2.a;
            case 11:
                this.$callback.a(CatalogSection.NOVEDADES);
                return x4.y_2.a;
            case 12:
                this.$callback.a(CatalogSection.CLASICOS);
                return x4.y_2.a;
            case 13:
                this.$callback.a(CacheKey.MOVIES);
                return x4.y_2.a;
            case 14:
                this.$callback.a(CacheKey.SERIES);
                return x4.y_2.a;
            case 15:
                this.$callback.a(SourceCategory.ANIME);
                return x4.y_2.a;
            case 16:
                // Codes 16, 17 and 20 share GroupingMode.COUNTRIES; 18 and 19 share DIRECT.
                this.$callback.a(GroupingMode.COUNTRIES);
                return x4.y_2.a;
            case 17:
                this.$callback.a(GroupingMode.COUNTRIES);
                return x4.y_2.a;
            case 18:
                this.$callback.a(GroupingMode.DIRECT);
                return x4.y_2.a;
            case 19:
                this.$callback.a(GroupingMode.DIRECT);
                return x4.y_2.a;
            case 20:
                this.$callback.a(GroupingMode.COUNTRIES);
                return x4.y_2.a;
            default:
                this.$callback.a("");
                return x4.y_2.a;
        }
    }
}
