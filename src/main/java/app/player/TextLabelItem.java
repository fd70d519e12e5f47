/*
 * Provides two shared label lambdas: emailLabel (variant 0, "Correo") and passwordLabel (variant
 * 1, "Contraseña (mín. 8)"). Each draws one text through J.X1_2.b with the composer it is given,
 * and ComposableCache wraps both.
 */
package app.player;

public final class TextLabelItem implements G3.e_2 {
    public static final TextLabelItem emailLabel = new TextLabelItem(0);
    public static final TextLabelItem passwordLabel = new TextLabelItem(1);
    public final int variant;

    public TextLabelItem(int variant) {
        this.variant = variant;
    }

    @Override // G3.e_2
    public final Object i(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                M.p_2 composer = (M.p_2) obj;
                // The mask here is 3, not 17. Flags of 2 give 2 & 3 = 2, and with composer.B()
                // true the text is skipped; flags of 3 or 0 always draw it.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.Q();
                    return t3.y_2.a;
                }

                J.X1_2.b("Correo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return t3.y_2.a;
            // Any variant other than 0, not only 1, shows the password text.
            default:
                M.p_2 composer2 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.Q();
                    return t3.y_2.a;
                }

                J.X1_2.b("Contraseña (mín. 8)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                return t3.y_2.a;
        }
    }
}
