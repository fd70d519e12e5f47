// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under its R8 name d5.e_2; hands on to the real class.
package d5;

import kotlinx.coroutines.Dispatchers;

public final class e_2 extends scheduling.SchedulerDispatcher {
    public static final e_2 n = new e_2();

    private e_2() {
        super(Dispatchers.getDefault());
    }
}
