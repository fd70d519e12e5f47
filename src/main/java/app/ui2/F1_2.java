/*
 * The search field's keyboard action on the live channels screen (ChannelsScreen): searching
 * closes the keyboard by clearing the focus.
 */
package app.ui2;

public final class F1_2 implements K4.c_2 {
    public final g0.g focusManager;
    public final int kind;

    public F1_2(g0.g focusManager, int kind) {
        this.focusManager = focusManager;
        this.kind = kind;
    }

    @Override
    public final Object a(Object scope) {
        this.focusManager.real.clearFocus(false);
        return x4.y_2.a;
    }
}
