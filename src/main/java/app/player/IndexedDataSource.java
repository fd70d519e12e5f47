/*
 * Serves the player the bytes of the one prepared media URL, one bounded range at a time. Opening
 * checks the spec against prepared.mediaUrl and the confirmed file size, then resets rangeState to
 * the requested window. Reads pull chunks through prepared.readRange into rangeState's buffer and
 * hand bytes out from there. The generation counter in rangeState ties each read to the open that
 * started it, so a close or reopen during a fetch makes that read fail instead of publishing stale
 * bytes. Closing releases rangeState first, then runs b() only if an open had succeeded.
 */
package app.player;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedDataSource extends z1.c_2 {
    public final PreparedIndexedVod prepared;
    public final IndexedRangeState rangeState;
    /**
     * Set only after B fully succeeds; it gates the single b() call in close.
     */
    public boolean opened;
    public Uri uri;
    
    public IndexedDataSource(PreparedIndexedVod prepared) {
        super(true);
        this.prepared = prepared;
        rangeState = new IndexedRangeState(prepared);
    }

    @Override
    public final long B(z1.l_2 dataSpec) throws IOException {
        // Accepts only a spec whose b is 1 and whose URI string equals mediaUrl exactly; anything
        // else fails before any state is touched.
        if (dataSpec.b != 1 || !Intrinsics.areEqual(dataSpec.a.toString(), prepared.mediaUrl)) {
            throw new IOException("Recurso indexado no permitido");
        }
        d();
        IndexedRangeState rangeState = this.rangeState;
        long position = dataSpec.e;
        long length = dataSpec.f;
        Long requestedLength = length;
        // A length of -1 means open-ended, so it becomes null and the range runs to the end of the
        // file.
        if (length == -1L) {
            requestedLength = null;
        }
        long openedLength;
        synchronized (rangeState) {
            // A second open without an intervening close throws instead of silently resetting a
            // live range.
            if (rangeState.open) {
                throw new IllegalStateException("Indexed range already open");
            }
            rangeState.prepared.checkNotClosed();
            long size = rangeState.prepared.description.size;
            // Example with size 1000: position 1000 and length -1 opens with rangeLength 0, so the
            // first read returns -1. Position 990 with length 20 fails because 20 > 10, and any
            // length of 0 fails.
            if (position < 0L || position > size
                    || requestedLength != null && (requestedLength <= 0L || requestedLength > size - position)) {
                throw new IOException("Rango de video fuera del archivo confirmado");
            }
            // Bumping generation before the reset makes any read still holding the old value fail
            // its next check.
            rangeState.generation.incrementAndGet();
            rangeState.rangeStart = position;
            rangeState.rangeLength = requestedLength != null ? requestedLength.longValue() : size - position;
            rangeState.buffer = new byte[0];
            rangeState.bufferPosition = 0;
            rangeState.open = true;
            openedLength = rangeState.rangeLength;
        }
        uri = dataSpec.a;
        opened = true;
        e(dataSpec);
        return openedLength;
    }

    @Override
    public final Uri O() {
        return uri;
    }
    
    @Override
    public final void close() {
        // The finally block clears uri and runs b() even when rangeState.close throws.
        try {
            rangeState.close();
        } finally {
            uri = null;
            // The opened flag ensures b() runs once per successful open; a repeated close skips
            // it.
            if (opened) {
                opened = false;
                b();
            }
        }
    }

    @Override
    public final int n0(byte[] buffer, int offset, int length) throws EOFException, InterruptedIOException {
        IndexedRangeState rangeState = this.rangeState;
        // Rejects windows outside the caller's array. For example, an array of length 10 with
        // offset 8 and length 4 fails because 8 > 6.
        if (offset < 0 || length < 0 || offset > buffer.length - length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int bytesRead = 0;
        readBlock: {
            // A zero-length request returns 0 without touching the range state.
            if (length != 0) {
                rangeState.prepared.checkNotClosed();
                long generation;
                Pair fetch;
                synchronized (rangeState) {
                    if (!rangeState.open) {
                        throw new InterruptedIOException("Rango de video cerrado");
                    }
                    // An exhausted range reports -1 as end of input; the break also skips the
                    // byte-count report at the end.
                    if (rangeState.rangeLength == 0L) {
                        bytesRead = -1;
                        break readBlock;
                    }
                    // The generation is captured under the lock, so every later check compares
                    // against the open this read started in.
                    generation = rangeState.generation.get();
                    // A fetch happens only when the buffer is fully consumed, so leftover bytes
                    // are served first. For example, rangeLength 300000 is fetched as 262144
                    // bytes, then 37856.
                    if (rangeState.bufferPosition == rangeState.buffer.length) {
                        // Fetch at most 256 KiB of the remaining range per request.
                        Long start = rangeState.rangeStart;
                        Integer chunk = (int) Math.min(262144L, rangeState.rangeLength);
                        fetch = new Pair(start, chunk);
                    } else {
                        fetch = null;
                    }
                }
                if (fetch != null) {
                    S3.W_2 job = new S3.W_2(null);
                    synchronized (rangeState) {
                        // Publishing the job lets rangeState.close reach it. If a close or reopen
                        // already happened since the snapshot, the same a(null) call close would
                        // make is made here at once.
                        rangeState.currentJob = job;
                        if (!rangeState.open || generation != rangeState.generation.get()) {
                            job.a(null);
                        }
                    }
                    byte[] bytes;
                    try {
                        bytes = rangeState.prepared.readRange(((Number) fetch.getFirst()).longValue(), ((Number) fetch.getSecond()).intValue(), job);
                    } finally {
                        // currentJob is cleared only if it is still this job, so a job registered
                        // by a later read is not dropped.
                        job.h0();
                        if (rangeState.currentJob == job) {
                            rangeState.currentJob = null;
                        }
                    }
                    synchronized (rangeState) {
                        // The lock was released during the fetch, so the state is checked again
                        // and the fetched bytes are discarded if the range moved on.
                        if (!rangeState.open || generation != rangeState.generation.get()) {
                            throw new InterruptedIOException("Rango de video cerrado");
                        }
                        rangeState.buffer = bytes;
                        rangeState.bufferPosition = 0;
                    }
                }
                synchronized (rangeState) {
                    if (!rangeState.open || generation != rangeState.generation.get()) {
                        throw new InterruptedIOException("Rango de video cerrado");
                    }
                    // Hands out whatever is left in the buffer, capped at the request. For
                    // example, a 262144-byte buffer at position 262000 with length 8192 yields 144
                    // bytes.
                    bytesRead = Math.min(length, rangeState.buffer.length - rangeState.bufferPosition);
                    byte[] source = rangeState.buffer;
                    int position = rangeState.bufferPosition;
                    u3.l_2.y(offset, position, position + bytesRead, source, buffer);
                    rangeState.bufferPosition += bytesRead;
                    long start = rangeState.rangeStart;
                    long consumed = bytesRead;
                    // Advancing rangeStart while shrinking rangeLength keeps the next fetch
                    // aligned with what was delivered; once rangeLength reaches 0, the next read
                    // returns -1.
                    rangeState.rangeStart = start + consumed;
                    rangeState.rangeLength -= consumed;
                }
            }
        }
        // Only positive counts are reported through a(), never 0 or -1.
        if (bytesRead > 0) {
            a(bytesRead);
        }
        return bytesRead;
    }
}
