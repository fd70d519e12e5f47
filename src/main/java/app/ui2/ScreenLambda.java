/*
 * A composer callback that re-invokes one screen composable chosen by mode, passing the app and
 * the stored changed flags. Modes 1 and 2 both show WelcomeScreen, modes 3 and 4 both show
 * StatusScreen, and every mode above 5 shows UpdateStatusContent. The second argument is ignored.
 */
package app.ui2;

import p5.ComposeScreensKt;
import app.core.Unit;
import app.player2.PlayerScreens;
import app.runtime.ComposeUtils;
import app.runtime.Composer;
import app.update.UpdateScreens;
import co.privinor.iptv.App;

public final class ScreenLambda implements K4.e_2 {

    public final int mode;
    public final App app;
    public final int changed;

    public ScreenLambda(App app, int changed, int mode) {
        this.mode = mode;
        this.app = app;
        this.changed = changed;
    }

    @Override
    public final Object h(Object object, Object object2) {
        int mode = this.mode;
        Composer composer = (Composer) object;
        switch (mode) {
            case 0:
                // The lowest bit is forced on before updateChangedFlags; for example changed 6
                // becomes 7, while 7 stays 7.
                ComposeScreensKt.SettingsContent(this.app, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ComposeScreensKt.WelcomeScreen(this.app, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ComposeScreensKt.WelcomeScreen(this.app, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                ComposeScreensKt.StatusScreen(this.app, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                ComposeScreensKt.StatusScreen(this.app, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                PlayerScreens.ProfilePicker(this.app, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any mode from 6 upward reaches this branch.
            default:
                UpdateScreens.UpdateStatusContent(this.app, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
