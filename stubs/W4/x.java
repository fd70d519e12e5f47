// Stand-in for kotlinx.coroutines.BuildersKt and JobKt under their R8 name W4.x; hands on to the real classes.
package W4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

public final class x {
    private x() {
    }

    /** launch with defaults: bit 1 of mask leaves out context, bit 2 start. */
    public static p0_2 r(CoroutineScope scope, CoroutineContext context, w_2 start, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart st = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start.real();
        return Z_2.of(BuildersKt.launch(scope, ctx, st, block));
    }

    /** withContext. */
    public static Object A(CoroutineContext context, Function2 block, Continuation completion) {
        return BuildersKt.withContext(context, block, completion);
    }

    /** ensureActive. */
    public static void g(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** runBlocking. */
    public static Object v(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    /** CoroutineScope(context): a Job is added when the context has none. */
    public static b5.c_2 a(CoroutineContext context) {
        return new b5.c_2(context.get(kotlinx.coroutines.Job.Key) != null ? context : context.plus(JobKt.Job(null)));
    }

    /** SupervisorJob(). */
    public static kotlinx.coroutines.CompletableJob b() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    /** scope.cancel(cause). */
    public static void c(CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
