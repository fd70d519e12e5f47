// Stand-in for androidx.media3.common.MediaItem.LiveConfiguration under its R8 name S1.v_2; hands on to the real class.
package S1;

import androidx.media3.common.MediaItem;

public final class v_2 {
    public final MediaItem.LiveConfiguration configuration;

    public v_2(u_2 builder) {
        this.configuration = builder.builder.build();
    }
}
