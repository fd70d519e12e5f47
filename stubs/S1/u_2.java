// Stand-in for androidx.media3.common.MediaItem.LiveConfiguration.Builder under its R8 name S1.u_2; hands on to the real class.
package S1;

import androidx.media3.common.MediaItem;

public final class u_2 {
    public final MediaItem.LiveConfiguration.Builder builder = new MediaItem.LiveConfiguration.Builder();
}
