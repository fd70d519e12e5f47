/*
 * Repeats a ComposeScreensKt.ActionScreen call with the stored app, enabled flag and click
 * callback each time it is invoked with a composer.
 */
package app.ui2;

import co.privinor.iptv.App;
import p5.ComposeScreensKt;

public final class ActionScreenContent implements K4.e_2 {
    public final App app;
    public final boolean isEnabled;
    public final K4.c_2 onClick;
    public final int flags;
    /**
     * Selects the branch in h: 0 takes the first case and every other value takes the default.
     */
    public final int kind;

    public ActionScreenContent(App app, boolean enabled, K4.c_2 function1, int i, int i2) {
        this.kind = i2;
        this.app = app;
        this.isEnabled = enabled;
        this.onClick = function1;
        this.flags = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        P.p_2 composer = (P.p_2) obj;
        switch (kind) {
            case 0: {
                // flags | 1 sets the low bit before P.d_2.f0, so flags 4 becomes 5.
                int $changed = P.d_2.f0(this.flags | 1);
                ComposeScreensKt.ActionScreen(this.app, this.isEnabled, this.onClick, composer, $changed);
                return x4.y_2.a;
            }
            default: {
                int $changed2 = P.d_2.f0(this.flags | 1);
                ComposeScreensKt.ActionScreen(this.app, this.isEnabled, this.onClick, composer, $changed2);
                return x4.y_2.a;
            }
        }
    }
}
