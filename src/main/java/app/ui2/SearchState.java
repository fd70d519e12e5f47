/*
 * The Buscar field's keyboard search action (BrowseGridContent7, kind 1): it hides the keyboard
 * and clears the focus, as the other search fields' actions do.
 */
package app.ui2;

public final class SearchState implements K4.c_2 {
    public final B0.j1_2 keyboard;
    public final g0.g focusManager;
    public final int kind;

    public SearchState(B0.j1_2 keyboard, g0.g focusManager, int kind) {
        this.keyboard = keyboard;
        this.focusManager = focusManager;
        this.kind = kind;
    }

    @Override
    public final Object a(Object scope) {
        if (this.keyboard != null) {
            ((B0.F0_2) this.keyboard).a();
        }
        U0.l_2.n(this.focusManager);
        return x4.y_2.a;
    }
}
