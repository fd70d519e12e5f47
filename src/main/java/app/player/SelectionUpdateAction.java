/*
 * Two click actions in one class. Mode 0 removes a favorite entry once a.a_2.k accepts the key,
 * app, second key and session: it clears the selection if it points at this entry, removes the
 * matching channel or title from the FavoritesStore, and increments a counter. Mode 1 opens a
 * LaunchTarget once android.support.v4.media.session.b_2.m passes and the ContentGate in the gate
 * state allows the app. It sends the channel id to one callback or, when there is none, the title
 * to the other.
 */
package app.player;

import app.iptv2.FavoriteEntry;
import app.model.FavoriteType;
import app.iptv2.FavoritesStore;
import app.model.LaunchTarget;
import app.model.Session;
import app.iptv2.Title;

import co.privinor.iptv.App;

import java.util.Iterator;

public final class SelectionUpdateAction implements G3.a_2 {
    public final int mode;
    public final Object item;
    public final M.c0_2 selectionState;
    public final Object channels;
    public final String key;
    public final App app;
    public final Object callback;
    public final Session repository;
    /**
     * An M.g0_2 counter in mode 0 and a state holding a ContentGate (possibly null) in mode 1.
     */
    public final M.c0_2 countState;

    public SelectionUpdateAction(FavoriteEntry entry, M.c0_2 selectionState, FavoritesStore store, String key, App app, String secondKey, Session session, M.g0_2 countState) {
        this.mode = 0;
        this.item = entry;
        this.selectionState = selectionState;
        this.channels = store;
        this.key = key;
        this.app = app;
        this.callback = secondKey;
        this.repository = session;
        this.countState = countState;
    }

    @Override // G3.a_2
    public final Object a() {

        switch (this.mode) {
            case 0:
                if (a.a_2.k(this.key, this.app, (String) this.callback, this.repository)) {
                    M.c0_2 selection = this.selectionState;
                    FavoriteEntry entry = (FavoriteEntry) this.item;
                    // The selection is cleared only when it holds this entry's key, so removing a
                    // different favorite leaves the current selection alone.
                    if (H3.k_2.a(selection.getValue(), entry.key)) {
                        selection.setValue(null);
                    }
                    FavoritesStore store = (FavoritesStore) this.channels;
                    String id = entry.id;
                    // Any type other than CHANNEL is handled as a title. The store's titles are
                    // scanned for the first whose id matches, and nothing is removed when none
                    // does.
                    if (entry.type != FavoriteType.CHANNEL) {
                        Object found = null;
                        Iterator iterator = store.titles().iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (H3.k_2.a(((Title) next).id, id)) {
                                found = next;
                                break;
                            }
                        }
                        Title title = (Title) found;
                        if (title != null) {
                            store.removeTitle(title);
                        }
                    } else if (store.channelIds().contains(id)) {
                        // A channel is removed only if its id is present in channelIds().
                        store.removeChannel(id);
                    }
                    M.g0_2 count = (M.g0_2) this.countState;
                    // The counter goes up by one whenever the first check passed, even if nothing
                    // was found to remove; for example, 4 becomes 5.
                    count.k(count.j() + 1);
                }
                return t3.y_2.a;
            default:
                if (android.support.v4.media.session.b_2.m(this.selectionState, this.repository, this.app, this.key)) {
                    ContentGate gate = (ContentGate) this.countState.getValue();
                    // A null gate blocks the launch in the same way as a gate whose allows returns
                    // false.
                    if (gate != null && gate.allows(this.app)) {
                        LaunchTarget target = (LaunchTarget) this.item;
                        String str = target.channelId;
                        // channelId takes priority over title. A target with neither one does
                        // nothing.
                        if (str != null) {
                            ((G3.c_2) this.channels).b(str);
                        } else {
                            Title title = target.title;
                            if (title != null) {
                                ((G3.c_2) this.callback).b(title);
                            }
                        }
                    }
                }
                return t3.y_2.a;
        }
    }

    public SelectionUpdateAction(App app, LaunchTarget target, G3.c_2 onChannel, G3.c_2 onTitle, String key, Session session, M.c0_2 selectionState, M.c0_2 gateState) {
        this.mode = 1;
        this.app = app;
        this.item = target;
        this.channels = onChannel;
        this.callback = onTitle;
        this.key = key;
        this.repository = session;
        this.selectionState = selectionState;
        this.countState = gateState;
    }
}
