/*
 * Runs one selection, from either a favorites row or a search result depending on which
 * constructor built it, and only after confirming that the captured session, profile and policy
 * still match the app. Mode 0 routes a FavoriteEntry to exactly one callback by priority. Mode 1
 * can fire several callbacks for one SearchItem and, for a channel, builds a deduplicated playlist
 * from all shown results. The fields target, extra and payload are typed Object because they hold
 * different values per mode and are cast back in b.
 */
package app.ui2;

import app.iptv.CatalogFilter;
import app.iptv.Channel;
import app.iptv.ClientSession;
import app.iptv.EntryKind;
import app.iptv.FavoriteEntry;
import app.iptv.ObservedPolicy;
import app.iptv.ObservedRecord;
import app.iptv.Profile;
import app.iptv.QueueItem;
import app.iptv.SearchItem;
import app.iptv.Title;
import app.player2.PlayerScreens;
import p5.ComposeScreensKt;
import app.ui.main.PlayerScreensKt;
import co.privinor.iptv.App;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ItemSelectAction implements K4.a_2 {
    /**
     * 0 when built from a FavoriteEntry and 1 when built from a ClientSession; b treats any value
     * other than 0 as mode 1.
     */
    public final int mode;
    public final Object entry;
    public final App app;
    public final K4.c_2 primaryCallback;
    public final K4.e_2 onPlayList;
    public final K4.c_2 secondaryCallback;
    public final Object target;
    public final Object extra;
    public final Object payload;
    public final P.Y_2 observedState;

    public ItemSelectAction(FavoriteEntry favoriteEntry, App app, K4.c_2 primaryCallback, K4.e_2 onPlayList, K4.c_2 secondaryCallback, String sessionKey, String profileId, ObservedPolicy observedPolicy, P.Y_2 observedState) {
        // In this mode target, extra and payload hold the session key, profile id and
        // ObservedPolicy that matchesCurrentState checks.
        this.mode = 0;
        this.entry = favoriteEntry;
        this.app = app;
        this.primaryCallback = primaryCallback;
        this.onPlayList = onPlayList;
        this.secondaryCallback = secondaryCallback;
        this.target = sessionKey;
        this.extra = profileId;
        this.payload = observedPolicy;
        this.observedState = observedState;
    }

    public ItemSelectAction(ClientSession clientSession, App app, SearchItem searchItem, K4.c_2 primaryCallback, P.Y_2 observedState, P.Y_2 filterState, K4.c_2 secondaryCallback, List list, K4.e_2 onPlayList) {
        // In this mode target is the SearchItem, extra is the filter state and payload is the full
        // list of shown SearchItem values.
        this.mode = 1;
        this.entry = clientSession;
        this.app = app;
        this.target = searchItem;
        this.primaryCallback = primaryCallback;
        this.observedState = observedState;
        this.extra = filterState;
        this.secondaryCallback = secondaryCallback;
        this.payload = list;
        this.onPlayList = onPlayList;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                App app = this.app;
                // Nothing runs unless the captured state still matches and the observed
                // PlaylistSnapshot exists and is current for the app.
                if (PlayerScreensKt.matchesCurrentState((String) this.target, app, (String) this.extra, (ObservedPolicy) this.payload)) {
                    PlaylistSnapshot playlistSnapshot = (PlaylistSnapshot) this.observedState.getValue();
                    if (playlistSnapshot != null && playlistSnapshot.isCurrent(app)) {
                        FavoriteEntry favoriteEntry = (FavoriteEntry) this.entry;
                        ObservedRecord observedRecord = favoriteEntry.record;
                        K4.e_2 onPlayList = this.onPlayList;
                        // Only the first matching branch runs. A channel record is played as a
                        // one-item list, and any other record passes its id to primaryCallback.
                        // Without a record, a bare channel is played, and failing that a title
                        // goes to secondaryCallback. A record that converts to a null QueueItem
                        // plays nothing.
                        if (observedRecord != null && favoriteEntry.kind == EntryKind.CHANNEL) {
                            QueueItem queueItem = ContentBrowserKt.toMediaItem(observedRecord);
                            if (queueItem != null) {
                                onPlayList.h(ComposeScreensKt.singletonList(queueItem), 0);
                            }
                        } else if (observedRecord != null) {
                            String str = observedRecord.id;
                            this.primaryCallback.a(str);
                        } else {
                            Channel channel = favoriteEntry.channel;
                            if (channel != null) {
                                onPlayList.h(ComposeScreensKt.singletonList(PlayerScreens.toListItem(channel)), 0);
                            } else {
                                Title title = favoriteEntry.title;
                                if (title != null) {
                                    this.secondaryCallback.a(title);
                                }
                            }
                        }
                    }
                }
                return x4.y_2.a;
            default:
                ClientSession clientSession = (ClientSession) this.entry;
                // The search text is read from observedState and passed through T4.r_2.c1 before
                // it is compared with the session's query; the filter is compared by reference.
                String query = T4.r_2.c1((String) this.observedState.getValue()).toString();
                if (L4.k_2.a(clientSession.query, query) && clientSession.filter == ((CatalogFilter) ((P.Y_2) this.extra).getValue())) {
                    App app2 = this.app;
                    if (L4.k_2.a(clientSession.sessionKey, app2.getSessionKey())) {
                        Profile profile = (Profile) app2.accountState.getValue();
                        // With no active profile the current profile id compares as null, so only
                        // a session stored without a profile id passes.
                        if (L4.k_2.a(clientSession.profileId, profile != null ? profile.id : null)) {
                            boolean profileFlag = app2.isProfileFlagSet();
                            Set profileKeys = app2.getProfileKeys();
                            // A fresh ObservedPolicy is built from the current profile keys and
                            // flag and compared with the one saved in the session.
                            if (L4.k_2.a(clientSession.policy, new ObservedPolicy(profileKeys, profileFlag))) {
                                // Unlike mode 0, these checks are independent, so a SearchItem
                                // with a record, a title and a channel fires all three. The
                                // callback roles are also swapped: record ids go to
                                // secondaryCallback and titles go to primaryCallback.
                                SearchItem searchItem = (SearchItem) this.target;
                                ObservedRecord observedRecord2 = searchItem.record;
                                if (observedRecord2 != null) {
                                    this.secondaryCallback.a(observedRecord2.id);
                                }
                                Title title2 = searchItem.title;
                                if (title2 != null) {
                                    this.primaryCallback.a(title2);
                                }
                                Channel channel2 = searchItem.channel;
                                if (channel2 != null) {
                                    // Collects the channels of every shown SearchItem in order,
                                    // skipping items that have none.
                                    ArrayList arrayList = new ArrayList();
                                    Iterator it = ((List) this.payload).iterator();
                                    while (it.hasNext()) {
                                        Channel channel3 = ((SearchItem) it.next()).channel;
                                        if (channel3 != null) {
                                            arrayList.add(channel3);
                                        }
                                    }
                                    // keep the first channel for each id
                                    HashSet hashSet = new HashSet();
                                    ArrayList arrayList2 = new ArrayList();
                                    for (Object obj : arrayList) {
                                        if (hashSet.add(((Channel) obj).id)) {
                                            arrayList2.add(obj);
                                        }
                                    }
                                    Iterable iterable = arrayList2;
                                    int collectionSizeOrDefault = y4.o_2.Q(iterable, 10);
                                    ArrayList arrayList3 = new ArrayList(collectionSizeOrDefault);
                                    Iterator it2 = iterable.iterator();
                                    while (it2.hasNext()) {
                                        arrayList3.add(PlayerScreens.toListItem((Channel) it2.next()));
                                    }
                                    // Finds the chosen channel in the deduplicated list, which
                                    // arrayList3 mirrors in the same order. For ids [a, b, a, c]
                                    // the list is [a, b, c], so choosing c gives index 2.
                                    Iterator it3 = arrayList2.iterator();
                                    int index = 0;
                                    while (true) {
                                        if (!it3.hasNext()) {
                                            index = -1;
                                            break;
                                        }
                                        if (L4.k_2.a(((Channel) it3.next()).id, channel2.id)) {
                                            break;
                                        }
                                        index++;
                                    }
                                    // When the chosen id is missing, the playlist starts at its
                                    // first item.
                                    if (index < 0) {
                                        index = 0;
                                    }
                                    this.onPlayList.h(arrayList3, Integer.valueOf(index));
                                }
                            }
                        }
                    }
                }
                return x4.y_2.a;
        }
    }
}
