// Stand-in for kotlin.coroutines.CoroutineContext.plus under its R8 name app.util.l_2; hands on to the real class.
package app.util;

import kotlin.coroutines.CoroutineContext;

public final class l_2 {
    private l_2() {
    }

    /** first + second. */
    public static CoroutineContext T(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
