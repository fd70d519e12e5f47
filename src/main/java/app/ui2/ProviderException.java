/*
 * The fixed label that ItemContentLambda's text button (mode 2, the retry button of a list) shows;
 * the F1 class held more singletons under this name, built files call this one.
 */
package app.ui2;

public final class ProviderException {
    public static final X.b_2 buttonContent = new X.b_2(new ComposableFunction("Reintentar"), false, 1034516499);

    private ProviderException() {
    }
}
