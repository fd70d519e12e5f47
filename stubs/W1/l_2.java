// Stand-in for androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy under its R8 name W1.l_2; hands on to the real class.
package W1;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public class l_2 extends DefaultLoadErrorHandlingPolicy {
    public l_2(int minimumLoadableRetryCount) {
        super(minimumLoadableRetryCount);
    }

    /** getFallbackSelectionFor. */
    public a3.d_2 b(p2.h_2 fallbackOptions, B.y_2 loadErrorInfo) {
        LoadErrorHandlingPolicy.FallbackSelection selection =
                super.getFallbackSelectionFor(fallbackOptions.options, loadErrorInfo.info);
        return selection == null ? null : new a3.d_2(selection);
    }

    /** getRetryDelayMsFor. */
    public long f(B.y_2 loadErrorInfo) {
        return super.getRetryDelayMsFor(loadErrorInfo.info);
    }

    /**
     * This method is final here, unlike in DefaultLoadErrorHandlingPolicy, so a subclass changes
     * the behaviour by overriding b; the library's call reaches b through the wrappers.
     */
    @Override
    public final LoadErrorHandlingPolicy.FallbackSelection getFallbackSelectionFor(
            LoadErrorHandlingPolicy.FallbackOptions fallbackOptions, LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        a3.d_2 selection = b(new p2.h_2(fallbackOptions), new B.y_2(loadErrorInfo));
        return selection == null ? null : selection.selection;
    }

    @Override
    public final long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        return f(new B.y_2(loadErrorInfo));
    }
}
