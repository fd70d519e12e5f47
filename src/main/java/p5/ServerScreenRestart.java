/*
 * Repeats a ComposeScreensKt.PlayerScreen call with the stored arguments when its scope recomposes.
 */
package p5;

import co.privinor.iptv.App;

public final class ServerScreenRestart implements K4.e_2 {
    public final App app;
    public final boolean observed;
    public final K4.c_2 onOpenObserved;
    public final K4.e_2 onPlay;
    public final K4.a_2 onBack;
    public final int changed;

    public ServerScreenRestart(App app, boolean observed, K4.c_2 onOpenObserved, K4.e_2 onPlay, K4.a_2 onBack, int changed) {
        this.app = app;
        this.observed = observed;
        this.onOpenObserved = onOpenObserved;
        this.onPlay = onPlay;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ComposeScreensKt.PlayerScreen(this.app, this.observed, this.onOpenObserved, this.onPlay, this.onBack, (P.p_2) obj,
                P.d_2.f0(this.changed | 1));
        return x4.y_2.a;
    }
}
