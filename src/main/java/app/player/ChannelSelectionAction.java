/*
 * Acts on a chosen favorite or search result, but only if the conditions the action was built
 * under still hold; otherwise it does nothing. The constructor picks the branch: the FavoriteEntry
 * constructor sets kind 0 and the SearchRequest constructor sets kind 1. The shared Object fields
 * hold different types in each branch: a String, a String and an ObservedPolicy for favorites; a
 * SearchItem, a filter state and a List of SearchItem for search. Each branch ends by handing a
 * record id, a Title or a list to one callback, and a list always goes to onResult together with a
 * start index.
 */
package app.player;

import co.privinor.iptv.App;

import app.iptv2.Channel;
import app.iptv2.ChannelFilter;
import app.iptv2.ContentKind;
import app.iptv2.FavoriteEntry;
import app.iptv2.ObservedPolicy;
import app.iptv2.ObservedRecord;
import app.iptv2.PlayItem;
import app.iptv2.Profile;
import app.iptv2.SearchItem;
import app.iptv2.SearchRequest;
import app.iptv2.Title;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ChannelSelectionAction implements G3.a_2 {
    public final int kind;
    public final Object request;
    public final App app;
    public final Object target;
    /**
     * Kind 0 sends the favorite's record id here; kind 1 sends the search item's Title.
     */
    public final G3.c_2 onPick;
    public final M.c0_2 selectedState;
    public final Object channelState;
    /**
     * Despite the name, kind 0 sends the favorite's Title here and kind 1 sends the search item's
     * record id.
     */
    public final G3.c_2 onError;
    public final Object items;
    public final G3.e_2 onResult;

    public ChannelSelectionAction(FavoriteEntry favoriteEntry, App app, G3.c_2 onPick, G3.e_2 onResult, G3.c_2 onError, String str, String str2, ObservedPolicy observedPolicy, M.c0_2 selectedState) {
        this.kind = 0;
        this.request = favoriteEntry;
        this.app = app;
        this.onPick = onPick;
        this.onResult = onResult;
        this.onError = onError;
        this.target = str;
        this.channelState = str2;
        this.items = observedPolicy;
        this.selectedState = selectedState;
    }

    @Override // G3.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                String str = (String) this.channelState;
                App app = this.app;
                // Three things must all be true before anything is dispatched: the result of
                // a.a_2.k, a non-null snapshot, and matchesState(app).
                if (a.a_2.k((String) this.target, app, str, (ObservedPolicy) this.items)) {
                    ChannelSnapshot channelSnapshot = (ChannelSnapshot) this.selectedState.getValue();
                    if (channelSnapshot != null && channelSnapshot.matchesState(app)) {
                        FavoriteEntry favoriteEntry = (FavoriteEntry) this.request;
                        ObservedRecord observedRecord = favoriteEntry.record;
                        G3.e_2 resultCallback = this.onResult;
                        // Payload order for a favorite: a CHANNEL record becomes a one-element
                        // list; any other record sends its id; with no record the channel becomes
                        // a one-element list; with neither, the title is sent. Lists always start
                        // at index 0.
                        if (observedRecord == null || favoriteEntry.kind != ContentKind.CHANNEL) {
                            if (observedRecord != null) {
                                String str2 = observedRecord.id;
                                this.onPick.b(str2);
                            } else {
                                Channel channel = favoriteEntry.channel;
                                if (channel != null) {
                                    resultCallback.i(i3.c_2.t(a.a_2.l0(channel)), 0);
                                } else {
                                    Title title = favoriteEntry.title;
                                    if (title != null) {
                                        this.onError.b(title);
                                    }
                                }
                            }
                        } else {
                            PlayItem playItem = ContentUi.toPlayItem(observedRecord);
                            // A CHANNEL record that ContentUi.toPlayItem cannot convert produces
                            // no callback at all.
                            if (playItem != null) {
                                resultCallback.i(i3.c_2.t(playItem), 0);
                            }
                        }
                    }
                }
                return t3.y_2.a;
            default:
                SearchRequest searchRequest = (SearchRequest) this.request;
                // The live text passes through P3.o_2.K1 before it is compared with the request's
                // query. The filter is compared by reference against the current filter state.
                String query = P3.o_2.K1((String) this.selectedState.getValue()).toString();
                boolean queryMatches = H3.k_2.a(searchRequest.query, query);
                M.c0_2 filterState = (M.c0_2) this.channelState;
                if (queryMatches && searchRequest.filter == ((ChannelFilter) filterState.getValue())) {
                    App app2 = this.app;
                    // The rest of the request is rechecked against the app as it is now: the
                    // active profile id, the profile id (null when profileState holds no profile),
                    // and an ObservedPolicy freshly built from the selected profiles and the lock
                    // flag. A request built for an earlier query, filter, profile or policy
                    // therefore triggers no callback.
                    if (H3.k_2.a(searchRequest.activeProfileId, app2.getActiveProfileId())) {
                        Profile profile = (Profile) app2.profileState.getValue();
                        String str3 = profile != null ? profile.id : null;
                        if (H3.k_2.a(searchRequest.profileId, str3)) {
                            boolean locked = app2.isLocked();
                            Set profiles = app2.getSelectedProfiles();
                            ObservedPolicy observedPolicy = new ObservedPolicy(profiles, locked);
                            if (H3.k_2.a(searchRequest.policy, observedPolicy)) {
                                // The three checks below are independent, not else-if, so an item
                                // carrying both a record and a title triggers both onError and
                                // onPick.
                                SearchItem searchItem = (SearchItem) this.target;
                                ObservedRecord observedRecord2 = searchItem.record;
                                if (observedRecord2 != null) {
                                    this.onError.b(observedRecord2.id);
                                }
                                Title title2 = searchItem.title;
                                if (title2 != null) {
                                    this.onPick.b(title2);
                                }
                                Channel channel2 = searchItem.channel;
                                if (channel2 != null) {
                                    ArrayList arrayList = new ArrayList();
                                    Iterator it = ((List) this.items).iterator();
                                    while (it.hasNext()) {
                                        Channel channel3 = ((SearchItem) it.next()).channel;
                                        if (channel3 != null) {
                                            arrayList.add(channel3);
                                        }
                                    }
                                    // HashSet.add returns false for an id already seen, so only
                                    // the first channel with each id is kept, in list order.
                                    HashSet hashSet = new HashSet();
                                    ArrayList arrayList2 = new ArrayList();
                                    for (Object obj : arrayList) {
                                        if (hashSet.add(((Channel) obj).id)) {
                                            arrayList2.add(obj);
                                        }
                                    }
                                    int size = u3.o_2.L(arrayList2, 10);
                                    ArrayList arrayList3 = new ArrayList(size);
                                    Iterator it2 = arrayList2.iterator();
                                    while (it2.hasNext()) {
                                        arrayList3.add(a.a_2.l0((Channel) it2.next()));
                                    }
                                    // The start index is the position of the chosen channel's id
                                    // in the de-duplicated list, falling back to 0 when it is
                                    // absent. Example: item channels with ids A, B, A, C and
                                    // chosen C give the list A, B, C and index 2.
                                    Iterator it3 = arrayList2.iterator();
                                    int i = 0;
                                    while (true) {
                                        if (it3.hasNext()) {
                                            if (H3.k_2.a(((Channel) it3.next()).id, channel2.id)) {
                                                break;
                                            }
                                            i++;
                                        } else {
                                            i = -1;
                                            break;
                                        }
                                    }
                                    if (i < 0) {
                                        i = 0;
                                    }
                                    // arrayList3 is built from arrayList2 in the same order, so
                                    // the index found in arrayList2 points at the converted chosen
                                    // channel.
                                    this.onResult.i(arrayList3, i);
                                }
                            }
                        }
                    }
                }
                return t3.y_2.a;
        }
    }

    public ChannelSelectionAction(SearchRequest searchRequest, App app, SearchItem searchItem, G3.c_2 onPick, M.c0_2 selectedState, M.c0_2 channelState, G3.c_2 onError, List list, G3.e_2 onResult) {
        this.kind = 1;
        this.request = searchRequest;
        this.app = app;
        this.target = searchItem;
        this.onPick = onPick;
        this.selectedState = selectedState;
        this.channelState = channelState;
        this.onError = onError;
        this.items = list;
        this.onResult = onResult;
    }
}
