/*
 * The filters of the "Mi lista" screen (app.ui.main.PlayerScreensKt.TitleList): everything, or only
 * channels, films or series. FavoritesEmptyState names the chosen one by its label.
 */
package app.ui2;

public enum FavoritesFilter {
    ALL("Todo"),
    CHANNELS("Canales"),
    MOVIES("Pel\u00edculas"),
    SERIES("Series");

    public final String label;

    FavoritesFilter(String label) {
        this.label = label;
    }
}
