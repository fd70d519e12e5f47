// Stand-in for androidx.media3.common.MediaMetadata under its R8 name S1.D_2; hands on to the real class.
package S1;

import androidx.media3.common.MediaMetadata;

public final class D_2 {
    /** MediaMetadata.EMPTY. */
    public static final D_2 B = new D_2(MediaMetadata.EMPTY);
    public final MediaMetadata metadata;

    public D_2(MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
