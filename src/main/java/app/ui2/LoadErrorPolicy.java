/*
 * Specialises W1.l_2, which is built with minRetryCount, according to mode. In mode 1, when
 * AppScreensKt.isUnauthorized accepts the error's IOException, b returns null and f returns the fixed constant. In
 * mode 0, f always returns that constant. Every other case defers to the base class.
 */
package app.ui2;

import app.player.ui.AppScreensKt;
import java.io.IOException;

public final class LoadErrorPolicy extends W1.l_2 {
    public final int mode;

    public LoadErrorPolicy(int minRetryCount, int mode) {
        super(minRetryCount);
        this.mode = mode;
    }

    @Override
    public a3.d_2 b(p2.h_2 loadInfo, B.y_2 errorInfo) {
        switch (this.mode) {
            case 1:
                return AppScreensKt.isUnauthorized((IOException) errorInfo.n) ? null : super.b(loadInfo, errorInfo);
            default:
                return super.b(loadInfo, errorInfo);
        }
    }

    @Override
    public final long f(B.y_2 errorInfo) {
        switch (this.mode) {
            case 0:
                return -9223372036854775807L;
            default:
                if (AppScreensKt.isUnauthorized((IOException) errorInfo.n)) {
                    return -9223372036854775807L;
                }
                return super.f(errorInfo);
        }
    }
}
