/*
 * Builds a playback list and a start index, and hands both to a callback when run. For a favorite
 * list, the start index is the position of the favorite whose id matches the channel with the
 * chosen number. Otherwise it wraps a single title as a one-item queue starting at 0. Both paths
 * end in one call to scope.h.
 */
package app.ui2;

import java.util.Iterator;
import java.util.List;

import app.iptv.EpisodeItem;
import app.iptv.QueueItem;
import app.iptv.Title;
import p5.ComposeScreensKt;

public final class ChannelSelectionAction implements K4.a_2 {
    public final Integer channelNumber;
    public final List channels;
    public final List favorites;
    public final boolean isFavoriteList;
    public final Title movieSource;
    public final K4.e_2 scope;

    public ChannelSelectionAction(boolean z, K4.e_2 binaryFunction, List list, Title title, List list2, Integer num) {
        this.isFavoriteList = z;
        this.scope = binaryFunction;
        this.favorites = list;
        this.movieSource = title;
        this.channels = list2;
        this.channelNumber = num;
    }

    @Override
    public final Object b() {
        Object obj;
        int i = 0;
        if (this.isFavoriteList) {
            // Starts at the entry matching the selected channel number, or at the first one
            Iterator it = this.favorites.iterator();
            int i2 = 0;
            while (true) {
                if (it.hasNext()) {
                    String str = ((QueueItem) it.next()).id;
                    // The channel search does not depend on the favorite being checked, so it
                    // finds the same channel on every outer pass; its cost is favorites times
                    // channels.
                    Iterator it2 = this.channels.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            obj = it2.next();
                            int i3 = ((EpisodeItem) obj).number;
                            Integer num = this.channelNumber;
                            // A null channelNumber never matches, so obj ends as null and each
                            // favorite id is compared against null.
                            if (num != null && i3 == num.intValue()) {
                                break;
                            }
                        } else {
                            obj = null;
                            break;
                        }
                    }
                    EpisodeItem episodeItem = (EpisodeItem) obj;
                    // The id match is checked with L4.k_2.a. A mismatch moves on to the next
                    // favorite, and a match stops the scan with i2 at that favorite's position.
                    if (!L4.k_2.a(str, episodeItem != null ? episodeItem.id : null)) {
                        i2++;
                    } else {
                        break;
                    }
                } else {
                    // Running out of favorites gives -1, which the call below turns into start
                    // index 0.
                    i2 = -1;
                    break;
                }
            }
            // Example: channelNumber 7, a channel numbered 7 with id "abc", and favorite ids ["x",
            // "abc"] give index 1. With no match the list starts at 0.
            this.scope.h(this.favorites, i2 >= 0 ? i2 : i);
        } else {
            Title title = this.movieSource;
            // The title's id, name, url, poster and collection go into a QueueItem of kind
            // "movie", with the other optional fields null. It is wrapped by
            // ComposeScreensKt.singletonList and always starts at index 0.
            this.scope.h(ComposeScreensKt.singletonList(new QueueItem(title.id, title.name, "movie", title.url, title.poster, null, null, null, null, null, null, title.collection, false, null)), 0);
        }
        return x4.y_2.a;
    }
}
