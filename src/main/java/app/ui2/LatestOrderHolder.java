/*
 * Keeps the newest order update by orderId, with a position and dirty flag that reset whenever a
 * newer update replaces it.
 */
package app.ui2;

import app.iptv.OrderUpdate;

public final class LatestOrderHolder {

    public OrderUpdate latest;
    public boolean dirty;
    public int position;

    /** Takes the candidate only when nothing is held yet or it is newer, and resets the position and flag. */
    public final void setIfNewer(OrderUpdate candidate) {
        // An equal id counts as not newer, so a repeat of the held update leaves position and
        // dirty as they are.
        if (latest != null && candidate.orderId <= latest.orderId) return;
        latest = candidate;
        position = 0;
        dirty = false;
    }
}
