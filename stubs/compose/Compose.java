// Stand-in for the Compose runtime's Updater.set for the compound key hash under the made-up name compose.Compose; hands on to the real class.
package compose;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Compose {
    private Compose() {
    }

    /** The compound-key-hash step of a layout node: keeps the hash in the slot and applies setter(node, hash). */
    public static void updateCompositeKeyHash(int hash, P.p_2 composer, int value, Object setter) {
        androidx.compose.runtime.Composer c = composer.real();
        c.updateRememberedValue(hash);
        c.apply(value, (kotlin.jvm.functions.Function2) setter);
        composer.sync();
    }
}
