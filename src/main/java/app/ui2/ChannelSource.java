/*
 * Tags where a channel comes from. Each constant carries a fixed Spanish label string.
 */
package app.ui2;

public enum ChannelSource {
    BUILTIN("Canales abiertos"),
    CUSTOM("Mis fuentes"),
    CATALOG("Catálogo"),
    UNKNOWN("Origen no identificado");

    public final String label;

    private ChannelSource(String label) {
        this.label = label;
    }
}
