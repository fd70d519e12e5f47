/*
 * The open range of one IndexedRangeDataSource over an IndexedVodSource: position and bytes left,
 * the chunk read last and how far it is used, and the read running now. Every open and close bumps
 * generation; close ends the range and cancels that read.
 */
package app.ui2;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicLong;

public final class CachedDataSource implements Closeable {
    public final IndexedVodSource source;
    public byte[] buffer;
    public int bufferOffset;
    public long position;
    public long remaining;
    public volatile W4.Z_2 job;
    public volatile boolean open;
    public final AtomicLong generation = new AtomicLong();

    public CachedDataSource(IndexedVodSource prepared) {
        L4.k_2.e(prepared, "prepared");
        source = prepared;
        buffer = new byte[0];
    }

    @Override
    public void close() {
        W4.i0_2 completion;
        // The reset runs under the object's lock, and the request is taken and nulled there, so a
        // repeated close finds null and skips c(null), which runs outside the lock.
        synchronized (this) {
            open = false;
            generation.incrementAndGet();
            completion = job;
            job = null;
            buffer = new byte[0];
            bufferOffset = 0;
        }

        if (completion != null) completion.c(null);
    }
}
