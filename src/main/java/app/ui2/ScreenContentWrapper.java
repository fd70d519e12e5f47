/*
 * Adapts one of several screen composables into a function of a composer and an int, passing the
 * captured app, action and changed flags. kind picks the target. Kinds 0 to 2 all call y4.z_2.d, 3
 * calls PlayerScreens.playerScreen, 4 calls PlayerScreens.playerControls, and any other value
 * calls UiComponents.appScreen.
 */
package app.ui2;

import co.privinor.iptv.App;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.player2.PlayerScreens;
import app.checkout.UiComponents;

public final class ScreenContentWrapper implements Function2 {
    public final int kind;
    public final App app;
    public final Function0 action;
    public final int changed;

    public ScreenContentWrapper(App app, Function0 action, int changed, int kind) {
        this.kind = kind;
        this.app = app;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        P.p_2 composer = (P.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                // Every branch forces bit 0 on in the changed flags before P.d_2.f0, so each
                // callee gets flags prepared the same way.
                int updateChangedFlags = P.d_2.f0(this.changed | 1);
                y4.z_2.d(this.app, this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags2 = P.d_2.f0(this.changed | 1);
                y4.z_2.d(this.app, this.action, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags3 = P.d_2.f0(this.changed | 1);
                y4.z_2.d(this.app, this.action, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            }
            case 3: {
                int updateChangedFlags4 = P.d_2.f0(this.changed | 1);
                PlayerScreens.playerScreen(this.app, this.action, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            }
            case 4: {
                int updateChangedFlags5 = P.d_2.f0(this.changed | 1);
                PlayerScreens.playerControls(this.app, this.action, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            }
            // Any kind above 4, and any negative kind, ends up here.
            default: {
                int updateChangedFlags6 = P.d_2.f0(this.changed | 1);
                UiComponents.appScreen(this.app, this.action, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            }
        }
    }
}
