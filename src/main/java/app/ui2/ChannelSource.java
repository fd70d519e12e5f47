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

    /** The label of the login form's button that turns it to creating an account (SectionContent2 kind 9). */
    public static final X.b_2 buttonContent = new X.b_2(new ComposableContent(6), false, "ChannelSource.buttonContent".hashCode());
}
