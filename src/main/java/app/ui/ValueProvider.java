/*
 * Zero-argument value factory that a lazy holder calls once; kind tells the merged factories apart.
 * The build's caller, SessionHolder.defaultOptions (kind 25), gets the main-thread Handler that
 * ActionLambda posts its results to. Kinds 9 to 13 and 16 (app.sequences.Mapper,
 * portal.CachedListLoader) are outside the build.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public final class ValueProvider implements K4.a_2 {
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return new Handler(Looper.getMainLooper());
    }
}
