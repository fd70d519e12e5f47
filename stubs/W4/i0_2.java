// Stand-in for kotlinx.coroutines.Job (the cancel side) under its R8 name W4.i0_2; hands on to the real class.
package W4;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public interface i0_2 extends Job, scope.Job {
    /** cancel. */
    default void c(CancellationException cause) {
        cancel(cause);
    }
}
