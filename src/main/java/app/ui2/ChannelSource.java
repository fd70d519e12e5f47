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

    /** The access page's item while it is busy (BrowseColumnContent, compact): a full-width indeterminate progress bar. */
    public static final X.b_2 compactHeader = new X.b_2((K4.f_2) (itemScope, composerArg, changedArg) -> {
        P.p_2 composer = (P.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            M.o1_2.c(0.0F, 0, 0, 30, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.f(b0.n_2.a, 1.0F));
        }
        return x4.y_2.a;
    }, false, "ChannelSource.compactHeader".hashCode());
}
