/*
 * Zero-argument value factory that a lazy holder calls once; kind tells the merged factories apart.
 * The build's caller, SessionHolder.defaultOptions (kind 25), gets the main-thread Handler that
 * ActionLambda posts its results to. Kinds 9 to 13 (app.sequences.Mapper) are outside the build;
 * portal.CachedListLoader hands kind 16 to its root-section step, which does not read it.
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
