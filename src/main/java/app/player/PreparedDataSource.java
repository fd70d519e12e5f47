/*
 * A data source for one prepared indexed video that serves exactly two URIs. The index URL is
 * answered from the in-memory local manifest. The media URL is answered through an
 * IndexedDataSource. Any other URI fails with IOException. B opens the matching inner source,
 * attaches every transfer listener added so far, and keeps the source in current; n0 reads through
 * it and close releases it. closeCount lets an open detect a close that ran while the open was in
 * progress.
 */
package app.player;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class PreparedDataSource implements z1.i_2 {
    public final PreparedIndexedVod prepared;
    /**
     * Kept so that listeners added before an open are attached to each new inner source.
     */
    public final ArrayList transferListeners;
    // Incremented on every close, so an open that overlaps a close can be detected.
    public final AtomicLong closeCount;
    /**
     * The inner source of the current open, or null when closed. It is volatile because O, n0 and
     * close read it without locking.
     */
    public volatile z1.c_2 current;

    public PreparedDataSource(PreparedIndexedVod preparedIndexedVod) {
        H3.k_2.e(preparedIndexedVod, "prepared");
        this.prepared = preparedIndexedVod;
        this.transferListeners = new ArrayList();
        this.closeCount = new AtomicLong();
    }

    @Override
    public final void p(z1.B_2 transferListener) {
        H3.k_2.e(transferListener, "transferListener");
        this.transferListeners.add(transferListener);
        z1.c_2 source = this.current;
        if (source != null) {
            source.p(transferListener);
        }
    }

    @Override
    public final long B(z1.l_2 dataSpec) throws IOException {
        H3.k_2.e(dataSpec, "dataSpec");
        z1.c_2 source = null;
        // A second open without a close in between is rejected.
        if (this.current != null) {
            throw new IllegalStateException("Check failed.");
        }
        // Sampled before opening. If close runs during source.B, for example moving the count from
        // 3 to 4, the open that otherwise succeeded ends with InterruptedIOException.
        long generation = this.closeCount.get();
        this.prepared.checkNotClosed();
        String uri = dataSpec.a.toString();
        if (H3.k_2.a(uri, this.prepared.indexUrl)) {
            byte[] manifest = this.prepared.description.localManifest;
            // A null manifest means the index URL cannot be served for this video.
            if (manifest == null) {
                throw new IOException("Este video no usa un manifiesto local");
            }
            source = new z1.d_2(manifest);
        } else {
            if (!H3.k_2.a(uri, this.prepared.mediaUrl)) {
                throw new IOException("Recurso externo rechazado por el reproductor indexado");
            }
            source = new IndexedDataSource(this.prepared);
        }
        for (Object listener : this.transferListeners) {
            source.p((z1.B_2) listener);
        }
        // Set before the inner open so that a close running meanwhile can reach and close this
        // source.
        this.current = source;
        try {
            long length = source.B(dataSpec);
            if (generation != this.closeCount.get()) {
                throw new InterruptedIOException("Recurso indexado cerrado");
            }
            return length;
        } catch (Exception exception) {
            this.closeCount.incrementAndGet();
            try {
                z1.c_2 opened = this.current;
                if (opened != null) {
                    opened.close();
                }
            } finally {
                this.current = null;
            }
            throw exception;
        }
    }

    @Override
    public final Uri O() {
        z1.c_2 source = this.current;
        return source == null ? null : source.O();
    }

    @Override
    public final Map f0() {
        // Returns the same u3.v_2.k map on every call.
        return u3.v_2.k;
    }

    @Override
    public final int n0(byte[] buffer, int offset, int length) throws IOException {
        H3.k_2.e(buffer, "buffer");
        // Checks the prepared video before touching current. A null current means the source is
        // closed or not opened, and the read fails with IOException.
        this.prepared.checkNotClosed();
        u1.g reader = this.current;
        if (reader == null) {
            throw new IOException("Recurso indexado cerrado");
        }
        return reader.n0(buffer, offset, length);
    }

    @Override
    public final void close() throws IOException {
        // The count is incremented before closing so that an open in progress fails its generation
        // check. current is cleared even if the inner close throws.
        this.closeCount.incrementAndGet();
        try {
            z1.c_2 source = this.current;
            if (source != null) {
                source.close();
            }
        } finally {
            this.current = null;
        }
    }
}
