/*
 * The update status as a screen of its own: the section that p5's UpdateStatusSection draws for the
 * App's update checker and schedule, where choosing a release opens it through App.openRelease.
 */
package app.update;

import co.privinor.iptv.App;
import p5.ComposeScreensKt;

public final class UpdateScreens {
    private UpdateScreens() {
    }

    /** The App's update status section (as the admin panel shows it). */
    public static void UpdateStatusContent(App app, P.p_2 composer, int changed) {
        K4.c_2 onUpdate = release -> {
            app.openRelease((Release) release);
            return x4.y_2.a;
        };
        ComposeScreensKt.UpdateStatusSection(app.getDatabaseSettings(), onUpdate, (ScheduleStep) app.catalogState.getValue(), composer, 0);
    }
}
