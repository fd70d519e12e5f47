// Stand-in for androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackSelection under its R8 name a3.d_2; hands on to the real class.
package a3;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public final class d_2 {
    public final LoadErrorHandlingPolicy.FallbackSelection selection;

    public d_2(LoadErrorHandlingPolicy.FallbackSelection selection) {
        this.selection = selection;
    }
}
