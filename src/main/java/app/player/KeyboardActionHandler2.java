/*
 * Keyboard action callback that passes its focus manager to V1.G_2.u and returns the unit value.
 * The three mode branches run identical code, so mode does not change what happens.
 */
package app.player;

public final class KeyboardActionHandler2 implements G3.c_2 {
    public final int mode;
    public final d0.g focusManager;

    public KeyboardActionHandler2(d0.g focusManager, int mode) {
        this.mode = mode;
        this.focusManager = focusManager;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.mode) {
            case 0: {
                D.f0_2 actionScope = (D.f0_2) obj;
                H3.k_2.e(actionScope, "$this$KeyboardActions");
                V1.G_2.u(this.focusManager);
                break;
            }
            case 1: {
                D.f0_2 actionScope = (D.f0_2) obj;
                H3.k_2.e(actionScope, "$this$KeyboardActions");
                V1.G_2.u(this.focusManager);
                break;
            }
            default: {
                D.f0_2 actionScope = (D.f0_2) obj;
                H3.k_2.e(actionScope, "$this$KeyboardActions");
                V1.G_2.u(this.focusManager);
                break;
            }
        }
        return t3.y_2.a;
    }
}
