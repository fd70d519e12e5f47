/*
 * Screen state helpers: the play queue that a single queue item opens (the item alone, played from
 * index 0).
 */
package app.screens;

import app.iptv.QueueItem;
import java.util.List;

public final class ScreenStates {
    private ScreenStates() {
    }

    public static List queueOf(QueueItem item) {
        return kotlin.collections.CollectionsKt.listOf(item);
    }
}
