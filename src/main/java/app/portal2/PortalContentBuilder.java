/*
 * A single callback type whose b method does one of five jobs chosen by kind. It reads six Object
 * slots that the constructor fills and b casts back. Kind 0 forwards a byte range to
 * PortalMediaClient.requestMedia. Kind 1 records a selected index and starts a ListScrollTask.
 * Kind 2 adds a primary and a secondary list to a column scope. Kind 3 turns a chosen channel
 * option into ordered playback entries and reports its position. Any other kind fills a row scope.
 * The slots are cast per kind, so a wrong kind or slot order fails with ClassCastException when b
 * runs.
 */
package app.portal2;

import app.iptv2.ChannelOption;
import app.content.LiveSource;
import app.content.OptionKeys;
import app.content.PlaybackEntry;
import app.content.VodSource;
import app.mapping.VodEntries;
import app.player.ChannelRowContent;
import app.player.ItemCardContent;
import app.player.ItemContentType;
import app.player.ItemKeyFunction;
import app.player.KeySelector;
import app.player.ListScrollTask;
import app.player.LiveEntries;
import app.player.OptionIndex;
import app.player.PlayerUiState;
import app.player.SectionHeaders;
import app.player.TrailingItemContent;
import co.privinor.iptv.App;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PortalContentBuilder implements G3.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Fixes kind at 0 and places mediaKey, mediaUri, segmentUri, client, media and headers in
     * slots first, second, third, fourth, fifth and sixth, which is how case 0 reads them back.
     */
    public PortalContentBuilder(String mediaKey, PortalMediaClient client, MediaDescriptor media, String mediaUri, String segmentUri, Map headers) {
        this.kind = 0;
        this.first = mediaKey;
        this.fourth = client;
        this.fifth = media;
        this.second = mediaUri;
        this.third = segmentUri;
        this.sixth = headers;
    }

    /**
     * This is the general form, where each slot's meaning depends on kind as each case of b shows.
     * Passing kind 0 here reaches the media case without the typed parameters.
     */
    public PortalContentBuilder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    @Override
    public final Object b(Object arg) {
        // index is used only in case 3, as the position counter of the entry search.
        int index = 0;
        t3.y_2 unit = t3.y_2.a;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    String byteRange = (String) arg;
                    H3.k_2.e(byteRange, "byteRange");
                    // The media key is prefixed, so key abc gives the resource name _media.abc.
                    String resourceName = "_media.".concat((String) first);
                    MediaDescriptor media = (MediaDescriptor) fifth;
                    String mediaUri = (String) second;
                    return PortalMediaClient.requestMedia((PortalMediaClient) fourth, media, mediaUri, (String) third,
                            (Map) sixth, resourceName, byteRange);
                }
            case 1:
                {
                    int selected = (Integer) arg;
                    ((M.g0_2) second).k(selected);
                    App app = (App) fifth;
                    d0.o_2 focus = (d0.o_2) sixth;
                    x.w_2 listState = (x.w_2) third;
                    List items = (List) fourth;
                    ListScrollTask task = new ListScrollTask(listState, items, app, focus, null);
                    S3.w_2.r((X3.c_2) first, null, null, task, 3);
                    return unit;
                }
            case 2:
                {
                    x.h_2 scope = (x.h_2) arg;
                    H3.k_2.e(scope, "$this$LazyColumn");
                    List primary = (List) first;
                    // An empty primary list first adds one EMPTY_ITEM entry, and the primary block
                    // below is still added with count 0.
                    if (primary.isEmpty()) {
                        w.v_2.a(scope, null, SectionHeaders.EMPTY_ITEM, 3);
                    }
                    int primaryCount = primary.size();
                    // Content-type tags 1 and 2 keep the primary and secondary items apart.
                    ItemContentType primaryType = new ItemContentType(1, primary);
                    M.c0_2 selection = (M.c0_2) third;
                    ChannelRowContent rowContent = new ChannelRowContent(primary, selection, 0);
                    scope.C(primaryCount, null, primaryType, new U.a_2(-632812321, rowContent, true));
                    List secondary = (List) second;
                    // The secondary header appears only when there are secondary items, which is
                    // the reverse of the primary list's empty-marker test.
                    if (!secondary.isEmpty()) {
                        w.v_2.a(scope, null, SectionHeaders.SECONDARY_HEADER, 3);
                    }
                    int secondaryCount = secondary.size();
                    ItemContentType secondaryType = new ItemContentType(2, secondary);
                    App app = (App) fifth;
                    G3.c_2 onSelect = (G3.c_2) sixth;
                    List extra = (List) fourth;
                    // The selection state in slot third is shared by the row content and the card
                    // content.
                    ItemCardContent cardContent = new ItemCardContent(secondary, extra, app, onSelect, selection);
                    scope.C(secondaryCount, null, secondaryType, new U.a_2(-632812321, cardContent, true));
                    return unit;
                }
            case 3:
                {
                    ChannelOption option = (ChannelOption) arg;
                    H3.k_2.e(option, "option");
                    // The lookup runs only when a() on slot first yields true. Otherwise b returns
                    // unit and slot second is never called.
                    if ((Boolean) ((G3.a_2) first).a()) {
                        OptionIndex primaryIndex = ((PlayerUiState) ((M.c0_2) third).getValue()).optionIndex;
                        P3.l_2 pattern = OptionKeys.PATTERN;
                        String title = option.title;
                        // Candidates come from two option indexes, the one inside the
                        // PlayerUiState in slot third and the one in slot fourth, both searched by
                        // the normalized title.
                        ArrayList candidates = u3.m_2.h0(primaryIndex.find(OptionKeys.normalize(title)),
                                ((OptionIndex) ((M.c0_2) fourth).getValue()).find(OptionKeys.normalize(title)));
                        HashSet seen = new HashSet<>();
                        ArrayList unique = new ArrayList<>();
                        // keep only the first option for each id
                        for (Object candidate : candidates) {
                            if (seen.add(((ChannelOption) candidate).id)) {
                                unique.add(candidate);
                            }
                        }
                        App app = (App) sixth;
                        ((Number) ((M.c0_2) fifth).getValue()).intValue();
                        // Three OptionOrdering comparators are nested: kind 3 built on the app,
                        // kind 4 wrapping it, and kind 5 wrapping that. The outermost one orders
                        // the unique options.
                        OptionOrdering byApp = new OptionOrdering(3, app);
                        OptionOrdering byRank = new OptionOrdering(4, byApp);
                        Iterable sorted = u3.m_2.n0(unique, new OptionOrdering(5, byRank));
                        ArrayList entries = new ArrayList<>();
                        // Each option yields at most one entry. Its VOD source is used before its
                        // live source, and an option with neither is dropped.
                        for (ChannelOption candidate : (Iterable<ChannelOption>) sorted) {
                            VodSource vodSource = candidate.vodSource;
                            PlaybackEntry entry;
                            if (vodSource != null) {
                                entry = VodEntries.toEntry(vodSource);
                            } else {
                                LiveSource liveSource = candidate.liveSource;
                                if (liveSource != null) {
                                    entry = LiveEntries.toEntry(liveSource);
                                } else {
                                    entry = null;
                                }
                            }
                            if (entry != null) {
                                entries.add(entry);
                            }
                        }
                        // A linear search for the chosen option's id leaves index at its
                        // zero-based position among the entries, or -1. Positions count entries,
                        // not options, so sorted options without a source do not shift it. If the
                        // match is the third entry, index is 2.
                        Iterator iterator = entries.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (H3.k_2.a(((PlaybackEntry) iterator.next()).id, option.id)) {
                                break;
                            }
                            index++;
                        }
                        // When the chosen option has no entry, nothing is reported. Otherwise slot
                        // second receives the whole entry list and the position.
                        if (index >= 0) {
                            Integer position = index;
                            ((G3.e_2) second).i(entries, position);
                        }
                        return unit;
                    }
                    return unit;
                }
            default:
                {
                    x.h_2 scope = (x.h_2) arg;
                    H3.k_2.e(scope, "$this$LazyRow");
                    // The state is read again for the trailing check below instead of reusing
                    // count.
                    M.Z0_2 itemsState = (M.c0_2) first;
                    List items = (List) itemsState.getValue();
                    KeySelector keySelector = new KeySelector(16);
                    int count = items.size();
                    ItemKeyFunction keys = new ItemKeyFunction(keySelector, 22, items);
                    ItemContentType contentType = new ItemContentType(8, items);
                    App app = (App) second;
                    M.c0_2 firstState = (M.c0_2) third;
                    M.c0_2 secondState = (M.c0_2) fourth;
                    M.c0_2 thirdState = (M.c0_2) fifth;
                    ItemCardContent cardContent = new ItemCardContent(items, app, firstState, secondState, thirdState);
                    scope.C(count, keys, contentType, new U.a_2(-632812321, cardContent, true));
                    // Fewer than six items adds one trailing element after the cards. Five items
                    // give six elements, and six items give exactly six.
                    if (((List) itemsState.getValue()).size() < 6) {
                        M.c0_2 trailingState = (M.c0_2) sixth;
                        TrailingItemContent trailing = new TrailingItemContent(trailingState, 7);
                        w.v_2.a(scope, null, new U.a_2(1370574689, trailing, true), 3);
                    }
                    return unit;
                }
        }
    }
}
