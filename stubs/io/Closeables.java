// Stand-in for kotlin.io.CloseableKt (closeFinally) under the made-up name io.Closeables; hands on to the
// real class.
package io;

import java.io.Closeable;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
