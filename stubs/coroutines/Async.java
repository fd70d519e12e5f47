// Stand-in for kotlinx.coroutines.JobKt and CoroutineScopeKt under the made-up name coroutines.Async; hands on to the real classes.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public final class Async {
    private Async() {
    }

    /** Job(): a new job without a parent. */
    public static JobHandle newJob() {
        return new W4.Z_2(null);
    }

    /** CoroutineScope(context). */
    public static scopes.LaunchScope scopeOf(CoroutineContext context) {
        return new b5.c_2(context);
    }
}
