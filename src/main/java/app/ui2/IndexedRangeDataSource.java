/*
 * Serves byte ranges of one prepared IndexedVodSource through the X1.c_2 contract: k0 opens a
 * range, p0 reads from it and close ends it. All range state lives in the CachedDataSource
 * descriptor, and every change to it is made while synchronized on the descriptor. Every open
 * bumps a generation counter, so a read that fetched outside the lock can tell the range was
 * closed or reopened meanwhile. Reads fill a buffer with chunks of at most 256 KiB from the source
 * and copy out of it. The Uri and the active flag record the open state for b0 and for pairing i
 * on open with d on close.
 */
package app.ui2;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedRangeDataSource extends X1.c_2 {
    public android.net.Uri dataSource;
    public boolean active;
    /**
     * Used in k0 to check that a requested Uri matches this source's url.
     */
    public final IndexedVodSource description;
    public final CachedDataSource descriptor;

    public IndexedRangeDataSource(IndexedVodSource prepared) {
        super(true);
        Intrinsics.checkNotNullParameter(prepared, "prepared");
        this.description = prepared;
        this.descriptor = new CachedDataSource(prepared);
    }

    @Override
    public final android.net.Uri b0() {
        return this.dataSource;
    }

    @Override
    public final void close() {
        // The descriptor is closed first. The finally block always clears the Uri and calls d only
        // if a range was opened, so a second close does not call d again.
        try {
            this.descriptor.close();
        } finally {
            this.dataSource = null;
            if (this.active) {
                this.active = false;
                d();
            }
        }
    }

    @Override
    public final long k0(X1.m_2 dataSpec) throws IOException {
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        // Only a spec whose b field is 1 and whose Uri text equals the prepared url is accepted.
        // Anything else fails before any state changes.
        if (dataSpec.b != 1 || !Intrinsics.areEqual(dataSpec.a.toString(), this.description.mediaUri)) {
            throw new IOException("Recurso indexado no permitido");
        }
        f();
        CachedDataSource reader = this.descriptor;
        long position = dataSpec.e;
        long length = dataSpec.f;
        Long requested = length;
        // A length of -1 means no fixed length; the range then runs to the end of the confirmed
        // size.
        if (length == -1L) {
            requested = null;
        }
        long openedLength;
        synchronized (reader) {
            // Only one range can be open at a time, so calling k0 twice without close throws.
            if (reader.open) {
                throw new IllegalStateException("Indexed range already open");
            }
            reader.source.checkAllowed();
            long size = reader.source.description.length;
            // Example with size 1000 and position 900: a length of 100 passes, 101 fails, and no
            // length opens 100 bytes. A position equal to size passes only with no length and
            // opens 0 bytes.
            if (position < 0L || position > size || requested != null && (requested <= 0L || requested > size - position)) {
                throw new IOException("Rango de video fuera del archivo confirmado");
            }
            // The new generation invalidates any read still in progress from an earlier open. The
            // empty buffer makes the first p0 fetch.
            reader.generation.incrementAndGet();
            reader.position = position;
            reader.remaining = requested != null ? requested.longValue() : size - position;
            reader.buffer = new byte[0];
            reader.bufferOffset = 0;
            reader.open = true;
            openedLength = reader.remaining;
        }
        this.dataSource = dataSpec.a;
        this.active = true;
        i(dataSpec);
        // This is the total number of bytes p0 will deliver for this range.
        return openedLength;
    }

    @Override
    public final int p0(byte[] buffer, int offset, int length) throws EOFException, InterruptedIOException {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        CachedDataSource reader = this.descriptor;
        reader.getClass();
        // The check is written as offset > buffer.length - length so it does not overflow int the
        // way offset + length could.
        if (offset < 0 || length < 0 || offset > buffer.length - length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int consumed = 0;
        transfer: {
            // A zero length returns 0 at once, without waiting on the source or checking that the
            // range is open.
            if (length != 0) {
                reader.source.checkAllowed();
                long generation;
                x4.i request;
                synchronized (reader) {
                    if (!reader.open) {
                        throw new InterruptedIOException("Rango de video cerrado");
                    }
                    // Once remaining reaches 0, -1 is returned as end of range and c is not
                    // called.
                    if (reader.remaining == 0L) {
                        consumed = -1;
                        break transfer;
                    }
                    generation = reader.generation.get();
                    // Buffer drained: fetch the next chunk of at most 256 KiB.
                    if (reader.bufferOffset == reader.buffer.length) {
                        Long start = reader.position;
                        // Example: 100000 bytes remaining asks for 100000; 1000000 remaining asks
                        // for 262144.
                        Integer chunkSize = (int) Math.min(262144L, reader.remaining);
                        request = new x4.i(start, chunkSize);
                    } else {
                        request = null;
                    }
                }
                // The fetch runs outside the lock, so close or a new open is not held up by it.
                // The captured generation is checked again after the fetch.
                if (request != null) {
                    W4.Z_2 job = new W4.Z_2(null);
                    synchronized (reader) {
                        reader.job = job;
                        // The range was closed or reopened meanwhile: cancel the fetch.
                        if (!reader.open || generation != reader.generation.get()) {
                            job.c(null);
                        }
                    }
                    byte[] fetched;
                    try {
                        // request.l and request.m hold the start position and chunk size built
                        // above.
                        fetched = reader.source.readRange(((Number) request.l).longValue(), ((Number) request.m).intValue(), job);
                    } finally {
                        // This runs whether or not readRange throws, and reader.job is cleared
                        // only if no newer job has replaced it.
                        job.j0();
                        if (reader.job == job) {
                            reader.job = null;
                        }
                    }
                    synchronized (reader) {
                        // A chunk that arrives after a close or reopen is dropped and never
                        // stored.
                        if (!reader.open || generation != reader.generation.get()) {
                            throw new InterruptedIOException("Rango de video cerrado");
                        }
                        reader.buffer = fetched;
                        reader.bufferOffset = 0;
                    }
                }
                synchronized (reader) {
                    if (!reader.open || generation != reader.generation.get()) {
                        throw new InterruptedIOException("Rango de video cerrado");
                    }
                    // The copy is limited by what is left in the buffer, so one call can return
                    // fewer bytes than asked. For example, with 262144 buffered, 200000 already
                    // used and length 100000, it copies 62144.
                    consumed = Math.min(length, reader.buffer.length - reader.bufferOffset);
                    byte[] cached = reader.buffer;
                    int from = reader.bufferOffset;
                    y4.l_2.D(offset, from, from + consumed, cached, buffer);
                    reader.bufferOffset += consumed;
                    long position = reader.position;
                    long count = consumed;
                    reader.position = position + count;
                    reader.remaining -= count;
                }
            }
        }
        // c is only called with a positive byte count; 0 and -1 are not reported.
        if (consumed > 0) {
            c(consumed);
        }
        return consumed;
    }
}
