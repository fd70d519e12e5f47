// Stand-in for androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions under its R8 name p2.h_2; hands on to the real class.
package p2;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public final class h_2 {
    public final LoadErrorHandlingPolicy.FallbackOptions options;

    public h_2(LoadErrorHandlingPolicy.FallbackOptions options) {
        this.options = options;
    }
}
