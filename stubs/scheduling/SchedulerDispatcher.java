// Stand-in for kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher under the made-up name scheduling.SchedulerDispatcher; hands on to the real dispatcher.
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

/** The scheduler-backed dispatchers (Dispatchers.Default, Dispatchers.IO). */
public abstract class SchedulerDispatcher extends W4.r_2 {
    protected SchedulerDispatcher(CoroutineDispatcher real) {
        super(real);
    }
}
