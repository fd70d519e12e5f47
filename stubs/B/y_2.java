// Stand-in for androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory and, merged by R8 into the same
// name, LoadErrorHandlingPolicy.LoadErrorInfo, under the R8 name B.y_2; hands on to the real classes.
package B;

import android.content.Context;
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import java.io.IOException;

public final class y_2 {
    public final Context context;
    /** Asynchronous queueing mode: 0 default, 1 forced on, 2 forced off. */
    public int m;
    public final LoadErrorHandlingPolicy.LoadErrorInfo info;
    /** The load error's exception. */
    public final IOException n;

    public y_2(Context context) {
        this.context = context;
        this.info = null;
        this.n = null;
    }

    public y_2(LoadErrorHandlingPolicy.LoadErrorInfo info) {
        this.context = null;
        this.info = info;
        this.n = info.exception;
    }

    /** The real codec adapter factory in the queueing mode set in m. */
    public DefaultMediaCodecAdapterFactory adapterFactory() {
        DefaultMediaCodecAdapterFactory factory = new DefaultMediaCodecAdapterFactory(context);
        if (m == 1) {
            factory.forceEnableAsynchronous();
        } else if (m == 2) {
            factory.forceDisableAsynchronous();
        }
        return factory;
    }
}
