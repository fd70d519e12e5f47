// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler's holder under the made-up name scheduling.DefaultContext; hands on to the real class.
package scheduling;

public final class DefaultContext {
    /** Dispatchers.IO. */
    public static final SchedulerDispatcher dispatcher = d5.d_2.n;

    private DefaultContext() {
    }
}
