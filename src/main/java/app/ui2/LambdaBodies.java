/*
 * The bodies that ComposableLambdaCache wraps and the resume offer (MainScreenLambda) reads: the
 * labels of its second and third buttons, from the beginning and cancel (the G3 build draws the same
 * two labels in app/player/CatalogContent2, fromStartButton and cancelButton).
 */
package app.ui2;

public final class LambdaBodies {
    public static final ComposableFunction lambda5 = new ComposableFunction("Desde el inicio");
    public static final ComposableFunction lambda6 = new ComposableFunction("Cancelar");

    private LambdaBodies() {
    }
}
