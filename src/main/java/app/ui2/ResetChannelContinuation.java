/*
 * Resets one channel in Repository from inside a coroutine. invoke builds a new copy bound to the
 * resume handle it is given, runs that copy's body at once and returns Unit. The body checks the
 * value it was resumed with, then calls resetChannel with the stored id.
 */
package app.ui2;

import app.iptv.Repository;
import callbacks.Callback2;
import core.ResultChecks;
import core.UnitValue;
import coroutine.ResumeHandle;
import coroutinebase.SuspendBlock;
import jobs.WorkScope;

public final class ResetChannelContinuation extends SuspendBlock implements Callback2 {
    public final Repository $repository;
    public final String $channelId;

    public ResetChannelContinuation(Repository repository, String str, ResumeHandle handle) {
        super(2, handle);
        this.$repository = repository;
        this.$channelId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WorkScope workScope = (WorkScope) obj;
        // create copies the repository and id, so each invoke works on its own instance with the
        // caller's handle.
        ResetChannelContinuation continuation = (ResetChannelContinuation) create((ResumeHandle) obj2, workScope);
        UnitValue unit = UnitValue.INSTANCE;
        // The body's return value is dropped, and invoke always returns Unit once resetChannel has
        // returned.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(ResumeHandle handle, Object obj) {
        return new ResetChannelContinuation(this.$repository, this.$channelId, handle);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked first, so resetChannel is never reached when throwOnFailure
        // throws.
        ResultChecks.throwOnFailure(obj);
        this.$repository.resetChannel(this.$channelId);
        return UnitValue.INSTANCE;
    }
}
