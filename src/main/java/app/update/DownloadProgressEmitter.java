/*
 * Reports download progress for one download generation, building a DownloadingState from the
 * received and total byte counts.
 */
package app.update;

public final class DownloadProgressEmitter implements G3.e_2 {

    public final UpdateManager updateManager;
    public final long generation;

    public DownloadProgressEmitter(UpdateManager updateManager, long generation) {
        this.updateManager = updateManager;
        this.generation = generation;
    }

    @Override
    public final Object i(Object received, Object total) {
        long longValue = ((Long) received).longValue();
        Long l = (Long) total;
        // Progress whose generation no longer equals the manager's counter is dropped, so an older
        // download cannot replace the state set for a newer one.
        if (this.updateManager.generationCounter.get() == this.generation) {
            V3.F_2 stateHolder = this.updateManager.stateFlow;
            SourceState downloading = new DownloadingState(longValue, l);

            stateHolder.h(null, downloading);
        }
        return t3.y_2.a;
    }
}
