/*
 * Builds a capped list of movies and series from the indexed library, with entries removed by the
 * playback policy. invoke makes a copy bound to the given resume handle and returns that copy's
 * body result directly. The body reads the library state, joins its movies and series, filters
 * them through BlockFilter and takes at most a set number.
 */
package app.ui2;

import app.iptv.AppConfig;
import app.iptv.BlockFilter;
import app.iptv.LibraryData;
import app.iptv.ObservedPolicy;
import app.player.ui.ListUtils;
import app.sequences.ItemSequence;
import app.sequences.TaskHandler;
import app.sequences.TaskUtils;
import callbacks.Callback2;
import core.ResultChecks;
import core.UnitValue;
import coroutine.ResumeHandle;
import coroutinebase.SuspendBlock;
import jobs.WorkScope;
import runtime.ReadableState;
import runtime.StateHolder;

public final class IndexedChannelFlow extends SuspendBlock implements Callback2 {
    public final AppConfig $settings;
    public final StateHolder $indexed;
    public final ObservedPolicy $playback;

    public IndexedChannelFlow(AppConfig appConfig, StateHolder stateHolder, ObservedPolicy observedPolicy, ResumeHandle handle) {
        super(2, handle);
        this.$settings = appConfig;
        this.$indexed = stateHolder;
        this.$playback = observedPolicy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WorkScope workScope = (WorkScope) obj;
        return ((IndexedChannelFlow) create((ResumeHandle) obj2, workScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ResumeHandle create(ResumeHandle handle, Object obj) {
        StateHolder stateHolder = this.$indexed;
        ObservedPolicy observedPolicy = this.$playback;
        return new IndexedChannelFlow(this.$settings, stateHolder, observedPolicy, handle);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked before the library is read.
        ResultChecks.throwOnFailure(obj);
        ReadableState indexed = this.$indexed;
        // The movie sequence is passed first and the series second, and the entries appear in the
        // order TaskUtils.combine yields.
        ItemSequence combined = TaskUtils.combine(ListUtils.asSequence(((LibraryData) indexed.getValue()).movies), ListUtils.asSequence(((LibraryData) indexed.getValue()).series));
        // The filter gets the playback policy captured at construction, so a newer policy needs a
        // new instance made through create.
        BlockFilter blockFilter = new BlockFilter(this.$playback, 2);
        TaskHandler filtered = new TaskHandler(combined, true, blockFilter);
        AppConfig settings = this.$settings;
        // The cap is settings.limit when enabled and 20 otherwise. For example, enabled with a
        // limit of 50 keeps at most 50 entries, while disabled keeps at most 20. Fewer entries
        // come back if fewer pass the filter.
        return TaskUtils.toList(TaskUtils.take(filtered, settings.enabled ? settings.limit : 20));
    }
}
