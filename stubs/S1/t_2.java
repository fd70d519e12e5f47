// Stand-in for androidx.media3.common.MediaItem.ClippingProperties under its R8 name S1.t_2; hands on to the real class.
package S1;

import androidx.media3.common.MediaItem;

public final class t_2 {
    public final MediaItem.ClippingConfiguration configuration;

    public t_2(C.a_2 builder) {
        this.configuration = builder.builder.build();
    }
}
