/*
 * Serves bytes either from a growable in-memory array (mode 0) or by forwarding to a wrapped
 * stream (mode 1); which constructor is used fixes the mode. The untyped buffer and position
 * fields change meaning with the mode: in mode 0 they are the array and the next read index, and
 * in mode 1 they are the wrapped stream and the value available() reports. appendBytes casts
 * buffer to byte[], so it belongs to mode 0.
 */
package app.iptv;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/** Mode 0 reads from an in-memory byte buffer; mode 1 delegates to a wrapped stream. */
public final class ReplayInputStream extends InputStream {
    public final int mode;
    public Object buffer;
    public int position;

    public ReplayInputStream() {
        super();
        this.mode = 0;
        this.buffer = new byte[0];
    }

    public ReplayInputStream(InputStream inputStream) {
        super();
        this.mode = 1;
        this.buffer = inputStream;
        // In mode 1, available() returns this value until the wrapped stream reports end of data.
        // At that point each read variant sets it to 0.
        this.position = 1073741824;
    }

    @Override
    public final int available() {
        switch (this.mode) {
            case 0:
                return ((byte[]) this.buffer).length - this.position;
            default:
                return this.position;
        }
    }

    /** Drops the bytes already read and appends [bytes] to the rest. */
    public void appendBytes(byte[] bytes) {
        // The new length is the unread count plus the appended count. For a 10-byte buffer at
        // position 4 and 3 new bytes, the array holds 9 bytes, the new ones are copied in at
        // offset 6, and position returns to 0.
        byte[] array = Arrays.copyOf(y4.l_2.K((byte[]) this.buffer, this.position, ((byte[]) this.buffer).length), ((byte[]) this.buffer).length - this.position + bytes.length);
        System.arraycopy(bytes, 0, array, ((byte[]) this.buffer).length - this.position, bytes.length);
        L4.k_2.b(array);
        this.buffer = array;
        this.position = 0;
    }

    @Override
    public void close() throws IOException {
        switch (this.mode) {
            case 1:
                ((InputStream) this.buffer).close();
                break;
            default:
                super.close();
                break;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (this.mode) {
            case 0:
                // Masking with 255 returns a value from 0 to 255, so a stored byte of -1 is never
                // mistaken for end of stream.
                return this.position >= ((byte[]) this.buffer).length ? -1 : ((byte[]) this.buffer)[this.position++] & 255;
            default:
                int result = ((InputStream) this.buffer).read();
                if (result == -1) {
                    this.position = 0;
                }
                return result;
        }
    }

    @Override
    public long skip(long n) throws IOException {
        switch (this.mode) {
            case 1:
                return ((InputStream) this.buffer).skip(n);
            default:
                return super.skip(n);
        }
    }

    @Override
    public int read(byte[] bytes) throws IOException {
        switch (this.mode) {
            case 1:
                int result = ((InputStream) this.buffer).read(bytes);
                if (result == -1) {
                    this.position = 0;
                }
                return result;
            default:
                return super.read(bytes);
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        switch (this.mode) {
            case 0:
                L4.k_2.e(b, "b");
                if (this.position >= ((byte[]) this.buffer).length) {
                    return -1;
                }
                // Clamps the count to what remains. With 10 bytes, position 8 and len 5, it copies
                // 2 bytes and the next call returns -1.
                int count = Math.min(len, ((byte[]) this.buffer).length - this.position);
                System.arraycopy((byte[]) this.buffer, this.position, b, off, count);
                this.position += count;
                return count;
            default:
                int result = ((InputStream) this.buffer).read(b, off, len);
                if (result == -1) {
                    this.position = 0;
                }
                return result;
        }
    }
}
