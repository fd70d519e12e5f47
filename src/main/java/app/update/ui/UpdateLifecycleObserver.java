/*
 * Lifecycle observer bound to one checker and scope, with a construction-time enabled flag that
 * gates everything it does.
 */
package app.update.ui;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.LifecycleOwner;

import app.update.UpdateChecker;

public final class UpdateLifecycleObserver implements LifecycleEventObserver {
    public final boolean enabled;
    public final X3.c_2 scope;
    public final UpdateChecker updater;

    public UpdateLifecycleObserver(boolean enabled, X3.c_2 scope, UpdateChecker updateChecker) {
        this.enabled = enabled;
        this.scope = scope;
        this.updater = updateChecker;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Run an update check each time the owner resumes.
        if (enabled && event == Lifecycle.Event.ON_RESUME) {
            // Other events are ignored; each resume builds a new routine with a null second
            // argument and passes it with the scope to S3.w_2.r, so no routine is reused between
            // resumes.
            UpdateCheckRoutine updateCheckRoutine = new UpdateCheckRoutine(updater, null);
            S3.w_2.r(scope, null, null, updateCheckRoutine, 3);
        }
    }
}
