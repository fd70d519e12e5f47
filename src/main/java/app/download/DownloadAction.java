/*
 * The download button of the update section: marks the offered release as seen, then hands it to
 * onResult, which opens its download.
 */
package app.download;

import app.update.CheckStep;
import app.update.Release;
import kotlin.jvm.functions.Function1;

public final class DownloadAction implements K4.a_2 {
    public final CheckStep checkStep;
    public final Release release;
    public final Function1 onResult;
    public final int kind;

    public DownloadAction(CheckStep checkStep, Release release, Function1 onResult, int kind) {
        this.checkStep = checkStep;
        this.release = release;
        this.onResult = onResult;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.checkStep.markSeen(this.release.versionCode);
        this.onResult.invoke(this.release);
        return x4.y_2.a;
    }
}
