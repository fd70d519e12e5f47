// Stand-in for androidx.media3.exoplayer.upstream.DefaultAllocator under its R8 name p2.d_2; hands on to the real class.
package p2;

import androidx.media3.exoplayer.upstream.DefaultAllocator;

public final class d_2 {
    public final DefaultAllocator allocator;

    /** The allocator DefaultLoadControl.Builder makes: trimmed on reset, 64 KiB segments. */
    public d_2() {
        this.allocator = new DefaultAllocator(true, 65536);
    }
}
