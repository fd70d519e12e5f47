/*
 * Wraps a release in a no-argument Kotlin function that, when invoked, records the release's
 * versionCode through the CheckStep and then hands the release to a caller-supplied one-argument
 * callback.
 */
package app.update.ui;

import app.update.Release;

import app.update.CheckStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implementing Function0 lets an instance be passed wherever a Kotlin () -> Unit lambda is
 * expected.
 */
public final class ReleaseInstallAction implements Function0 {
    /**
     * Any value other than 0 falls to the default branch.
     */
    public final int kind;
    public final Function1 onAction;
    public final CheckStep updater;
    public final Release release;

    public ReleaseInstallAction(CheckStep updateChecker, Release release, Function1 onAction, int kind) {
        this.kind = kind;
        this.updater = updateChecker;
        this.release = release;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // markSeen runs before onAction gets the release. If it throws, onAction is
            // never called. Both kinds behave the same.
            case 0:
                Release release = this.release;
                this.updater.markSeen(release.versionCode);
                this.onAction.invoke(release);
                // Unit.INSTANCE is Kotlin's "no value" result for a Function0.
                return Unit.INSTANCE;
            default:
                Release release2 = this.release;
                this.updater.markSeen(release2.versionCode);
                this.onAction.invoke(release2);
                return Unit.INSTANCE;
        }
    }
}
