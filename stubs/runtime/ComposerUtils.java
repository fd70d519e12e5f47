// Stand-in for the Compose runtime's top-level helpers under the made-up name runtime.ComposerUtils; hands on to the real class through P.d_2.
package runtime;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    /** Updater.set */
    public static void set(Object block, P.p_2 composer, Object value) {
        P.d_2.c0(block, composer, value);
    }

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return P.d_2.f0(flags);
    }
}
