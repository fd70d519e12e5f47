/*
 * A button's text: draws the label it was made with (SearchUiKt.CredentialsForm's submit button).
 */
package screens;

public final class ButtonLabel implements K4.f_2 {
    public final int kind;
    public final String text;

    public ButtonLabel(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        P.p_2 c = (P.p_2) composer;
        if ((((Number) changed).intValue() & 17) != 16 || !c.B()) {
            M.S1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
        } else {
            c.Q();
        }
        return x4.y_2.a;
    }
}
