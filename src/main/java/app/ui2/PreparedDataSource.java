/*
 * Serves exactly two URIs from an IndexedVodSource: the playlist URL from in-memory manifest bytes
 * and the media URL through an IndexedRangeDataSource. Any other URI is rejected with an
 * IOException. At most one upstream is held at a time: k0 opens it, p0 reads from it and close
 * releases it. openCount works as a generation counter, so a close that arrives while k0 is still
 * opening makes that open fail instead of returning a source that was already closed.
 */
package app.ui2;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class PreparedDataSource implements X1.i {
    /**
     * Listeners are kept so that every later k0 passes them to its new upstream, not only to the
     * one open now.
     */
    public final ArrayList transferListeners;
    public final IndexedVodSource prepared;
    /**
     * volatile so that a close on another thread sees, and clears, the upstream set by k0.
     */
    public volatile X1.c_2 upstream;
    public final java.util.concurrent.atomic.AtomicLong openCount;

    public PreparedDataSource(IndexedVodSource prepared) {
        L4.k_2.e(prepared, "prepared");
        this.prepared = prepared;
        this.transferListeners = new ArrayList<>();
        this.openCount = new java.util.concurrent.atomic.AtomicLong();
    }

    @Override // X1.i
    public final Map B() {
        // Always returns y4.v_2.l, whatever upstream is open.
        return y4.v_2.l;
    }

    @Override // X1.i
    public final Uri b0() {
        X1.i current = this.upstream;
        if (current != null) {
            return current.b0();
        }
        return null;
    }

    @Override // X1.i
    public final void close() throws IOException {
        // Incrementing first lets an open still in progress detect this close; the finally clears
        // upstream even if the upstream close throws.
        this.openCount.incrementAndGet();
        try {
            X1.i current = this.upstream;
            if (current != null) {
                current.close();
            }
        } finally {
            this.upstream = null;
        }
    }

    @Override // X1.i
    public final long k0(X1.m_2 dataSpec) throws IOException {
        L4.k_2.e(dataSpec, "dataSpec");
        // A second k0 without a close in between fails with IllegalStateException.
        if (this.upstream != null) {
            throw new IllegalStateException("Check failed.");
        }
        // a close() while opening bumps the counter and invalidates this open
        long openGeneration = this.openCount.get();
        this.prepared.checkAllowed();
        String uri = dataSpec.a.toString();
        X1.c_2 indexedRangeDataSource;
        // The URI string is compared with L4.k_2.a against playlistUrl first, then against
        // mediaUrl; any other URI is rejected before a source is built.
        if (L4.k_2.a(uri, this.prepared.playlistUri)) {
            byte[] manifest = this.prepared.description.playlist;
            // A video whose description has no manifest bytes cannot be opened through its
            // playlist URL.
            if (manifest == null) {
                throw new IOException("Este video no usa un manifiesto local");
            }
            indexedRangeDataSource = new X1.d_2(manifest);
        } else {
            if (!L4.k_2.a(uri, this.prepared.mediaUri)) {
                throw new IOException("Recurso externo rechazado por el reproductor indexado");
            }
            indexedRangeDataSource = new IndexedRangeDataSource(this.prepared);
        }
        Iterator it = this.transferListeners.iterator();
        while (it.hasNext()) {
            indexedRangeDataSource.z((X1.D_2) it.next());
        }
        // upstream is set before the open, so a concurrent close can close this source while it is
        // opening.
        this.upstream = indexedRangeDataSource;
        try {
            long length = indexedRangeDataSource.k0(dataSpec);
            // e.g. openGeneration is 7; a close during the open moves the counter to 8, so the
            // length is discarded and InterruptedIOException is thrown into the catch below.
            if (openGeneration == this.openCount.get()) {
                return length;
            }
            throw new InterruptedIOException("Recurso indexado cerrado");
        } catch (Exception e) {
            // Any failure, including the interruption above, bumps the counter again, closes and
            // clears upstream, and rethrows the original exception, leaving the object ready for a
            // new k0.
            this.openCount.incrementAndGet();
            try {
                X1.i current = this.upstream;
                if (current != null) {
                    current.close();
                }
            } finally {
                this.upstream = null;
            }
            throw e;
        }
    }

    @Override // S1.h_2
    public final int p0(byte[] buffer, int offset, int length) throws IOException {
        L4.k_2.e(buffer, "buffer");
        // checkOpen runs before every read, not only on open.
        this.prepared.checkAllowed();
        S1.h_2 current = this.upstream;
        // Reading before an open or after a close fails with IOException rather than returning a
        // count.
        if (current == null) {
            throw new IOException("Recurso indexado cerrado");
        }
        return current.p0(buffer, offset, length);
    }

    @Override // X1.i
    public final void z(X1.D_2 transferListener) {
        L4.k_2.e(transferListener, "transferListener");
        // A listener added while a source is open reaches the current upstream at once and every
        // later one through k0.
        this.transferListeners.add(transferListener);
        X1.c_2 current = this.upstream;
        if (current != null) {
            current.z(transferListener);
        }
    }
}
