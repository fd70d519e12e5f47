// Stand-in for kotlinx.coroutines.Dispatchers under the made-up name coroutines.DispatcherHolder (a readable twin of W4.F_2); hands on to the real class.
package coroutines;

public final class DispatcherHolder {
    /** Dispatchers.Default. */
    public static final scheduling.SchedulerDispatcher defaultDispatcher = W4.F_2.a;

    private DispatcherHolder() {
    }
}
