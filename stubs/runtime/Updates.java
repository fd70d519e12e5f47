// Stand-in for the Compose runtime's top-level helpers under the made-up name runtime.Updates; hands on to the real class through P.d_2.
package runtime;

public final class Updates {
    private Updates() {
    }

    /** Updater.set */
    public static void set(Object block, P.p_2 composer, Object value) {
        P.d_2.c0(block, composer, value);
    }
}
