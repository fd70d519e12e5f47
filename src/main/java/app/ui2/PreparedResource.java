/*
 * Holds a byte buffer, counters and one pending request alongside an IndexedVodSource, and resets
 * them on close.
 */
package app.ui2;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicLong;

public final class PreparedResource implements Closeable {
    public final IndexedVodSource statement;
    public byte[] buffer;
    public int pendingCount;
    public long position;
    public long limit;
    public volatile W4.Z_2 pendingRequest;
    public volatile boolean active;
    public final AtomicLong closeCount = new AtomicLong();

    public PreparedResource(IndexedVodSource prepared) {
        L4.k_2.e(prepared, "prepared");
        statement = prepared;
        buffer = new byte[0];
    }

    @Override
    public void close() {
        W4.i0_2 completion;
        // The reset runs under the object's lock, and the request is taken and nulled there, so a
        // repeated close finds null and skips c(null), which runs outside the lock.
        synchronized (this) {
            active = false;
            closeCount.incrementAndGet();
            completion = pendingRequest;
            pendingRequest = null;
            buffer = new byte[0];
            pendingCount = 0;
        }

        if (completion != null) completion.c(null);
    }
}
