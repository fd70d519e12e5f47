/*
 * No-argument callback that clears the checker's pending update for its release's version code and
 * returns Unit.
 */
package app.update.ui;

import app.update.Release;

import app.update.UpdateChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReleaseDownloadAction implements Function0 {
    public final int kind;
    public final UpdateChecker updater;
    public final Release release;

    public ReleaseDownloadAction(UpdateChecker updateChecker, Release release, int kind) {
        this.kind = kind;
        this.updater = updateChecker;
        this.release = release;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call with the release's versionCode; kind only decides which
        // branch runs, 0 taking the first and any other value the default.
        switch (this.kind) {
            case 0:
                Release release = this.release;
                this.updater.clearPendingUpdate(release.versionCode);
                return Unit.INSTANCE;
            default:
                Release release2 = this.release;
                this.updater.clearPendingUpdate(release2.versionCode);
                return Unit.INSTANCE;
        }
    }
}
