/*
 * Data source wrapper that resolves each media URI into a MediaRequest before any bytes are
 * fetched. Opening calls the optional streamKey hook, resolves the request through
 * PlayerHelpers.resolveMediaRequest using the current time, and creates an upstream source from
 * sourceFactory. It then opens that source with the resolved URI and headers. Reads, the URI and
 * the response headers are all delegated to the current upstream. Transfer listeners are kept so
 * they can be attached to each new upstream, and the open counter lets close() cancel an open that
 * is still in progress.
 */
package app.player;

import android.net.Uri;

import app.portal2.MediaRequest;
import app.portal2.MediaRequestFactory2;
import app.playback.PlayerHelpers;

import G3.Function0;
import G3.Function3;
import H3.Intrinsics;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class MediaRequestDataSource implements z1.i_2 {
    /**
     * Non-null only between a successful open and the next close, and it is volatile because
     * close() may run on another thread while B() is preparing.
     */
    public volatile z1.i_2 upstream;
    public final B1.v_2 sourceFactory;
    public final MediaRequestFactory2 requestFactory;
    public final Long requestLength;
    public final Function0 clock;
    public final Function3 streamKey;
    /**
     * Listeners persist across opens; they are never removed, so each upstream created later
     * receives all of them.
     */
    public final ArrayList transferListeners;
    /**
     * Bumped by every close(); B() compares it before and after preparation to detect a concurrent
     * close.
     */
    public final AtomicLong openCount;

    public MediaRequestDataSource(B1.v_2 v_2Var, MediaRequestFactory2 mediaRequestFactory2, Long l, TaggedLambda taggedLambda) {
        CurrentTimeMillisAction currentTimeMillisAction = CurrentTimeMillisAction.instance;
        this.sourceFactory = v_2Var;
        this.requestFactory = mediaRequestFactory2;
        this.requestLength = l;
        this.clock = currentTimeMillisAction;
        this.streamKey = taggedLambda;
        this.transferListeners = new ArrayList();
        this.openCount = new AtomicLong();
    }

    @Override // z1.i_2
    public final long B(z1.l_2 dataSpec) throws IOException {
        Intrinsics.e(dataSpec, "dataSpec");
        // Only one open at a time is allowed; close() must run first.
        if (this.upstream != null) {
            throw new IllegalStateException("Media request already open");
        }
        // The counter is captured before the slow resolve step so that any close() during it can
        // be noticed afterwards.
        long generation = this.openCount.get();
        long length = dataSpec.f;
        Long valueOf = length;
        MediaRequest mediaRequest;
        try {
            // A length of -1 is passed on as null to both streamKey and the resolver.
            if (length == -1L) {
                valueOf = null;
            }
            Function3 streamKey = this.streamKey;
            // streamKey is called twice per open: first with the original URI, and again with the
            // resolved URI after a successful open.
            if (streamKey != null) {
                String string = dataSpec.a.toString();
                Intrinsics.d(string, "toString(...)");
                streamKey.h(string, dataSpec.e, valueOf);
            }
            MediaRequestFactory2 mediaRequestFactory2 = this.requestFactory;
            String string2 = dataSpec.a.toString();
            Intrinsics.d(string2, "toString(...)");
            mediaRequest = PlayerHelpers.resolveMediaRequest(mediaRequestFactory2, string2, dataSpec.e, valueOf, this.requestLength, ((Number) this.clock.a()).longValue());
        } catch (IOException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new IOException("No se pudo preparar la solicitud multimedia");
        }
        Uri uri = Uri.parse(mediaRequest.uri);
        z1.i_2 dataSource = this.sourceFactory.e();
        // The created source is cast to z1.c_2 here and to HttpMediaDataSource below, so
        // sourceFactory must produce a source of both types.
        for (z1.B_2 listener : (ArrayList<z1.B_2>) this.transferListeners) {
            ((z1.c_2) dataSource).p(listener);
        }
        this.upstream = dataSource;
        // A close() issued while the request was being prepared cancels it.
        if (generation != this.openCount.get()) {
            ((HttpMediaDataSource) dataSource).close();
            this.upstream = null;
            throw new InterruptedIOException("Media request cancelled");
        }
        try {
            C2.c_2 builder = dataSpec.a();
            builder.e = uri;
            builder.g = mediaRequest.headers;
            z1.l_2 resolvedSpec = builder.d();
            // Only the URI and headers come from the resolved request; every other field is copied
            // from the caller's dataSpec through its builder.
            long opened = ((HttpMediaDataSource) dataSource).B(resolvedSpec);
            Function3 streamKey2 = this.streamKey;
            if (streamKey2 != null) {
                streamKey2.h(mediaRequest.uri, dataSpec.e, valueOf);
            }
            return opened;
        } catch (Exception e) {
            try {
                ((HttpMediaDataSource) dataSource).close();
            } finally {
                this.upstream = null;
            }
            throw e;
        }
    }

    @Override // z1.i_2
    public final Uri O() {
        z1.i_2 upstream = this.upstream;
        return upstream != null ? upstream.O() : null;
    }

    @Override // z1.i_2
    public final void close() throws IOException {
        // The increment happens even when nothing is open, which also cancels any B() call that is
        // still preparing.
        this.openCount.incrementAndGet();
        try {
            z1.i_2 upstream = this.upstream;
            if (upstream != null) {
                upstream.close();
            }
        } finally {
            this.upstream = null;
        }
    }

    @Override // z1.i_2
    public final Map f0() {
        Map headers;
        z1.i_2 upstream = this.upstream;
        // When there is no upstream, or it returns null headers, the fallback u3.v_2.k is returned
        // instead of null.
        return (upstream == null || (headers = upstream.f0()) == null) ? u3.v_2.k : headers;
    }

    @Override // z1.i_2
    public final int n0(byte[] buffer, int offset, int length) throws IOException {
        Intrinsics.e(buffer, "buffer");
        z1.i_2 upstream = this.upstream;
        // Reading before open, or after close, fails with an IOException instead of returning
        // data.
        if (upstream == null) {
            throw new IOException("Media request is not open");
        }
        return upstream.n0(buffer, offset, length);
    }

    @Override // z1.i_2
    public final void p(z1.B_2 transferListener) {
        Intrinsics.e(transferListener, "transferListener");
        // The listener is stored for later opens and also attached to the current upstream, if one
        // is open.
        this.transferListeners.add(transferListener);
        z1.i_2 upstream = this.upstream;
        if (upstream != null) {
            upstream.p(transferListener);
        }
    }
}
