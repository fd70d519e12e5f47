// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO) under its R8 name d5.d_2; hands on to the real class.
package d5;

import kotlinx.coroutines.Dispatchers;

public final class d_2 extends scheduling.SchedulerDispatcher {
    public static final d_2 n = new d_2();

    private d_2() {
        super(Dispatchers.getIO());
    }
}
