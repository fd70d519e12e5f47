/*
 * The live channel filters. The ordinals are read by the channel predicate (BrowseContentBlock
 * variant 2): ALL keeps every row, ESPN keeps rows flagged espn, FAVORITES keeps rows whose option
 * id is in the favourites set, and every other filter needs itself among the row's categories.
 * The stored preference is the constant's name (HashedPrefs "<prefix>_category").
 */
package app.ui2;

public enum Filter {
    ALL("Todos"),
    ESPN("ESPN"),
    SPORTS("Deportes"),
    FAVORITES("Favoritos"),
    NEWS("Noticias"),
    MOVIES("Películas y series"),
    KIDS("Infantil"),
    MUSIC("Música"),
    GENERAL("General");

    public final String label;

    Filter(String label) {
        this.label = label;
    }
}
