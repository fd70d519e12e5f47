// Stand-in for androidx.media3.exoplayer.ExoPlayer.Builder under its R8 name Z1.o_2; hands on to the real class.
package Z1;

import android.content.Context;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.MediaSource;
import com.google.common.base.Supplier;

public final class o_2 {
    public final Context context;
    public final RenderersFactory renderersFactory;
    /** Supplies the MediaSource.Factory. */
    public Supplier d;
    /** Supplies the LoadControl. */
    public Supplier f;
    /** seekBackIncrementMs. */
    public long n = 5000L;
    /** seekForwardIncrementMs. */
    public long o = 15000L;
    /** Set once the player is built. */
    public boolean u;

    public o_2(Context context, RenderersFactory renderersFactory) {
        this.context = context;
        this.renderersFactory = renderersFactory;
    }

    /** The real player, built from the fields set here. */
    public ExoPlayer build() {
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context, renderersFactory)
                .setSeekBackIncrementMs(n)
                .setSeekForwardIncrementMs(o);
        if (d != null) {
            builder.setMediaSourceFactory((MediaSource.Factory) d.get());
        }
        if (f != null) {
            builder.setLoadControl((LoadControl) f.get());
        }
        return builder.build();
    }
}
