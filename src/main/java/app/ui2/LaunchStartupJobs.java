/*
 * Starts one background coroutine in the given LaunchScope when invoked. Every kind launches
 * InitContextCoroutine (kind 0's StartupCoroutine is the same coroutine), built with the same
 * context and repository. invoke returns Unit at once and does not wait for the job.
 */
package app.ui2;

import android.content.Context;
import app.iptv.Repository;
import callbacks.Callback0;
import core.UnitValue;
import jobs.Async;
import scopes.LaunchScope;

public final class LaunchStartupJobs implements Callback0 {
    public final int $kind;
    public final LaunchScope $scope;
    public final Context $context;
    public final Repository $repository;

    public LaunchStartupJobs(LaunchScope launchScope, Context context, Repository repository, int i) {
        this.$kind = i;
        this.$scope = launchScope;
        this.$context = context;
        this.$repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                // A new coroutine object is built on every call, so invoking twice starts two
                // separate jobs.
                Async.launch(this.$scope, null, null, new InitContextCoroutine(this.$context, this.$repository, null), 3);
                return UnitValue.INSTANCE;
            default:
                Async.launch(this.$scope, null, null, new InitContextCoroutine(this.$context, this.$repository, null), 3);
                return UnitValue.INSTANCE;
        }
    }
}
