/*
 * The button labels of a source card on the sources screen (SourceScreenContent): import again,
 * refresh the guide, delete, and confirm the delete; and the field labels and submit button of the
 * Nueva fuente form (SourcePageContent kind 1). Each pairs its label with false and the key
 * its twin in the other build uses (app/player ComposableCache).
 */
package app.ui2;

public final class ComposableLambdas6 implements K4.f_2 {
    public static final X.b_2 searchContent = new X.b_2(new ComposableLambdas6("Importar de nuevo"), false, 1229142935);
    public static final X.b_2 settingsContent = new X.b_2(new ComposableLambdas6("Actualizar guía"), false, -1911006211);
    public static final X.b_2 dialogContent = new X.b_2(new ComposableLambdas6("Eliminar"), false, 298118270);
    public static final X.b_2 sectionContent = new X.b_2(new ComposableLambdas6("Confirmar eliminar"), false, -2124907846);
    // The labels of the Nueva fuente form (SourcePageContent kind 1), LabelComposable's, and its submit button.
    public static final X.b_2 k = new X.b_2(LabelComposable.nameLabelThird, false, -1121622362);
    public static final X.b_2 l = new X.b_2(LabelComposable.playlistLabel, false, -1143001053);
    public static final X.b_2 m = new X.b_2(LabelComposable.xtreamLabel, false, -444692198);
    public static final X.b_2 n = new X.b_2(LabelComposable.userLabel, false, 1707168065);
    public static final X.b_2 o = new X.b_2(LabelComposable.passwordLabel, false, 2141977592);
    public static final X.b_2 p = new X.b_2(LabelComposable.xmltvLabel, false, 14182904);
    public static final X.b_2 q = new X.b_2(new ComposableLambdas6("Guardar e importar"), false, -1483356932);

    public final String label;

    public ComposableLambdas6(String label) {
        this.label = label;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        P.p_2 composer = (P.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            M.S1_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return x4.y_2.a;
    }
}
