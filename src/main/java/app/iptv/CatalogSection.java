/*
 * The sections of the films catalogue that its buttons open: new releases, classics and the
 * novelas.
 */
package app.iptv;

public enum CatalogSection {
    NOVEDADES("Novedades"),
    CLASICOS("Cl\u00e1sicos"),
    NOVELAS("Novelas");

    /** The section's button label. */
    public final String label;

    CatalogSection(String label) {
        this.label = label;
    }

    /** A catalog node named for this section: its accent-free, lower-case name holds the section's word. */
    public boolean matches(String name) {
        return name != null && ChannelNames.normalize(name).contains(name().toLowerCase(java.util.Locale.ROOT));
    }
}
