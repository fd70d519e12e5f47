/*
 * The label of the clear button that ScreenLambda kind 2 shows while its text is not empty (its
 * click hands the empty text to the callback): "Limpiar", the tree's label for such a button.
 */
package app.ui2;

public final class ButtonContents implements K4.f_2 {
    public static final X.b_2 label = new X.b_2(new ButtonContents(), false, 1105412863);

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        P.p_2 composer = (P.p_2) composerArg;
        L4.k_2.e((z.g0_2) scope, "$this$Button");
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            M.S1_2.b("Limpiar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return x4.y_2.a;
    }
}
