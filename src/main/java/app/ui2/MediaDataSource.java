/*
 * Wraps a data source that is created fresh for each open. k0 first turns the requested spec into
 * a MediaRequest through httpFactory. It then obtains a new upstream from upstreamFactory,
 * attaches every stored transfer listener, and opens it with the resolved URI and headers. Reads,
 * URI and header lookups go to that upstream while it is open, and close discards it.
 * requestCounter works as a generation number, so a close arriving while k0 is still preparing
 * cancels that open.
 */
package app.ui2;

import android.net.Uri;

import app.playback.MediaRequestListener;
import portal.MediaRequest;
import portal.MediaRequestFactory;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class MediaDataSource implements X1.i {
    /**
     * Null when nothing is open, and k0 refuses to run while it is set. volatile makes a close on
     * another thread visible to k0's checks.
     */
    public volatile X1.i upstream;
    public final X1.h_2 upstreamFactory;
    public final MediaRequestFactory httpFactory;
    public final Long targetLength;
    public final K4.a_2 clock;
    public final K4.f_2 eventListener;
    public final ArrayList transferListeners;
    public final AtomicLong requestCounter;

    public MediaDataSource(X1.h_2 upstreamFactory, MediaRequestFactory httpFactory, Long targetLength,
            MediaRequestListener eventListener) {
        CurrentTimeMillisRef currentTime = CurrentTimeMillisRef.currentTimeMillisRef;
        this.upstreamFactory = upstreamFactory;
        this.httpFactory = httpFactory;
        this.targetLength = targetLength;
        this.clock = currentTime;
        this.eventListener = eventListener;
        this.transferListeners = new ArrayList<>();
        this.requestCounter = new AtomicLong();
    }

    @Override
    public final Map B() {
        X1.i upstream = this.upstream;
        Map map;
        if (upstream != null) {
            map = upstream.B();
            if (map != null) {
                return map;
            }
        }
        map = y4.v_2.l;
        return map;
    }

    @Override
    public final Uri b0() {
        X1.i upstream = this.upstream;
        return upstream != null ? upstream.b0() : null;
    }

    @Override
    public final void close() throws IOException {
        // Bumped before closing so any k0 still in setup sees a different value and aborts.
        // upstream is cleared in finally even if its close throws.
        requestCounter.incrementAndGet();
        try {
            X1.i upstream = this.upstream;
            if (upstream != null) {
                upstream.close();
            }
        } finally {
            this.upstream = null;
        }
    }

    @Override
    public final long k0(X1.m_2 dataSpec) throws IOException {
        L4.k_2.e(dataSpec, "dataSpec");
        if (upstream != null) {
            throw new IllegalStateException("Media request already open");
        }
        // A close() during setup bumps the counter and cancels this request
        long requestId = this.requestCounter.get();
        // A length of -1 means unbounded and is passed on as null. Any other length is passed as
        // given.
        long length = dataSpec.f;
        Long requestedLength = length;
        MediaRequest request;
        try {
            if (length == -1L) {
                requestedLength = null;
            }
            K4.f_2 eventListener = this.eventListener;
            if (eventListener != null) {
                String sourceUrl = dataSpec.a.toString();
                L4.k_2.d(sourceUrl, "toString(...)");
                // The listener hears about each open twice: here with the original URL before
                // resolution, and again with request.uri after the upstream opens.
                eventListener.f(sourceUrl, dataSpec.e, requestedLength);
            }
            MediaRequestFactory httpFactory = this.httpFactory;
            String requestUrl = dataSpec.a.toString();
            L4.k_2.d(requestUrl, "toString(...)");
            request = y4.z_2.F(httpFactory, requestUrl, dataSpec.e, requestedLength, targetLength,
                    ((Number) this.clock.b()).longValue());
        } catch (Exception e) {
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            throw new IOException("No se pudo preparar la solicitud multimedia");
        }
        Uri uri = Uri.parse(request.uri);
        X1.i dataSource = this.upstreamFactory.i();
        for (X1.D_2 listener : (ArrayList<X1.D_2>) transferListeners) {
            ((X1.c_2) dataSource).z(listener);
        }
        upstream = dataSource;
        // Example: requestId is read as 4 and a close meanwhile makes the counter 5. The new
        // upstream is then closed and the open fails with InterruptedIOException.
        if (requestId != this.requestCounter.get()) {
            ((HttpMediaDataSource) dataSource).close();
            upstream = null;
            throw new InterruptedIOException("Media request cancelled");
        }
        try {
            // The resolved URI and headers replace those in a builder taken from dataSpec, and the
            // rebuilt spec is what the upstream opens.
            X1.l_2 builder = dataSpec.a();
            builder.e = uri;
            builder.g = request.headers;
            X1.m_2 resolvedSpec = builder.d();
            long opened = ((HttpMediaDataSource) dataSource).k0(resolvedSpec);
            K4.f_2 eventListener = this.eventListener;
            if (eventListener != null) {
                eventListener.f(request.uri, dataSpec.e, requestedLength);
            }
            return opened;
        } catch (Exception e) {
            try {
                ((HttpMediaDataSource) dataSource).close();
            } finally {
                upstream = null;
            }
            throw e;
        }
    }

    @Override
    public final int p0(byte[] buffer, int offset, int length) throws IOException {
        L4.k_2.e(buffer, "buffer");
        S1.h_2 upstream = this.upstream;
        if (upstream == null) {
            throw new IOException("Media request is not open");
        }
        return upstream.p0(buffer, offset, length);
    }

    @Override
    public final void z(X1.D_2 transferListener) {
        // Listeners are kept for every later upstream and also attached to the current one if
        // open. A listener added twice is stored twice.
        L4.k_2.e(transferListener, "transferListener");
        transferListeners.add(transferListener);
        X1.i upstream = this.upstream;
        if (upstream != null) {
            upstream.z(transferListener);
        }
    }
}
