/*
 * The open range of one IndexedRangeDataSource over an IndexedVodSource: position and bytes left,
 * the chunk read last and how far it is used, the job of the read running now. Every open bumps
 * generation; close ends the range and cancels that read. IndexedRangeDataSource changes the fields
 * only while synchronized on this object.
 */
package app.ui2;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicLong;

public final class CachedDataSource implements Closeable {
    public final IndexedVodSource source;
    public final AtomicLong generation = new AtomicLong();
    public boolean open;
    public long position;
    public long remaining;
    public byte[] buffer = new byte[0];
    public int bufferOffset;
    public volatile W4.Z_2 job;

    public CachedDataSource(IndexedVodSource source) {
        this.source = source;
    }

    @Override
    public void close() {
        W4.Z_2 running;
        synchronized (this) {
            open = false;
            generation.incrementAndGet();
            running = job;
            job = null;
            buffer = new byte[0];
            bufferOffset = 0;
        }
        if (running != null) running.c(null);
    }
}
