/*
 * Provides fifteen shared callbacks of one class, each fixed to an index that selects which
 * Spanish label its h method emits through J.X1_2.b. h casts the first argument to a scope type,
 * the second to the composer M.p_2 and the third to a Number of change flags, and checks the scope
 * with H3.k_2.e. It then either calls composer.Q() or emits the label with that composer. Apart
 * from three cases that read extra values from the composer, the cases differ only in label text,
 * scope type and the checked name.
 */
package app.player;

public final class ButtonLabelLambdas implements G3.f_2 {

    /**
     * The label rendered depends only on the index, not on the field name: updateGuideText (3)
     * renders "Cancelar", deleteButton (4) "Actualizar guía", confirmDeleteButton (5) "Eliminar"
     * and importButton (6) "Confirmar eliminar".
     */
    public static final ButtonLabelLambdas cancelTextButton = new ButtonLabelLambdas(0);
    public static final ButtonLabelLambdas saveButton = new ButtonLabelLambdas(1);
    public static final ButtonLabelLambdas deleteTextButton = new ButtonLabelLambdas(2);
    public static final ButtonLabelLambdas updateGuideText = new ButtonLabelLambdas(3);
    public static final ButtonLabelLambdas deleteButton = new ButtonLabelLambdas(4);
    public static final ButtonLabelLambdas confirmDeleteButton = new ButtonLabelLambdas(5);
    public static final ButtonLabelLambdas importButton = new ButtonLabelLambdas(6);
    public static final ButtonLabelLambdas saveImportButton = new ButtonLabelLambdas(7);
    public static final ButtonLabelLambdas addAllButton = new ButtonLabelLambdas(8);
    public static final ButtonLabelLambdas addOutlinedButton = new ButtonLabelLambdas(9);
    public static final ButtonLabelLambdas logoutButton = new ButtonLabelLambdas(10);
    public static final ButtonLabelLambdas sourcesItem = new ButtonLabelLambdas(11);
    public static final ButtonLabelLambdas noSourcesItem = new ButtonLabelLambdas(12);
    public static final ButtonLabelLambdas helpItem = new ButtonLabelLambdas(13);
    /**
     * Index 14 has no case of its own and falls to default, which renders "Importar de nuevo"; so
     * does any other index outside 0 to 13, negative ones included.
     */
    public static final ButtonLabelLambdas reimportButton = new ButtonLabelLambdas(14);

    /**
     * Set once in the constructor and read only by the switch in h.
     */
    public final int index;

