// Stand-in for androidx.media3.common.MediaItem.LocalConfiguration under its R8 name S1.w_2; hands on to the real class.
package S1;

import android.net.Uri;
import java.util.List;

public final class w_2 {
    public final Uri a;
    public final String b;
    public final List streamKeys;
    public final List subtitleConfigurations;
    public final long imageDurationMs;

    public w_2(Uri uri, String mimeType, Object drmConfiguration, List streamKeys, List subtitleConfigurations,
            long imageDurationMs) {
        this.a = uri;
        this.b = mimeType;
        this.streamKeys = streamKeys;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }
}
