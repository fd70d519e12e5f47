/*
 * Lazily builds an initial value from a text, choosing a transform by kind before wrapping the
 * result with M.d_2.Q and M.W_2.p.
 */
package app.player;

import G3.Function0;

public final class TextStateAction implements Function0 {
    public final int kind;
    public final String text;

    public TextStateAction(String str, int kind) {
        this.kind = kind;
        this.text = str;
    }

    @Override // G3.Function0
    public final Object a() {
        // Kind 0 passes the text to P3.o_2.J1 with 160; any other kind uses u3.n_2.G instead.
        switch (this.kind) {
            case 0:
                return M.d_2.Q(P3.o_2.J1(this.text, 160), M.W_2.p);
            default:
                return M.d_2.Q(u3.n_2.G(this.text), M.W_2.p);
        }
    }
}
