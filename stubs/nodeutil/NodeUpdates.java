// Stand-in for the Updater step R8 outlined from Compose's layouts under the made-up name nodeutil.NodeUpdates: the
// compositeKeyHash setter, applied when the key hash is new or changed; hands on to the real Composer.
package nodeutil;

import kotlin.jvm.functions.Function2;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** updateRememberedValue(keyHash), then apply(value, block) */
    public static void setCompositeKeyHash(int keyHash, P.p_2 composer, int value, Object block) {
        androidx.compose.runtime.Composer c = composer.real();
        c.updateRememberedValue(Integer.valueOf(keyHash));
        c.apply(Integer.valueOf(value), (Function2) block);
        composer.sync();
    }
}
