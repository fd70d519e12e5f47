// Stand-in for kotlinx.coroutines.sync.MutexKt under its R8 name f5.d_2; hands on to the real class.
package f5;

import kotlinx.coroutines.sync.MutexKt;

public final class d_2 {
    private d_2() {
    }

    /** Mutex() (unlocked). */
    public static c_2 a() {
        return new c_2(MutexKt.Mutex(false));
    }
}
