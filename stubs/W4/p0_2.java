// Stand-in for kotlinx.coroutines.Job under its R8 name W4.p0_2; hands on to the real class.
package W4;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public interface p0_2 extends i0_2 {
    /** isActive. */
    default boolean b() {
        return isActive();
    }

    /** invokeOnCompletion. */
    default DisposableHandle z(Function1 handler) {
        return invokeOnCompletion(handler);
    }
}
