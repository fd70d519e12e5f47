/*
 * The sections of the films catalogue that its buttons open: new releases, classics and the
 * novelas.
 */
package app.iptv;

public enum CatalogSection {
    NOVEDADES,
    CLASICOS,
    NOVELAS;

    /** A catalog node named for this section: its accent-free, lower-case name holds the section's word. */
    public boolean matches(String name) {
        return name != null && ChannelNames.normalize(name).contains(name().toLowerCase(java.util.Locale.ROOT));
    }
}
