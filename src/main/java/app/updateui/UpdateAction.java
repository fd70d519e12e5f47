/*
 * Dismisses the offered update: records the release's versionCode as announced, so automatic
 * checks stay quiet about it. The update dialog (kind 0) and the update button row (kind 1) both
 * build one; the kinds act the same.
 */
package app.updateui;

import app.update.CheckStep;
import app.update.Release;

public final class UpdateAction implements K4.a_2 {
    public final CheckStep checkStep;
    public final Release release;
    public final int kind;

    public UpdateAction(CheckStep checkStep, Release release, int kind) {
        this.checkStep = checkStep;
        this.release = release;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.checkStep.markSeen(this.release.versionCode);
        return x4.y_2.a;
    }
}
