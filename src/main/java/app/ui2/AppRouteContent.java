/*
 * Wraps a call to ComposeScreensKt.AccountContent as a two-argument function of a composer and an int. The
 * captured app, action, enabled flag, changed flags and defaults are passed on each call.
 */
package app.ui2;

import co.privinor.iptv.App;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import p5.ComposeScreensKt;

public final class AppRouteContent implements K4.e_2 {
    public final int kind;
    public final App app;
    public final Function0 action;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public AppRouteContent(App app, Function0 action, boolean enabled, int changed, int defaults, int kind) {
        this.kind = kind;
        this.app = app;
        this.action = action;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // kind picks a branch, but 0 and every other value reach the same AccountContent call with the
        // same arguments.
        switch (this.kind) {
            case 0: {
                P.p_2 composer = (P.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is forced on in the stored changed flags before P.d_2.f0 converts them, so
                // the callee always sees that bit set.
                int updateChangedFlags = P.d_2.f0(this.changed | 1);
                ComposeScreensKt.AccountContent(this.app, (K4.a_2) this.action, this.enabled, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                P.p_2 composer2 = (P.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags2 = P.d_2.f0(this.changed | 1);
                ComposeScreensKt.AccountContent(this.app, (K4.a_2) this.action, this.enabled, composer2, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
