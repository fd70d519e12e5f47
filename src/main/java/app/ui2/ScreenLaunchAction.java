/*
 * Zero-argument callback that passes its four captured values to CatalogScreensKt.resetSession and
 * then returns x4.y_2.a, the value every branch here ends with.
 */
package app.ui2;

import app.player.CatalogScreensKt;

public final class ScreenLaunchAction implements K4.a_2 {
    public final int kind;
    public final K4.a_2 action;
    public final P.Y_2 state;
    public final P.d0_2 flag;
    public final P.Y_2 onDone;

    public ScreenLaunchAction(K4.a_2 action, P.Y_2 mutableState, P.d0_2 flag, P.Y_2 mutableState2, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = mutableState;
        this.flag = flag;
        this.onDone = mutableState2;
    }

    @Override
    public final Object b() {
        // The 0 case and every other kind make the identical resetSession call, so the stored kind
        // never changes what runs.
        switch (this.kind) {
            case 0:
                CatalogScreensKt.resetSession(this.action, this.state, this.flag, this.onDone);
                return x4.y_2.a;
            default:
                CatalogScreensKt.resetSession(this.action, this.state, this.flag, this.onDone);
                return x4.y_2.a;
        }
    }
}
