package app.ui.main;

import V3.F_2;
import V3.s_2;
import V3.w_2;

/**
 * Process-wide instances. The reporter wraps the same logger instance exposed here.
 * reportFailure moves the time of the latest reported failure into logger.
 */
public final class FailureReporter {
    public static final FailureReporter INSTANCE = new FailureReporter();
    public static final F_2 logger = w_2.b(null);
    public static final s_2 reporter = new s_2(logger);

    public final void reportFailure() {
        logger.g(System.currentTimeMillis());
    }

    public static void report() {
        INSTANCE.reportFailure();
    }
}
