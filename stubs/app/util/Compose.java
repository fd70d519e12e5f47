// Stand-in for the node step R8 outlined from Compose's layout code under the made-up name app.util.Compose (set the
// composite key hash on the new node); hands on to composeutil.Compose.updateNode.
package app.util;

public final class Compose {
    private Compose() {
    }

    /** Stores hash in the composer's slot and applies setter to the node with value. */
    public static void setHashKey(int hash, P.p_2 composer, int value, Object setter) {
        composeutil.Compose.updateNode(hash, composer, value, setter);
    }

    /** R8's outline of a Kotlin string template: prefix followed by message ("null" when absent). */
    public static String prefixMessage(String prefix, String message) {
        return prefix + message;
    }
}
