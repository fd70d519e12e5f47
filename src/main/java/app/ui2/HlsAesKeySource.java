/*
 * Serves an HLS AES-128 key as a readable stream. k0 opens the upstream, pulls the key bytes,
 * records the resolved URI and closes the upstream again, after which p0 hands out those bytes and
 * close wipes them. k0 must succeed before p0 is called, and each k0 discards the previous key
 * first.
 */
package app.ui2;

import android.net.Uri;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

/**
 * Reads a 16-byte AES-128 key through the upstream source once and then serves it from memory.
 */
public final class HlsAesKeySource implements X1.i {
    /**
     * Null before k0 succeeds and after close. On close the array is zero-filled rather than just
     * dropped.
     */
    public byte[] keyBytes;
    /**
     * The next key offset p0 will read from, ranging from 0 to 16.
     */
    public int position;
    public Uri uri;
    public final MediaDataSource upstream;
    public final K4.c_2 keyUriListener;

    public HlsAesKeySource(MediaDataSource upstream, K4.c_2 keyUriListener) {
        this.upstream = upstream;
        this.keyUriListener = keyUriListener;
    }

    @Override
    public final void z(X1.D_2 transferListener) {
        L4.k_2.e(transferListener, "transferListener");
        this.upstream.z(transferListener);
    }

    @Override
    public final Uri b0() {
        return this.uri;
    }

    @Override
    public final void close() throws IOException {
        byte[] bArr = this.keyBytes;
        if (bArr != null) {
            Arrays.fill(bArr, 0, bArr.length, (byte) 0);
        }
        this.keyBytes = null;
        this.position = 0;
        this.uri = null;
        this.upstream.close();
    }

    @Override
    public final Map B() {
        return y4.v_2.l;
    }

    @Override
    public final long k0(X1.m_2 dataSpec) throws IOException {
        L4.k_2.e(dataSpec, "dataSpec");
        Uri uri = dataSpec.a;
        // State is cleared before the upstream is opened, so a failed k0 leaves no key and a later
        // p0 throws.
        this.keyBytes = null;
        this.position = 0;
        this.uri = null;
        try {
            this.upstream.k0(dataSpec);
            byte[] readExactAesKeyBytes = Z3.a_2.X(new B5.h_2(2, this), 16);
            // A shorter array, for example 12 bytes, is rejected here, before the listener is told
            // the URI.
            if (readExactAesKeyBytes.length != 16) {
                throw new IOException("La clave AES-128 no tiene una longitud v\u00e1lida");
            }
            this.keyUriListener.a(uri.toString());
            Uri resolvedUri = this.upstream.b0();
            if (resolvedUri == null) {
                resolvedUri = uri;
            }
            this.uri = resolvedUri;
            this.keyBytes = readExactAesKeyBytes;
            return readExactAesKeyBytes.length;
        } finally {
            // Runs whether k0 succeeds or throws, so the upstream is never left open once k0
            // finishes.
            this.upstream.close();
        }
    }

    @Override
    public final int p0(byte[] buffer, int offset, int readLength) throws IOException {
        L4.k_2.e(buffer, "buffer");
        // A zero-length read returns 0 even when no key is loaded.
        if (readLength == 0) {
            return 0;
        }
        byte[] key = this.keyBytes;
        if (key == null) {
            throw new IOException("La clave HLS no est\u00e1 disponible");
        }
        if (this.position == key.length) {
            return -1;
        }
        // For example, with position 10 and readLength 8, count is min(8, 6) = 6, position becomes
        // 16, and the next call returns -1.
        int count = Math.min(readLength, key.length - this.position);
        int start = this.position;
        y4.l_2.D(offset, start, start + count, key, buffer);
        this.position += count;
        return count;
    }
}
