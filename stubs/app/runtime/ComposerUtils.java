// Stand-in for the Compose runtime's top-level helpers under the made-up name app.runtime.ComposerUtils; hands on to the real class through P.d_2.
package app.runtime;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    /** Updater.set */
    public static void set(Object block, P.p_2 composer, Object value) {
        P.d_2.c0(block, composer, value);
    }

    /** updateChangedFlags */
    public static int changedFlags(int flags) {
        return P.d_2.f0(flags);
    }

    /** mutableStateOf(value, policy) */
    public static P.f0_2 stateOf(Object value, Object policy) {
        return P.d_2.Q(value, policy);
    }

    /** mutableIntStateOf */
    public static P.c0_2 intStateOf(int value) {
        return P.d_2.O(value);
    }
}
