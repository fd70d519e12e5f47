// Stand-in for the Compose runtime's top-level helpers under the made-up name runtime.ComposeUtils; hands on to the real class through P.d_2.
package runtime;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Updater.set */
    public static void set(Object block, P.p_2 composer, Object value) {
        P.d_2.c0(block, composer, value);
    }

    /** Updater.set */
    public static void applySetter(Object block, P.p_2 composer, Object value) {
        P.d_2.c0(block, composer, value);
    }

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return P.d_2.f0(flags);
    }

    /** updateChangedFlags */
    public static int updateFlags(int flags) {
        return P.d_2.f0(flags);
    }

    /** mutableStateOf(value, policy) */
    public static P.f0_2 mutableStateOf(Object value, Object policy) {
        return P.d_2.Q(value, policy);
    }

    /** collectAsState(StateFlow) */
    public static P.f0_2 collectAsState(Object flow, P.p_2 composer) {
        return P.d_2.x(flow, composer);
    }

    /** DisposableEffect(key1, key2, effect) */
    public static void disposableEffect(Object key1, Object key2, Object effect, P.p_2 composer) {
        P.d_2.d(key1, key2, effect, composer);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void launchedEffect(Object key1, Object key2, Object block, P.p_2 composer) {
        P.d_2.g(key1, key2, block, composer);
    }
}
