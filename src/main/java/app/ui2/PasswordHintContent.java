/*
 * Renders a password field label: with hasMinLength the text adds the ten-character minimum,
 * otherwise it is just the plain word.
 */
package app.ui2;

public final class PasswordHintContent implements K4.e_2 {
    public final boolean hasMinLength;

    public PasswordHintContent(boolean hasMinLength) {
        this.hasMinLength = hasMinLength;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        P.p_2 composer = (P.p_2) obj;
        // When the low two bits of the second argument equal 2 and composer.B() is true,
        // composer.Q() runs and no text is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.Q();
        } else {
            M.S1_2.b(this.hasMinLength ? "Contraseña · mínimo 10 caracteres" : "Contraseña", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return x4.y_2.a;
    }
}
