/*
 * Immutable record of a queue item, its ScopeProvider input and a start and end time (StreamLoader's resume offer:
 * the source, where the title was left and the load request it belongs to); the
 * constructor rejects a null item or input through L4.k_2.e before storing anything.
 */
package app.ui2;

public final class PlaybackItem {
    public final app.iptv.QueueItem item;
    public final ScopeProvider input;
    public final long startTime;
    public final long endTime;

    public PlaybackItem(app.iptv.QueueItem item, ScopeProvider input, long startTime, long endTime) {
        L4.k_2.e(item, "item");
        L4.k_2.e(input, "input");
        this.item = item;
        this.input = input;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final long getStartTime() {
        return startTime;
    }
}
