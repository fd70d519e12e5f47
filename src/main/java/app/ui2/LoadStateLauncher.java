/*
 * Starts a Google sign-in coroutine when invoked, unless a load is already running. It sets the
 * loading state to true, tells onLoading with true and clears the old result by calling onResult
 * with null. It then launches GoogleSignInCoroutine with all the captured state. The coroutine
 * also gets the loading holder, so it can clear the flag later.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import callbacks.Callback0;
import callbacks.Callback1;
import co.privinor.iptv.App;
import core.UnitValue;
import jobs.Async;
import runtime.StateHolder;
import scopes.LaunchScope;

public final class LoadStateLauncher implements Callback0 {
    public final Callback1 $onLoading;
    public final Callback1 $onResult;
    public final LaunchScope $scope;
    public final StateHolder $loading;
    public final App $app;
    public final Context $context;
    public final Activity $activity;
    public final boolean $googleEnabled;
    public final StateHolder $progress;
    public final StateHolder $result;

    public LoadStateLauncher(Callback1 callback, Callback1 callback2, LaunchScope launchScope, StateHolder stateHolder, App app, Context context, Activity activity, boolean z, StateHolder stateHolder2, StateHolder stateHolder3) {
        this.$onLoading = callback;
        this.$onResult = callback2;
        this.$scope = launchScope;
        this.$loading = stateHolder;
        this.$app = app;
        this.$context = context;
        this.$activity = activity;
        this.$googleEnabled = z;
        this.$progress = stateHolder2;
        this.$result = stateHolder3;
    }

    @Override
    public final Object invoke() {
        // While loading is true, further calls do nothing, so repeated taps cannot start a second
        // sign-in.
        if (!((Boolean) this.$loading.getValue()).booleanValue()) {
            Boolean bool = Boolean.TRUE;
            // The flag is set before the launch, so a second call made before the coroutine starts
            // already sees true.
            this.$loading.setValue(bool);
            this.$onLoading.invoke(bool);
            // The old result is cleared before the new attempt starts, so a stale result is not
            // shown during loading.
            this.$onResult.invoke(null);
            GoogleSignInCoroutine googleSignInCoroutine = new GoogleSignInCoroutine(this.$onResult, this.$app, this.$context, this.$activity, this.$googleEnabled, this.$onLoading, this.$progress, this.$result, this.$loading, null);
            LaunchScope launchScope = this.$scope;
            Async.launch(launchScope, null, null, googleSignInCoroutine, 3);
        }
        return UnitValue.INSTANCE;
    }
}
