// Stand-in for androidx.media3.common.MediaItem.ClippingConfiguration.Builder under its R8 name C.a_2; hands on to the real class.
package C;

import androidx.media3.common.MediaItem;

public final class a_2 {
    public final MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
}
