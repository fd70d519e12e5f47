/*
 * The background run that ProfileSync.scheduleSync launches: one syncNow, after which
 * refreshStarted is cleared so that the next local change schedules another run.
 */
package app.iptv;

public final class BackgroundSyncTask extends D4.j_2 implements K4.e_2 {
    public final ProfileSync sync;

    public BackgroundSyncTask(ProfileSync sync, B4.d_2 continuation) {
        super(2, continuation);
        this.sync = sync;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((BackgroundSyncTask) m((B4.d_2) continuation, scope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object value) {
        return new BackgroundSyncTask(this.sync, continuation);
    }

    @Override
    public final Object o(Object result) {
        x4.a_2.e(result);
        try {
            this.sync.syncNow();
        } finally {
            this.sync.refreshStarted.set(false);
        }
        return x4.y_2.a;
    }
}
