// Stand-in for kotlin.io.CloseableKt under its R8 name r4.m_2 (the G3 build's name); hands on to the real class.
package r4;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class m_2 {
    private m_2() {
    }

    /** closeFinally. */
    public static void z(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
