/*
 * Manages one indexed VOD playback session. It builds playlist and media URIs under a random UUID,
 * serves byte ranges through coroutine jobs, and tracks open readers so that close can cancel jobs
 * and close readers together. Every read and registration first checks that the session is not
 * closed and that allowed returns true. Because close sets the flag before it copies each set, and
 * register and readRange check the flag under the same lock before adding, no job or reader can be
 * added after close has taken its copy.
 */
package app.ui2;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import portal.VodChunkCache;
import portal.ContainerFormat;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class IndexedVodSource implements Closeable {
    public final PlaylistResult description;
    public final VodChunkCache chunkCache;
    public final Function0 allowed;
    /**
     * compareAndSet in close lets its cleanup run only once, even when several threads call it.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final LinkedHashSet activeJobs = new LinkedHashSet();
    public final String playlistUri;
    public final String mediaUri;
    public final LinkedHashSet openReaders;
    /**
     * Starts as an empty list.
     */
    public List segments;
    /**
     * Defaults to "JAN".
     */
    public String title;

    public IndexedVodSource(PlaylistResult description, VodChunkCache vodChunkCache, Function0 allowed) {
        CurrentTimeMillisProvider currentTimeMillisProvider = CurrentTimeMillisProvider.INSTANCE;
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(allowed, "allowed");
        this.description = description;
        this.chunkCache = vodChunkCache;
        this.allowed = allowed;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        this.openReaders = linkedHashSet;
        this.segments = EmptyList.INSTANCE;
        this.title = "JAN";
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        // Both URIs share the same UUID path, and the media name ends in .ts for MPEG_TS and .mp4
        // for every other format.
        this.playlistUri = "jjgv-indexed://playback/" + uuid + "/index.m3u8";
        ContainerFormat containerFormat = ContainerFormat.MPEG_TS;
        this.mediaUri = "jjgv-indexed://playback/" + uuid + "/media." + (description.format == containerFormat ? "ts" : "mp4");
    }

    /**
     * The closed flag is checked first, so a closed session throws InterruptedIOException even
     * when allowed would also fail. Otherwise a false allowed throws IOException, and rethrow
     * passes every exception through unchanged, including one thrown by allowed.invoke.
     */
    public final void checkAllowed() {
        try {
            if (this.closed.get()) {
                throw new InterruptedIOException("La reproducción indexada está cerrada");
            }
            if (((Boolean) this.allowed.invoke()).booleanValue()) {
                return;
            }
            throw new IOException("La cuenta o el perfil cambiaron; abre la fuente de nuevo");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Takes the bytes from W4.x.v, running ReadRangeCoroutine on the given job. The result must be
     * exactly length bytes long, or EOFException is thrown. A cancelled job surfaces as
     * InterruptedIOException.
     */
    public final byte[] readRange(long offset, int length, W4.Z_2 job) throws EOFException, InterruptedIOException {
        byte[] bArr;
        LinkedHashSet linkedHashSet = this.activeJobs;
        // The job is tracked so close() can cancel a pending read.
        synchronized (linkedHashSet) {
            // If this check fails, the job is never added, and since the throw comes before the
            // try, the finally block does not run.
            checkAllowed();
            linkedHashSet.add(job);
        }
        try {
            bArr = (byte[]) W4.x.v(job, new ReadRangeCoroutine(this, offset, length, null));
            // Checked again after the read, so bytes that arrive after a close or an account
            // change are thrown away rather than returned.
            checkAllowed();
            if (bArr.length != length) {
                throw new EOFException("La respuesta de video no contiene el rango completo");
            }
            return bArr;
        } catch (CancellationException | InterruptedException e) {
            throw new InterruptedIOException("Lectura de video cancelada");
        } finally {
            synchronized (linkedHashSet) {
                // Removes the job on every path, which is why close copies the job set but does
                // not clear it.
                linkedHashSet.remove(job);
            }
        }
    }

    @Override
    public final void close() {
        // Runs in order: cancel the jobs, close the readers, release the cache. Each set is copied
        // under its lock and then acted on outside it.
        if (this.closed.compareAndSet(false, true)) {
            Iterable jobs;
            LinkedHashSet linkedHashSet = this.activeJobs;
            synchronized (linkedHashSet) {
                jobs = CollectionsKt.toList(linkedHashSet);
            }
            Iterator iterator = jobs.iterator();
            while (iterator.hasNext()) {
                ((Job) iterator.next()).cancel(null);
            }
            Iterable readers;
            LinkedHashSet linkedHashSet2 = this.openReaders;
            synchronized (linkedHashSet2) {
                readers = CollectionsKt.toList(linkedHashSet2);
                linkedHashSet2.clear();
            }
            Iterator iterator2 = readers.iterator();
            while (iterator2.hasNext()) {
                try {
                    ((Closeable) iterator2.next()).close();
                } catch (Throwable th) {
                    // A failure from one reader is caught and discarded, so the remaining readers
                    // are still closed and the cache is still released.
                    ResultKt.createFailure(th);
                }
            }
            this.chunkCache.release();
        }
    }

    public final void register(Closeable reader) {
        LinkedHashSet linkedHashSet = this.openReaders;
        synchronized (linkedHashSet) {
            checkAllowed();
            linkedHashSet.add(reader);
        }
    }

    /**
     * Does not check allowed, so readers can still remove themselves after close or after an
     * account change.
     */
    public final void unregister(Closeable reader) {
        LinkedHashSet linkedHashSet = this.openReaders;
        synchronized (linkedHashSet) {
            linkedHashSet.remove(reader);
        }
    }

    @Override
    public final String toString() {
        return "PreparedIndexedVod(<local playback machinery>)";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
