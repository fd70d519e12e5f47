/*
 * Owns one indexed playback session: the described file, the transport that fetches its bytes, and
 * the allowed gate, which must keep returning true. Readers call checkNotClosed and readRange,
 * which tracks each in-flight job in activeReads, while sinks register separately. Close takes
 * effect once: it calls a(null) on every active read job, closes every registered sink and then
 * releases the transport. After that, checkNotClosed, readRange and registerSink throw.
 */
package app.player;

import app.portal2.IndexedVodTransport;
import app.portal2.ContainerFormat;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

/**
 * Local transport served to the player through the app-private {@code jjgv-indexed} URI family.
 */
public final class PreparedIndexedVod implements Closeable {
    public final PlaylistResult description;
    public final IndexedVodTransport source;
    public final Function0 allowed;
    public final AtomicBoolean closed;
    public final LinkedHashSet activeReads;
    public final LinkedHashSet sinks;
    public List groups;
    public String language;
    public final String indexUrl;
    public final String mediaUrl;
    
    public PreparedIndexedVod(PlaylistResult description, IndexedVodTransport source, Function0 allowed) {
        this.description = description;
        this.source = source;
        this.allowed = allowed;
        closed = new AtomicBoolean(false);
        activeReads = new LinkedHashSet<>();
        // A random session id per instance keeps the URLs of separate sessions distinct; the index
        // URL and the media URL share it.
        String sessionId = UUID.randomUUID().toString();
        sinks = new LinkedHashSet<>();
        groups = EmptyList.INSTANCE;
        language = "JAN";
        indexUrl = "jjgv-indexed://playback/" + sessionId + "/index.m3u8";
        ContainerFormat mpegTs = ContainerFormat.MPEG_TS;
        // An MPEG_TS description gets a media URL ending in media.ts; any other format ends in
        // media.mp4.
        mediaUrl = "jjgv-indexed://playback/" + sessionId + "/media." + (description.format == mpegTs ? "ts" : "mp4");
    }
    
    public final void checkNotClosed() {
        // Both failures are checked exceptions. rethrowUnchecked lets them leave a method that
        // declares none, so callers see InterruptedIOException after close and IOException once
        // allowed returns false.
        try {
            if (closed.get()) {
                throw new InterruptedIOException("La reproducci\u00f3n indexada est\u00e1 cerrada");
            }
            if (!(Boolean) allowed.invoke()) {
                throw new IOException("La cuenta o el perfil cambiaron; abre la fuente de nuevo");
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    
    public final byte[] readRange(long position, int length, S3.W_2 job) throws EOFException, InterruptedIOException {
        // Checking and registering under the same lock that close takes to collect activeReads
        // means either close sees this job, or this call sees closed as true and throws.
        synchronized (activeReads) {
            checkNotClosed();
            activeReads.add(job);
        }
        byte[] bytes;
        try {
            bytes = (byte[]) S3.w_2.v(job, new RangeReadTask(this, position, length, null));
            checkNotClosed();
            // A short response is an error, not a partial read; for example, a request for 262144
            // bytes that gets 100000 throws EOFException.
            if (bytes.length != length) {
                throw new EOFException("La respuesta de video no contiene el rango completo");
            }
        } catch (CancellationException e) {
            throw new InterruptedIOException("Lectura de video cancelada");
        } finally {
            synchronized (activeReads) {
                // Removal sits in finally, so the job leaves the set on success, failure and
                // cancellation alike.
                activeReads.remove(job);
            }
        }
        return bytes;
    }
    
    @Override
    public final void close() {
        // compareAndSet makes any repeated or concurrent call return at once, so teardown runs a
        // single time.
        if (!closed.compareAndSet(false, true)) {
            return;
        }
        Iterable reads;
        // closed is already true, so readRange can no longer add jobs after this collection is
        // taken.
        synchronized (activeReads) {
            reads = u3.m_2.r0(activeReads);
        }
        for (S3.U_2 read : (Iterable<S3.U_2>) reads) {
            read.a(null);
        }
        Iterable openSinks;
        synchronized (sinks) {
            openSinks = u3.m_2.r0(sinks);
            sinks.clear();
        }
        for (Closeable sink : (Iterable<Closeable>) openSinks) {
            // Each sink is closed in its own try; a failure is wrapped and discarded, so the
            // remaining sinks still close and the source is still released.
            try {
                sink.close();
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        source.release();
    }

    public final void registerSink(ChannelSink sink) {
        synchronized (sinks) {
            // The same check under the same lock as in close keeps a sink from being added after
            // close has drained the set.
            checkNotClosed();
            sinks.add(sink);
        }
    }

    public final void unregisterSink(ChannelSink sink) {
        synchronized (sinks) {
            sinks.remove(sink);
        }
    }

    @Override
    public final String toString() {
        return "PreparedIndexedVod(<local playback machinery>)";
    }
    
    /**
     * Because of generic erasure the cast does nothing at run time, so a checked exception is
     * thrown as it is; the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
