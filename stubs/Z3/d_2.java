// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO) under its R8 name Z3.d_2 (the G3 build's name); hands on to the real class.
package Z3;

import kotlinx.coroutines.Dispatchers;

public final class d_2 extends scheduling.SchedulerDispatcher {
    public static final d_2 m = new d_2();

    private d_2() {
        super(Dispatchers.getIO());
    }
}
