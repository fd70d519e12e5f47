/*
 * Refreshes channels for one queue entry, but only while the caller's stillCurrent callback
 * reports true. It returns without effect unless the indexed item exists, passes Z3.a_2.f, and is
 * classified as a built-in source. It then builds the same session, profile and policy context as
 * the queue handler. With that context it runs onStillCurrent, sets the update flag and status
 * text, launches ChannelLoadContinuation, and stores the job in jobHandle.
 */
package app.ui;

import co.privinor.iptv.App;

import java.util.List;
import java.util.Set;

import app.iptv.ObservedPolicy;
import app.iptv.Profile;
import app.iptv.QueueItem;

import app.player.CatalogScreensKt;

import app.ui2.ChannelSource;

public final class ChannelUpdateHandler implements K4.g {
    public final K4.a_2 onStillCurrent;
    public final App app;
    public final W4.v_2 scope;
    public final P.Y_2 updateFlag;
    public final P.Y_2 statusText;
    public final P.Y_2 updateText;
    public final P.Y_2 pendingJob;
    public final P.Y_2 selectedIndex;
    public final P.Y_2 jobHandle;
    public final P.d0_2 retryAction;

    public ChannelUpdateHandler(App app, K4.a_2 onStillCurrent, W4.v_2 scope, P.d0_2 retryAction, P.Y_2 updateFlag, P.Y_2 statusText, P.Y_2 pendingJob, P.Y_2 selectedIndex, P.Y_2 jobHandle, P.Y_2 updateText) {
        this.app = app;
        this.onStillCurrent = onStillCurrent;
        this.scope = scope;
        this.retryAction = retryAction;
        this.updateFlag = updateFlag;
        this.statusText = statusText;
        this.pendingJob = pendingJob;
        this.selectedIndex = selectedIndex;
        this.jobHandle = jobHandle;
        this.updateText = updateText;
    }

    @Override
    public final Object j(Object state, Object index, Object value, Object callback) {
        List queue = (List) state;
        int targetIndex = ((Integer) index).intValue();
        boolean forceReload = ((Boolean) value).booleanValue();
        K4.a_2 stillCurrent = (K4.a_2) callback;
        L4.k_2.e(queue, "queue");
        L4.k_2.e(stillCurrent, "stillCurrent");
        // The call ends when y4.m_2.g0 yields null, and likewise when the item fails Z3.a_2.f.
        QueueItem selected = (QueueItem) y4.m_2.g0(targetIndex, queue);
        if (selected == null || !Z3.a_2.f(selected)) return x4.y_2.a;
        ChannelSource src = CatalogScreensKt.classifySource(selected);
        ChannelSource channelSource = ChannelSource.BUILTIN;
        if (src != channelSource) return x4.y_2.a;
        // stillCurrent is invoked once here and its result is cast to Boolean. When it is false
        // nothing changes. The same callback is also handed to the task.
        if (((Boolean) stillCurrent.b()).booleanValue()) {
            App app = this.app;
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
            // Unlike the queue handler, a missing context returns silently, with no error message.
            if (context == null) return x4.y_2.a;
            // onStillCurrent runs only after every check has passed, just before the flag and
            // status change.
            onStillCurrent.b();
            long timeout = retryAction.k();
            ViewUtils.setFlag(updateFlag, true);
            statusText.setValue("Actualizando canales\u2026");
            // targetIndex and forceReload reach the task unchanged. No clamping happens here,
            // because the lookup above already returned an item for this index.
            Object job = W4.x.r(scope, null, null, new ChannelLoadContinuation(app, queue, targetIndex, context, forceReload, timeout, stillCurrent, retryAction, pendingJob, selectedIndex, jobHandle, updateFlag, updateText, null), 3);
            jobHandle.setValue(job);
        }
        return x4.y_2.a;
    }
}
