/*
 * Adapts three kinds of byte source to java.io.InputStream, with the kind fixed at construction.
 * Kind 0 reads from the upstream of an HlsKeyDataSource, kind 1 from a w4.g, and kind 2 from a
 * w4.A_2 whose field l is read and whose field k is called through q when l is empty. Every method
 * switches on kind. Single-byte reads return 0..255, or -1 at end of data, as InputStream
 * requires.
 */
package app.player;

import java.io.IOException;
import java.io.InputStream;

public final class SourceInputStream extends InputStream {
    // 0: upstream of an HlsKeyDataSource, 1: a buffer, 2: a buffered source
    public final int kind;
    public final Object source;

    public SourceInputStream(int i, Object obj) {
        super();
        this.kind = i;
        this.source = obj;
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        switch (this.kind) {
            case 1:
                // The long field l is capped at Integer.MAX_VALUE (2147483647) because available()
                // must return an int.
                return (int) Math.min(((w4.g) this.source).l, 2147483647L);
            case 2:
                w4.A_2 bufferedSource = (w4.A_2) this.source;
                // When m is true, available() and both read methods throw IOException("closed");
                // close() does not check it.
                if (!bufferedSource.m) {
                    return (int) Math.min(bufferedSource.l.l, 2147483647L);
                }
                throw new IOException("closed");
            default:
                return super.available();
        }
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        switch (this.kind) {
            case 1:
                // Kind 1 leaves its source open on close. Kind 0 only runs InputStream's default
                // close, so the HlsKeyDataSource is not closed either.
                return;
            case 2:
                ((w4.A_2) this.source).close();
                return;
            default:
                super.close();
                return;
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        switch (this.kind) {
            case 0:
                byte[] single = new byte[1];
                // A negative count from n0 means end of data. Otherwise the byte is masked with
                // 255 so that bytes 0x80..0xFF come out positive and cannot be confused with -1.
                return ((HlsKeyDataSource) this.source).upstream.n0(single, 0, 1) < 0 ? -1 : single[0] & 255;
            case 1:
                w4.g buffer = (w4.g) this.source;
                return buffer.l > 0 ? buffer.i() & 255 : -1;
            default:
                w4.A_2 bufferedSource = (w4.A_2) this.source;
                if (!bufferedSource.m) {
                    w4.g sourceBuffer = bufferedSource.l;
                    // When l's own l field is 0, k.q(l, 8192) is called first; a -1 result ends
                    // the stream, and anything else lets a byte be read from l through i().
                    return (sourceBuffer.l != 0 || bufferedSource.k.q(sourceBuffer, 8192L) != -1) ? sourceBuffer.i() & 255 : -1;
                }
                throw new IOException("closed");
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 1:
                return ((w4.g) this.source) + ".inputStream()";
            case 2:
                return ((w4.A_2) this.source) + ".inputStream()";
            default:
                return super.toString();
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bytes, int offset, int byteCount) throws IOException {
        switch (this.kind) {
            case 0:
                H3.k_2.e(bytes, "buffer");
                return ((HlsKeyDataSource) this.source).upstream.n0(bytes, offset, byteCount);
            case 1:
                H3.k_2.e(bytes, "sink");
                w4.g buffer = (w4.g) this.source;
                return buffer.h(bytes, offset, byteCount);
            default:
                H3.k_2.e(bytes, "data");
                w4.A_2 bufferedSource = (w4.A_2) this.source;
                if (!bufferedSource.m) {
                    i.e_2.f(bytes.length, offset, byteCount);
                    w4.g sourceBuffer = bufferedSource.l;
                    return (sourceBuffer.l != 0 || bufferedSource.k.q(sourceBuffer, 8192L) != -1) ? sourceBuffer.h(bytes, offset, byteCount) : -1;
                }
                throw new IOException("closed");
        }
    }
}
