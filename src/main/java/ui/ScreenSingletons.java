/*
 * The fixed composable contents of CatalogScreensKt: the label of the pending-source screen's
 * exit button, and the see-all label of ItemContentLambda's outlined button.
 */
package ui;

public final class ScreenSingletons {
    public static final X.b_2 content = app.ui2.ComposableLambdas2.footerContent;
    public static final X.b_2 exitButtonContent = new X.b_2(new app.ui2.ComposableFunction("Volver"), false, 1547214690);

    private ScreenSingletons() {
    }
}
