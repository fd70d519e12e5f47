/*
 * Serves an HLS AES-128 key as a data source. Opening fetches the key through the upstream
 * MediaRequestDataSource, keeps exactly 16 bytes in memory and closes upstream; later reads are
 * served from that copy. close() zeroes the copy and resets the read position and URI, so each
 * open starts afresh.
 */
package app.player;

import android.net.Uri;

import app.iptv2.ChannelCallback;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

public final class HlsKeyDataSource implements z1.i_2 {
    public byte[] keyBytes;
    public int keyPosition;
    public final MediaRequestDataSource upstream;
    public final ChannelCallback keyListener;
    public Uri resolvedUri;

    public HlsKeyDataSource(MediaRequestDataSource mediaRequestDataSource, ChannelCallback channelCallback) {
        this.upstream = mediaRequestDataSource;
        this.keyListener = channelCallback;
    }

    @Override // z1.i_2
    public final long B(z1.l_2 dataSpec) throws IOException {
        MediaRequestDataSource mediaRequestDataSource = this.upstream;
        H3.k_2.e(dataSpec, "dataSpec");
        Uri uri = dataSpec.a;
        // State is cleared before fetching, so after a failed open no key is held and n0 throws
        // instead of returning earlier bytes.
        this.keyBytes = null;
        this.keyPosition = 0;
        this.resolvedUri = null;
        try {
            mediaRequestDataSource.B(dataSpec);
            // The kind 0 SourceInputStream reads from this.upstream, which was opened on the line
            // above. Any result that is not exactly 16 bytes long is rejected.
            byte[] key = a.a_2.a0(new SourceInputStream(0, this), 16);
            if (key.length != 16) {
                throw new IOException("La clave AES-128 no tiene una longitud válida");
            }
            ChannelCallback channelCallback = this.keyListener;
            String string = uri.toString();
            H3.k_2.d(string, "toString(...)");
            // The listener receives the requested URI. O() later reports the upstream's own URI
            // instead whenever upstream returns one.
            channelCallback.onKeyLoaded(string);
            Uri upstreamUri = mediaRequestDataSource.O();
            if (upstreamUri != null) {
                uri = upstreamUri;
            }
            this.resolvedUri = uri;
            this.keyBytes = key;
            return key.length;
        } finally {
            // Runs on both success and failure, so upstream is released before the key length is
            // returned.
            mediaRequestDataSource.close();
        }
    }

    @Override // z1.i_2
    public final Uri O() {
        return this.resolvedUri;
    }

    @Override // z1.i_2
    public final void close() throws IOException {
        // Wipe the key material before releasing it.
        byte[] key = this.keyBytes;
        if (key != null) {
            Arrays.fill(key, 0, key.length, (byte) 0);
        }
        this.keyBytes = null;
        this.keyPosition = 0;
        this.resolvedUri = null;
        this.upstream.close();
    }

    @Override // z1.i_2
    public final Map f0() {
        return u3.v_2.k;
    }

    @Override // z1.i_2
    public final int n0(byte[] buffer, int offset, int length) throws IOException {
        H3.k_2.e(buffer, "buffer");
        if (length == 0) {
            return 0;
        }
        byte[] key = this.keyBytes;
        if (key == null) {
            throw new IOException("La clave HLS no está disponible");
        }
        int position = this.keyPosition;
        // Example with a 16-byte key and a length of 10: the first call returns 10, the second
        // returns min(10, 6) = 6, and the third returns -1 for end of data.
        if (position == key.length) {
            return -1;
        }
        int count = Math.min(length, key.length - position);
        int start = this.keyPosition;
        u3.l_2.y(offset, start, start + count, key, buffer);
        this.keyPosition += count;
        return count;
    }

    @Override // z1.i_2
    public final void p(z1.B_2 transferListener) {
        H3.k_2.e(transferListener, "transferListener");
        this.upstream.p(transferListener);
    }
}
