/*
 * Handles the choice of a channel id. If nothing is loading and the busy state is clear, it sets
 * loading, clears the selected id and launches SessionCloseJob with the repository, the id and
 * both of those state holders. In any other case the call is ignored.
 */
package app.ui2;

import app.iptv.Repository;
import app.player.ui.AppScreensKt;
import callbacks.Callback1;
import app.check.Checks;
import core.UnitValue;
import jobs.Async;
import runtime.StateHolder;
import scopes.LaunchScope;

public final class ChannelSelectHandler implements Callback1 {
    public final LaunchScope $scope;
    public final StateHolder $loading;
    public final StateHolder $busy;
    public final StateHolder $selectedId;
    public final Repository $repository;

    public ChannelSelectHandler(LaunchScope launchScope, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, Repository repository) {
        this.$scope = launchScope;
        this.$loading = stateHolder;
        this.$busy = stateHolder2;
        this.$selectedId = stateHolder3;
        this.$repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null id throws before any state is read or changed.
        Checks.checkParameter(str, "id");
        boolean booleanValue = ((Boolean) this.$loading.getValue()).booleanValue();
        StateHolder busy = this.$busy;
        // Both checks must pass. For example, loading false while isBusy reports true still
        // changes nothing.
        if (!booleanValue && !AppScreensKt.isBusy(busy)) {
            this.$loading.setValue(Boolean.TRUE);
            // Loading is set and the selection is cleared before the launch, so a second call made
            // meanwhile is ignored and the old selection is not shown.
            this.$selectedId.setValue(null);
            SessionCloseJob sessionCloseJob = new SessionCloseJob(this.$repository, str, this.$selectedId, this.$loading, null);
            LaunchScope launchScope = this.$scope;
            Async.launch(launchScope, null, null, sessionCloseJob, 3);
        }
        return UnitValue.INSTANCE;
    }
}
