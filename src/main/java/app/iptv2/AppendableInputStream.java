/*
 * Serves bytes either from an in-memory array that append can extend or from a wrapped
 * InputStream, picked once by the constructor and fixed in kind. Every override switches on kind.
 * In buffer mode, position is the read cursor into source. In stream mode, position is only what
 * available reports: it starts at 1073741824 and drops to 0 once a read sees end of stream.
 */
package app.iptv2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import u3.l_2;

public final class AppendableInputStream extends InputStream {
    // 0: reads an appendable byte buffer; 1: wraps another stream.
    public final int kind;
    /**
     * Holds a byte[] when kind is 0 and an InputStream when kind is 1, and each method casts it
     * according to kind.
     */
    public Object source;
    public int position;

    public AppendableInputStream() {
        this.kind = 0;
        this.source = new byte[0];
    }

    /**
     * Works in buffer mode only, since source is cast to byte[]. Passes the range position..length
     * to l_2.F, puts the new bytes after that result and restarts the cursor at 0.
     */
    public final void append(byte[] bytes) {
        byte[] buffer = (byte[]) this.source;
        byte[] remaining = l_2.F(buffer, this.position, buffer.length);
        // combined is sized remaining.length + bytes.length, and Arrays.copyOf zero-fills
        // everything past remaining until arraycopy below fills that tail with bytes.
        byte[] combined = Arrays.copyOf(remaining, bytes.length + remaining.length);
        System.arraycopy(bytes, 0, combined, remaining.length, bytes.length);
        H3.k_2.b(combined);
        this.source = combined;
        this.position = 0;
    }

    @Override
    public final int available() {
        switch (this.kind) {
            case 0:
                break;
            default:
                // In stream mode this reports position, which is 1073741824 from the constructor
                // until a read hits end of stream, then 0.
                return this.position;
        }
        return ((byte[]) this.source).length - this.position;
    }

    @Override
    public void close() throws IOException {
        switch (this.kind) {
            case 1:
                ((InputStream) this.source).close();
                break;
            default:
                super.close();
                break;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (this.kind) {
            case 0:
                int pos = this.position;
                byte[] buffer = (byte[]) this.source;
                if (pos >= buffer.length) {
                    return -1;
                }
                this.position = pos + 1;
                // Masking with 255 maps the signed byte to 0..255, so byte -1 returns 255 and -1
                // stays free to mean end of data.
                return buffer[pos] & 255;
            default:
                int value = ((InputStream) this.source).read();
                // Records end of stream so that available drops to 0; both bulk reads do the same.
                if (value == -1) {
                    this.position = 0;
                }
                return value;
        }
    }

    @Override
    public long skip(long count) throws IOException {
        switch (this.kind) {
            case 1:
                return ((InputStream) this.source).skip(count);
            default:
                // Buffer mode uses InputStream's default skip, which reads and discards through
                // read(byte[], int, int), so position advances.
                return super.skip(count);
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        switch (this.kind) {
            case 1:
                int count = ((InputStream) this.source).read(buffer);
                if (count == -1) {
                    this.position = 0;
                }
                return count;
            default:
                // InputStream's version calls read(buffer, 0, buffer.length), which lands in the
                // buffer-mode branch below.
                return super.read(buffer);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int count;
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                H3.k_2.e(buffer, "b");
                int pos = this.position;
                if (pos >= ((byte[]) obj).length) {
                    return -1;
                }
                // Copies at most what is left. With 10 bytes, position 7 and length 8, count is 3
                // and position becomes 10, so the next call returns -1. A length of 0 returns 0
                // without moving.
                count = Math.min(length, ((byte[]) obj).length - pos);
                System.arraycopy((byte[]) obj, this.position, buffer, offset, count);
                this.position += count;
                return count;
            default:
                count = ((InputStream) obj).read(buffer, offset, length);
                if (count == -1) {
                    this.position = 0;
                }
                return count;
        }
    }

    public AppendableInputStream(InputStream inputStream) {
        this.kind = 1;
        this.source = inputStream;
        // Makes available report 1073741824 until end of stream is seen.
        this.position = 1073741824;
    }
}
