/*
 * Holds a title and three g4.A_2 column values; the first constructor argument is discarded, only
 * listColumnId goes through k_2.e, and toString hides every field.
 */
package app.portal2;

import H3.k_2;

public final class PortalVodColumnContext {
    public final g4.A_2 detailColumn;
    public final g4.A_2 listColumnId;
    public final String title;
    public final g4.A_2 titleColumn;

    public PortalVodColumnContext(String ignored, String title2, g4.A_2 titleColumn2, g4.A_2 listColumnId2, g4.A_2 detailColumn2) {
        k_2.e(listColumnId2, "listColumnId");
        this.title = title2;
        this.titleColumn = titleColumn2;
        this.listColumnId = listColumnId2;
        this.detailColumn = detailColumn2;
    }

    public String toString() {
        return "PortalVodColumnContext(<private catalog provenance>)";
    }
}
