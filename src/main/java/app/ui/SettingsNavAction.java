/*
 * Runs a navigation callback and then may move the step state to settings. Kind 0 checks the
 * current profile first, while other kinds clear the profile before moving.
 */
package app.ui;

import app.iptv.Profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsNavAction implements Function0 {
    public final int kind;
    public final Function0 onNavigate;
    public final P.Y_2 profile;
    public final P.Y_2 step;

    public SettingsNavAction(Function0 onNavigate, P.Y_2 profile, P.Y_2 step, int kind) {
        this.kind = kind;
        this.onNavigate = onNavigate;
        this.profile = profile;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    onNavigate.invoke();
                    Profile value = (Profile) profile.getValue();
                    // Kids profiles cannot open settings.
                    if (value == null || !value.kids) {
                        this.step.setValue("settings");
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    onNavigate.invoke();
                    // Because the profile is cleared first, the kids check of kind 0 never blocks
                    // this path.
                    profile.setValue(null);
                    this.step.setValue("settings");
                    return Unit.INSTANCE;
                }
        }
    }
}
