/*
 * Holds the window, the buffered chunk and the in-flight job of the one range IndexedDataSource
 * has open, with the fields guarded by this object's monitor. Opening and reading update the
 * fields under that lock, and close resets them.
 */
package app.player;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Mutable bounded-range consumer state; {@code generation} fences reads that outlive a close or reopen.
 */
public final class IndexedRangeState implements Closeable {
    public volatile boolean open;
    /**
     * Written under the lock but compared without it in IndexedDataSource's finally block, hence
     * volatile.
     */
    public volatile S3.W_2 currentJob;
    public long rangeStart;
    public long rangeLength;
    public int bufferPosition;
    public final PreparedIndexedVod prepared;
    public final AtomicLong generation;
    public byte[] buffer;
    
    public IndexedRangeState(PreparedIndexedVod prepared) {
        this.prepared = prepared;
        generation = new AtomicLong();
        buffer = new byte[0];
    }
    
    @Override
    public final void close() {
        S3.b0_2 job;
        synchronized (this) {
            open = false;
            generation.incrementAndGet();
            job = currentJob;
            currentJob = null;
            buffer = new byte[0];
            bufferPosition = 0;
        }
        if (job != null) {
            job.a(null);
        }
    }
}
