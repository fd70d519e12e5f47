// Stand-in for androidx.media3.common.MediaItem.RequestMetadata under its R8 name S1.x; hands on to the real class.
package S1;

import androidx.media3.common.MediaItem;

public final class x {
    /** RequestMetadata.EMPTY. */
    public static final x a = new x(MediaItem.RequestMetadata.EMPTY);
    public final MediaItem.RequestMetadata metadata;

    public x(MediaItem.RequestMetadata metadata) {
        this.metadata = metadata;
    }
}
