// Stand-in for the Compose runtime's top-level helpers under the made-up name app.runtime.ComposeUtils; hands on to the real class through P.d_2.
package app.runtime;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return P.d_2.f0(flags);
    }

    /** mutableStateOf(value, policy) */
    public static P.f0_2 mutableStateOf(Object value, Object policy) {
        return P.d_2.Q(value, policy);
    }
}
