// Stand-in for the Compose runtime's top-level helpers under the made-up name P.ComposeUtils; hands on to the real class through P.d_2.
package P;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Updater.set */
    public static void c0(Object block, P.p_2 composer, Object value) {
        P.d_2.c0(block, composer, value);
    }
}
