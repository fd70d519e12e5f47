/*
 * The catalogue and search filters in display order. SearchUtils.matchesFilter reads them by
 * ordinal: ALL accepts everything; LIVE, MOVIES and SERIES take the kinds channel, movie and
 * series_or_season; ANIME and NOVELAS need the matching group tag.
 */
package app.iptv;

public enum CatalogFilter {
    ALL("Todo"),
    LIVE("TV en vivo"),
    MOVIES("Películas"),
    SERIES("Series"),
    ANIME("Anime"),
    NOVELAS("Novelas");

    public final String label;

    CatalogFilter(String label) {
        this.label = label;
    }
}
