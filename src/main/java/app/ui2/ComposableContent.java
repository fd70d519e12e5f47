/*
 * The bodies that ComposableLambdas5 wraps for the profile screens: index 0 is the add-profile
 * card ("＋" over "Agregar", as its F2 twin CatalogContent2.addCard), the others one button label
 * each; index 6 is the login form's button that turns it to creating an account
 * (ChannelSource.buttonContent). A body is called with its scope, the composer and the changed flags.
 */
package app.ui2;

public final class ComposableContent implements K4.f_2 {
    public static final ComposableContent lambdaOneContent = new ComposableContent(0);
    public static final ComposableContent lambdaTwoContent = new ComposableContent(1);
    public static final ComposableContent lambdaThreeContent = new ComposableContent(2);
    public static final ComposableContent lambdaFiveContent = new ComposableContent(3);
    public static final ComposableContent lambdaSixContent = new ComposableContent(4);
    public static final ComposableContent lambdaSevenContent = new ComposableContent(5);
    private static final String[] LABELS = {"Agregar", "Entrar", "Cancelar", "Guardar", "Reintentar", "Agregar perfil", "Crear cuenta"};
    public final int index;

    public ComposableContent(int index) {
        this.index = index;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        P.p_2 composer = (P.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.Q();
            return x4.y_2.a;
        }
        if (this.index == 0) {
            M.S1_2.b("＋", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        M.S1_2.b(LABELS[this.index], null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        return x4.y_2.a;
    }
}
