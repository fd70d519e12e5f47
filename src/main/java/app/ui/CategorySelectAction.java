/*
 * Holds a case index and a callback, and on each call to a() hands the callback one fixed value
 * picked by that index, then returns the shared t3.y_2.a value. The values are CatalogSection,
 * CategoryType and MovieCollection constants, with null or an empty string for some indexes. The
 * index is set once in the constructor, so one instance always delivers the same value.
 */
package app.ui;

import app.catalog.CatalogSection;
import app.player.CategoryType;
import app.home.MovieCollection;

public final class CategorySelectAction implements G3.a_2 {
    /**
     * Selects the switch branch in a(). Any value outside 0 to 19, including negatives, falls to
     * the default branch, which passes an empty string.
     */
    public final int $caseIndex;
    public final G3.c_2 $onSelect;

    public CategorySelectAction(int caseIndex, G3.c_2 onSelect) {
        this.$caseIndex = caseIndex;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object a() {
        t3.y_2 unit = t3.y_2.a;
        G3.c_2 continuation = this.$onSelect;
        // For example, index 7 sends CategoryType.SERIES and index 16 sends
        // MovieCollection.NOVEDADES. Several indexes share a value: 1, 6, 8, 10 and 14 all send
        // CategoryType.MOVIES, and 4, 9, 11 and the default all send an empty string.
        switch (this.$caseIndex) {
            case 0:
                continuation.b(CatalogSection.ANIME);
                return unit;
            case 1:
                continuation.b(CategoryType.MOVIES);
                return unit;
            case 2:
                continuation.b(CategoryType.LIVE);
                return unit;
            // Index 3 is the only branch that passes null, so the callback must accept a null
            // argument.
            case 3:
                continuation.b(null);
                return unit;
            case 4:
                continuation.b("");
                return unit;
            case 5:
                continuation.b(CatalogSection.NOVELAS);
                return unit;
            case 6:
                continuation.b(CategoryType.MOVIES);
                return unit;
            case 7:
                continuation.b(CategoryType.SERIES);
                return unit;
            case 8:
                continuation.b(CategoryType.MOVIES);
                return unit;
            case 9:
                continuation.b("");
                return unit;
            case 10:
                continuation.b(CategoryType.MOVIES);
                return unit;
            case 11:
                continuation.b("");
                return unit;
            case 12:
                continuation.b(CatalogSection.ANIME);
                return unit;
            case 13:
                continuation.b(CatalogSection.NOVELAS);
                return unit;
            case 14:
                continuation.b(CategoryType.MOVIES);
                return unit;
            case 15:
                continuation.b(CategoryType.SERIES);
                return unit;
            case 16:
                continuation.b(MovieCollection.NOVEDADES);
                return unit;
            case 17:
                continuation.b(MovieCollection.CLASICOS);
                return unit;
            case 18:
                continuation.b(CatalogSection.NOVELAS);
                return unit;
            case 19:
                continuation.b(CatalogSection.ANIME);
                return unit;
            default:
                continuation.b("");
                return unit;
        }
    }
}
