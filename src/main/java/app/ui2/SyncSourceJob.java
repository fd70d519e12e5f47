/*
 * Runs a source sync as a coroutine step. It checks access first, optionally runs a sync, and
 * optionally clears the cache. h builds a fresh copy through m and runs o immediately. W4.x.g is
 * called with the coroutine context between the steps.
 */
package app.ui2;

import app.iptv.ManagedAccess;
import app.iptv.Repository;

public final class SyncSourceJob extends D4.j_2 implements K4.e_2 {
    public final boolean clearAfter;
    public final Repository source;
    public final boolean forceRefresh;

    public SyncSourceJob(Repository repository, boolean forceRefresh, boolean clearAfter, B4.d_2 continuation) {
        super(2, continuation);
        this.source = repository;
        this.forceRefresh = forceRefresh;
        this.clearAfter = clearAfter;
    }

    @Override
    public final Object h(Object scopeArg, Object continuationArg) {
        W4.v_2 coroutineScope = (W4.v_2) scopeArg;
        SyncSourceJob job = (SyncSourceJob) m((B4.d_2) continuationArg, coroutineScope);
        x4.y_2 unit = x4.y_2.a;
        job.o(unit);
        return unit;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object value) {
        boolean forceRefresh = this.forceRefresh;
        boolean clearAfter = this.clearAfter;
        return new SyncSourceJob(this.source, forceRefresh, clearAfter, continuation);
    }

    @Override
    public final Object o(Object result) {
        x4.a_2.e(result);
        Repository source = this.source;
        // Access is checked before any other work, so even a job with neither flag set still calls
        // checkAccess(true).
        ManagedAccess access = source.checkAccess(true);
        B4.i coroutineContext = this.m;
        L4.k_2.b(coroutineContext);
        W4.x.g(coroutineContext);
        // A sync runs only when forceRefresh is set and access is either allowed or needsPlan() is
        // true. prepareSync always runs before runSync.
        if (this.forceRefresh && (access.allowed || access.needsPlan())) {
            source.prepareSync();
            W4.x.g(coroutineContext);
            source.runSync();
        }
        W4.x.g(coroutineContext);
        // The cache is cleared whenever clearAfter is set, whether or not the access check or the
        // sync ran.
        if (this.clearAfter) {
            source.clearCache();
        }
        return x4.y_2.a;
    }
}
