// Stand-in for the inlined body of androidx.compose.runtime.rememberCoroutineScope under its R8 name t.i; hands on to the real class.
package t;

public final class i {
    private i() {
    }

    /** Wraps the composition's scope in a canceller and keeps it in the current slot. */
    public static P.w_2 b(kotlinx.coroutines.CoroutineScope scope, P.p_2 composer) {
        P.w_2 holder = new P.w_2(scope);
        composer.g0(holder);
        return holder;
    }
}
