/*
 * The comparator FavoritesStore sorts progress with (variants 7 and 8): newest updatedAt first.
 */
package app.iptv;

import java.util.Comparator;

public final class RpcTransport implements Comparator {
    public final int variant;

    public RpcTransport(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Long.compare(((ProgressEntry) b).updatedAt, ((ProgressEntry) a).updatedAt);
    }
}
