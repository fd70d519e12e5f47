/*
 * The fixed texts that ComposableLambdas4 wraps, one shared composable text each: the labels of the
 * catalogue screens' buttons (refresh, search, back, retry, close), the hint shown under a grid
 * whose page could not be loaded and the message of a category search with no match.
 */
package app.ui2;

public final class ComposableFunction implements K4.e_2, K4.f_2 {
    public static final ComposableFunction lambda1 = new ComposableFunction("Actualizar");
    public static final ComposableFunction lambda2 = new ComposableFunction("Buscar");
    public static final ComposableFunction lambda3 = new ComposableFunction("Volver");
    public static final ComposableFunction lambda4 = new ComposableFunction("Reintentar");
    public static final ComposableFunction lambda5 = new ComposableFunction("Reintentar");
    public static final ComposableFunction lambda6 = new ComposableFunction("Reintentar");
    public static final ComposableFunction lambda7 = new ComposableFunction("Para explorar m\u00e1s, elige una categor\u00eda m\u00e1s espec\u00edfica.");
    public static final ComposableFunction lambda8 = new ComposableFunction("Cerrar");
    public static final ComposableFunction lambda11 = new ComposableFunction("No hay categor\u00edas con ese nombre.");

    public final String text;

    public ComposableFunction(String text) {
        this.text = text;
    }

    /** As a plain composable text. */
    @Override
    public final Object h(Object composerObj, Object changed) {
        P.p_2 composer = (P.p_2) composerObj;
        if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
            composer.Q();
        } else {
            M.S1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return x4.y_2.a;
    }

    /** As a button's content or a list item (the scope is not read). */
    @Override
    public final Object f(Object scope, Object composerObj, Object changed) {
        P.p_2 composer = (P.p_2) composerObj;
        if ((((Number) changed).intValue() & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            M.S1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return x4.y_2.a;
    }
}
