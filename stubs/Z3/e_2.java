// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under its R8 name Z3.e_2 (the G3 build's name); hands on to the real class.
package Z3;

import kotlinx.coroutines.Dispatchers;

public final class e_2 extends scheduling.SchedulerDispatcher {
    static final e_2 INSTANCE = new e_2();

    private e_2() {
        super(Dispatchers.getDefault());
    }

    /** Dispatchers.Default, as S3.C_2 hands it out. */
    public static e_2 instance() {
        return INSTANCE;
    }
}
