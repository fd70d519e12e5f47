/*
 * The fixed label that ItemContentLambda's text button (mode 2, the retry button of a list) shows,
 * and the catalogue browser's search field label (BrowseGridContent4), the otherwise unused
 * "Buscar en el catálogo" of StringLabelLambda; the F1 class held more singletons under this name.
 */
package app.ui2;

public final class ProviderException {
    public static final X.b_2 buttonContent = new X.b_2(new ComposableFunction("Reintentar"), false, 1034516499);
    public static final X.b_2 label = new X.b_2(StringLabelLambda.catalogSearchLabel, false, -1526108532);

    private ProviderException() {
    }
}
