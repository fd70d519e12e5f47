// Stand-in for the Compose runtime's Updater.set of the compound key hash and Modifier.Companion under the made-up name composeutil.Compose; hands on to the real classes through compose.Compose and b0.n_2.
package composeutil;

public final class Compose {
    private Compose() {
    }

    /** The compound-key-hash step of a layout node. */
    public static void setCompositeKeyHash(int hash, P.p_2 composer, int value, Object setter) {
        compose.Compose.updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** Modifier (the empty Modifier) */
    public static b0.q_2 baseModifier() {
        return b0.n_2.a;
    }

    /** The compound-key-hash step of a layout node. */
    public static void updateCompositeKeyHash(int hash, P.p_2 composer, int value, Object setter) {
        compose.Compose.updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** prefix + value */
    public static String concat(String prefix, String value) {
        return prefix.concat(value);
    }

    /** The compound-key-hash step of a layout node. */
    public static void updateNode(int hash, P.p_2 composer, int value, Object setter) {
        compose.Compose.updateCompositeKeyHash(hash, composer, value, setter);
    }
}
