/*
 * Repeats a ComposeScreensKt.UpdateDialog call with the stored arguments when its scope recomposes.
 */
package p5;

import app.update.CheckStep;

public final class UpdateDialogRestart implements K4.e_2 {
    public final CheckStep manager;
    public final K4.c_2 onUpdate;
    public final boolean enabled;
    public final boolean visible;
    public final int changed;

    public UpdateDialogRestart(CheckStep manager, K4.c_2 onUpdate, boolean enabled, boolean visible, int changed) {
        this.manager = manager;
        this.onUpdate = onUpdate;
        this.enabled = enabled;
        this.visible = visible;
        this.changed = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ComposeScreensKt.UpdateDialog(this.manager, this.onUpdate, this.enabled, this.visible, (P.p_2) obj,
                P.d_2.f0(this.changed | 1));
        return x4.y_2.a;
    }
}
