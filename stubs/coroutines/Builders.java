// Stand-in for kotlinx.coroutines.BuildersKt under the made-up name coroutines.Builders (a readable twin of W4.x); hands on to the real class.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class Builders {
    private Builders() {
    }

    /** launch with defaults: bit 1 of mask leaves out context, bit 2 start. */
    public static W4.p0_2 launch(CoroutineScope scope, CoroutineContext context, W4.w_2 start, Function2 block, int mask) {
        return W4.x.r(scope, context, start, block, mask);
    }
}
