/*
 * Calls $chatMessages with a list and a start index. When $digitsOnly is true, the list is
 * $filteredItems. The index is that of the first PlaybackItem whose id equals the itemId of the
 * first WatchEntry in $filteredIds with tmdbId equal to $tmdbId, and it falls back to 0. Otherwise
 * the list comes from i3.c_2.t on a single "movie" PlaybackItem built from $entry, and the index
 * is 0.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import model.Item;
import model.PlaybackItem;
import model.WatchEntry;

import java.util.Iterator;
import java.util.List;

public final class SeriesSelectAction implements Function0 {
    public final boolean $digitsOnly;
    public final Function2 $chatMessages;
    public final List $filteredItems;
    public final Item $entry;
    public final List $filteredIds;
    public final Integer $tmdbId;

    public SeriesSelectAction(boolean z, Function2 function2, List filteredItems, Item item, List filteredIds, Integer tmdbId) {
        this.$digitsOnly = z;
        this.$chatMessages = function2;
        this.$filteredItems = filteredItems;
        this.$entry = item;
        this.$filteredIds = filteredIds;
        this.$tmdbId = tmdbId;
    }

    @Override
    public final Object invoke() {
        boolean digitsOnly = this.$digitsOnly;
        Function2 chatMessages = this.$chatMessages;
        int i = 0;
        if (digitsOnly) {
            List filteredItems = this.$filteredItems;
            Iterator iterator = filteredItems.iterator();
            int index = 0;
            // Start at the item recorded for $tmdbId, or at the first item
            while (true) {
                if (iterator.hasNext()) {
                    String id = ((PlaybackItem) iterator.next()).id;
                    Iterator iterator1 = this.$filteredIds.iterator();
                    String recordedId;
                    Object candidate;
                    int tmdbId;
                    Integer expected;
                    // The WatchEntry search runs again for every item. It stops at the first entry
                    // whose tmdbId equals $tmdbId; with $tmdbId null no entry matches and
                    // recordedId stays null.
                    do {
                        boolean hasNext = iterator1.hasNext();
                        recordedId = null;
                        if (!hasNext) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator1.next();
                        tmdbId = ((WatchEntry) candidate).tmdbId;
                        expected = this.$tmdbId;
                    } while (expected == null || tmdbId != expected.intValue());
                    WatchEntry match = (WatchEntry) candidate;
                    if (match != null) {
                        recordedId = match.itemId;
                    }
                    // areEqual treats two nulls as equal. An item with a null id is therefore
                    // chosen when no WatchEntry matched, while a non-null id never equals a null
                    // recordedId.
                    if (!Intrinsics.areEqual(id, recordedId)) {
                        index++;
                        continue;
                    }
                } else {
                    // -1 marks that no item matched; the ternary below then maps it to i, which is
                    // 0, the first item.
                    index = -1;
                }
                chatMessages.invoke(filteredItems, index >= 0 ? index : i);
                break;
            }
        } else {
            Item entry;
            // Only $entry's id, name, streamUrl, posterUrl and extension are copied, with the type
            // "movie". The other fields get null or false, and 14304 is passed as given.
            chatMessages.invoke(i3.c_2.t(new PlaybackItem((entry = this.$entry).id, entry.name, "movie", entry.streamUrl, entry.posterUrl, null, null, null, null, null, null, entry.extension,
                    false, null, 14304)), 0);
        }
        return Unit.INSTANCE;
    }
}
