/*
 * Handles a request to play a queue at an index. It first runs two callbacks and clears the
 * status, then picks one of three paths for the chosen item. A built-in source needs a session
 * key, a profile with an id, and the built-in setting switched on; it then starts a
 * ChannelUpdateTask. A single episode from any other source starts a SeriesLoadContinuation, and
 * everything else is stored directly as a pair of the queue and the index. Launched jobs are
 * written to jobHandle, and the state holders passed in are shared with those tasks.
 */
package app.ui;

import co.privinor.iptv.App;

import java.util.List;
import java.util.Set;

import app.iptv.ObservedPolicy;
import app.iptv.Profile;
import app.iptv.QueueItem;

import app.player.CatalogScreensKt;
import app.player.StreamLoaderStatesKt;

import app.ui2.ChannelSource;

public final class ChannelQueueHandler implements K4.e_2 {
    public final K4.a_2 onStillCurrent;
    public final App app;
    public final W4.v_2 scope;
    public final P.Y_2 statusText;
    public final P.Y_2 errorText;
    public final P.d0_2 retryAction;
    public final P.Y_2 progressText;
    public final P.Y_2 loadingText;
    public final P.Y_2 selectedIndex;
    public final P.Y_2 jobHandle;
    public final P.Y_2 pendingUpdate;
    public final K4.a_2 onCanceled;

    public ChannelQueueHandler(K4.a_2 onStillCurrent, K4.a_2 node, App app, W4.v_2 scope, P.Y_2 statusText, P.Y_2 errorText, P.d0_2 retryAction, P.Y_2 loadingText, P.Y_2 progressText, P.Y_2 selectedIndex, P.Y_2 jobHandle, P.Y_2 pendingUpdate) {
        this.onStillCurrent = onStillCurrent;
        this.onCanceled = node;
        this.app = app;
        this.scope = scope;
        this.statusText = statusText;
        this.errorText = errorText;
        this.retryAction = retryAction;
        this.loadingText = loadingText;
        this.progressText = progressText;
        this.selectedIndex = selectedIndex;
        this.jobHandle = jobHandle;
        this.pendingUpdate = pendingUpdate;
    }

    @Override
    public final Object h(Object state, Object value) {
        List queue = (List) state;
        int index = ((Integer) value).intValue();
        L4.k_2.e(queue, "queue");
        // Both callbacks run before the empty check, so they fire even for an empty queue, where
        // nothing else happens.
        onStillCurrent.b();
        onCanceled.b();
        if (queue.isEmpty()) return x4.y_2.a;
        statusText.setValue(null);
        // The index is passed through Z3.a_2.u with 0 and y4.n_2.I(queue) as bounds. This result,
        // not the raw index, is used for every later step and handed to the tasks.
        int safeIndex = Z3.a_2.u(index, 0, y4.n_2.I(queue));
        QueueItem selected = (QueueItem) queue.get(safeIndex);
        // An item failing isItemAvailable only sets the unavailable-signal message, and no job starts.
        if (!StreamLoaderStatesKt.isItemAvailable(selected)) {
            errorText.setValue("Esta se\u00f1al ya no est\u00e1 disponible. Vuelve a TV y elige una se\u00f1al actual de Colombia.");
        } else {
            ChannelSource src = CatalogScreensKt.classifySource(selected);
            ChannelSource channelSource = ChannelSource.BUILTIN;
            if (src == channelSource) {
                String sessionKey = app.getSessionKey();
                StyledAttributes context;
                Profile profile;
                String profileId;
                if (sessionKey != null && (profile = (Profile) app.accountState.getValue()) != null && (profileId = profile.id) != null
                        && (Boolean) app.getFilterSettings().builtinEnabled.getValue()) {
                    boolean profileFlag = app.isProfileFlagSet();
                    Set profileKeys = app.getProfileKeys();
                    context = new StyledAttributes(sessionKey, profileId, new ObservedPolicy(profileKeys, profileFlag));
                } else {
                    context = null;
                }
                // If any requirement above is missing, context stays null and the per-profile
                // error message is shown instead of a launch.
                if (context == null) {
                    errorText.setValue("Esta fuente ya no est\u00e1 disponible para este perfil. Vuelve a TV y elige una se\u00f1al.");
                } else {
                    // retryAction.k() is read before the launch and handed to the task as its
                    // timeout argument.
                    long timeout = retryAction.k();

                    // Show the loading state while the channel opens

                    ViewUtils.setFlag(loadingText, true);

                    progressText.setValue("Abriendo canal\u2026");

                    Object job = W4.x.r(scope, null, null, new ChannelUpdateTask(app, queue, safeIndex, context, timeout, retryAction, statusText, selectedIndex, errorText, jobHandle, loadingText, pendingUpdate), 3);
                    // The launched job is stored in jobHandle, replacing the value held there
                    // before.
                    jobHandle.setValue(job);
                }
            } else if (queue.size() == 1 && L4.k_2.a(selected.type, "episode")) {
                long timeout = retryAction.k();
                ViewUtils.setFlag(loadingText, true);
                progressText.setValue("Cargando cap\u00edtulos\u2026");

                P.Y_2 mutableState = selectedIndex;
                SeriesLoadContinuation seriesLoadContinuation = new SeriesLoadContinuation(app, queue, safeIndex, timeout, retryAction, statusText, mutableState, errorText, jobHandle, loadingText, pendingUpdate);
                Object aVar = W4.x.r(scope, null, null, seriesLoadContinuation, 3);
                jobHandle.setValue(aVar);
            } else {
                A.w_2.s(statusText.getValue());
                // This path sets no loading flag and starts no job. The pair of the queue and the
                // clamped index is stored at once.
                selectedIndex.setValue(new x4.i(queue, Integer.valueOf(safeIndex)));
            }
        }
        return x4.y_2.a;
    }
}
