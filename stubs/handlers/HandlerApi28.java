// Stand-in for the API 28 Handler.createAsync call R8 outlined from kotlinx.coroutines' HandlerDispatcher under the
// made-up name handlers.HandlerApi28; hands on to the real class.
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class HandlerApi28 {
    private HandlerApi28() {
    }

    /** Handler.createAsync(looper) */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
