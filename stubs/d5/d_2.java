// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO) under its R8 name d5.d_2; hands on to the real class.
package d5;

import kotlinx.coroutines.Dispatchers;

public final class d_2 extends W4.r_2 {
    public static final d_2 n = new d_2();

    private d_2() {
        super(Dispatchers.getIO());
    }
}