    /**
     * The constructor is public and accepts any int, so instances beyond the fifteen constants can
     * exist; each behaves like one of the cases in h.
     */
    public ButtonLabelLambdas(int index) {
        this.index = index;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        switch (index) {
            case 0: {
                // Cases 0 to 10 and default expect a w.V_2 here; cases 11 to 13 expect an x.c_2
                // instead.
                w.V_2 scope = (w.V_2) scopeArg;
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The name passed alongside the scope varies with the case: "$this$TextButton",
                // "$this$Button", "$this$OutlinedButton" or "$this$item".
                H3.k_2.e(scope, "$this$TextButton");
                // Skips the label only when bit 0x10 is set, bit 0x01 is clear and composer.B() is
                // true. With changed = 16, 16 & 17 = 16, so composer.B() decides. Both changed =
                // 17 and changed = 0 fail the test, so the label is emitted without calling
                // composer.B().
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.Q();
                } else {
                    // Apart from the label, this argument list is shared by every case except 2,
                    // 11 and 13.
                    J.X1_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                // Every case returns t3.y_2.a, whether it emitted the label or called
                // composer.Q().
                return t3.y_2.a;
            }
            case 1: {
                w.V_2 it = (w.V_2) scopeArg;
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                H3.k_2.e(it, "$this$Button");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.Q();
                } else {
                    J.X1_2.b("Guardar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return t3.y_2.a;
            }
            case 2: {
                w.V_2 scope = (w.V_2) scopeArg;
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                H3.k_2.e(scope, "$this$TextButton");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.Q();
                } else {
                    // Reads composer.k(J.i0_2.a), casts it to J.g0_2 and takes its long field w;
                    // this is the only case that passes a value other than 0L as the third
                    // argument.
                    final long error = ((J.g0_2) composer.k(J.i0_2.a)).w;
                    // The final argument is 131066, which is 4 less than the 131070 used by most
                    // other cases.
                    J.X1_2.b("Eliminar", null, error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return t3.y_2.a;
            }
            case 3: {
                w.V_2 scope = (w.V_2) scopeArg;
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                H3.k_2.e(scope, "$this$TextButton");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.Q();
                } else {
                    // Renders the same "Cancelar" text with the same arguments as case 0.
                    J.X1_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return t3.y_2.a;
            }
            case 4: {
                w.V_2 scope = (w.V_2) scopeArg;
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                H3.k_2.e(scope, "$this$TextButton");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.Q();
                } else {
                    J.X1_2.b("Actualizar guía", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return t3.y_2.a;
            }
            case 5: {
                w.V_2 scope = (w.V_2) scopeArg;
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                H3.k_2.e(scope, "$this$TextButton");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.Q();
                } else {
                    // Same "Eliminar" text as case 2, but with 0L as the third argument and 131070
                    // as the last, so nothing is read from the composer first.
                    J.X1_2.b("Eliminar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return t3.y_2.a;
            }
            case 6: {
                w.V_2 it = (w.V_2) scopeArg;
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                H3.k_2.e(it, "$this$Button");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.Q();
                } else {
                    J.X1_2.b("Confirmar eliminar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return t3.y_2.a;
            }
            case 7: {
                w.V_2 it = (w.V_2) scopeArg;
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                H3.k_2.e(it, "$this$Button");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.Q();
                } else {
                    J.X1_2.b("Guardar e importar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return t3.y_2.a;
            }
            case 8: {
                w.V_2 it = (w.V_2) scopeArg;
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                H3.k_2.e(it, "$this$Button");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.Q();
                } else {
                    J.X1_2.b("Agregar todas las internacionales", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return t3.y_2.a;
            }
            case 9: {
                w.V_2 it = (w.V_2) scopeArg;
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                H3.k_2.e(it, "$this$OutlinedButton");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.Q();
                } else {
                    J.X1_2.b("Agregar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return t3.y_2.a;
            }
            case 10: {
                w.V_2 scope = (w.V_2) scopeArg;
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                H3.k_2.e(scope, "$this$TextButton");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.Q();
                } else {
                    J.X1_2.b("Cerrar sesión", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return t3.y_2.a;
            }
            case 11: {
                // Cases 11 to 13 cast the first argument to x.c_2 and check it under "$this$item";
                // passing a w.V_2 here throws ClassCastException.
                x.c_2 scope = (x.c_2) scopeArg;
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                H3.k_2.e(scope, "$this$item");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.Q();
                } else {
                    // Passes the field g of the J.c2 read from composer.k(J.d2_2.a) as the 17th
                    // argument, and 65534 as the last, which is 65536 less than 131070.
                    J.X1_2.b("Fuentes integradas", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer.k(J.d2_2.a)).g, composer, 6, 0, 65534);
                }
                return t3.y_2.a;
            }
            case 12: {
                x.c_2 scope = (x.c_2) scopeArg;
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                H3.k_2.e(scope, "$this$item");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.Q();
                } else {
                    // Unlike cases 11 and 13, this one passes null as the 17th argument and keeps
                    // 131070.
                    J.X1_2.b("Aún no hay fuentes. Agrega una lista M3U o un panel Xtream Codes al que tengas acceso autorizado.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return t3.y_2.a;
            }
            case 13: {
                x.c_2 scope = (x.c_2) scopeArg;
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                H3.k_2.e(scope, "$this$item");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.Q();
                } else {
                    // Same shape as case 11, but takes field l instead of g from the J.c2 read
                    // through composer.k(J.d2_2.a).
                    J.X1_2.b("La app reconoce sola si cada elemento es un canal en vivo, una película o un episodio de serie (por la URL, el nombre, SxxExx, el grupo y el tipo de archivo).", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer.k(J.d2_2.a)).l, composer, 6, 0, 65534);
                }
                return t3.y_2.a;
            }
            // Handles index 14 and every index without its own case; it expects a w.V_2 scope,
            // checked under "$this$OutlinedButton".
            default: {
                w.V_2 it = (w.V_2) scopeArg;
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                H3.k_2.e(it, "$this$OutlinedButton");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.Q();
                } else {
                    J.X1_2.b("Importar de nuevo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return t3.y_2.a;
            }
        }
    }
}
