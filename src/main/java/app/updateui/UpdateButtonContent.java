/*
 * The label of the update row's dismiss button (ScreenLambda's last kind, whose click is an
 * UpdateAction marking the release as announced): "Más tarde", as the update dialog says it.
 */
package app.updateui;

public final class UpdateButtonContent implements K4.f_2 {
    public static final X.b_2 label = new X.b_2(new UpdateButtonContent(), false, -844245117);

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        P.p_2 composer = (P.p_2) composerArg;
        L4.k_2.e((z.g0_2) scope, "$this$Button");
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            M.S1_2.b("M\u00e1s tarde", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return x4.y_2.a;
    }
}
