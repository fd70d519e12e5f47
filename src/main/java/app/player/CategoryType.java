/*
 * Enumerates two content groupings, ANIME and NOVELAS, each carrying a display label and the
 * ChannelFilter used for it.
 */
package app.player;

import app.iptv2.ChannelFilter;
import app.portal2.CatalogKind;

public enum CategoryType {
    ANIME("Anime", ChannelFilter.ANIME, CatalogKind.ANIME),
    NOVELAS("Novelas", ChannelFilter.NOVELAS, CatalogKind.SERIES);
    
    public final String label;
    public final ChannelFilter contentType;

    private CategoryType(final String label, final ChannelFilter contentType, final CatalogKind category) {
        this.label = label;
        this.contentType = contentType;
    }
}
