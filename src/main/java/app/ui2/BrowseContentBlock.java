/*
 * Bundles six callbacks behind one K4.c_2: each constructor fixes variant and fills the five
 * shared Object fields, and a(obj) switches on variant, casts those fields back and runs the
 * matching body. Variants 0, 1, 3 and 6 lay out list sections on the scope passed in, 2 is a
 * channel filter predicate returning a boolean, 4 reacts to a chosen index and 5 applies a
 * playback speed. Field names do not describe their contents; each case decides what a field
 * holds.
 */
package app.ui2;

import androidx.media3.exoplayer.ExoPlayer;

import app.iptv.ChannelOption;
import app.iptv.Profile;
import app.iptv.SeasonChoice;
import lazy.Wrapper;
import app.player.CatalogScreensKt;
import app.ui.ScaffoldContent;
import co.privinor.iptv.App;
import portal.CacheKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

// Shared holder for several browse-screen lambdas; the variant selects which body runs.
public final class BrowseContentBlock implements K4.c_2 {
    /**
     * Set once by a constructor; 0 to 5 pick a case in a(), and 6 or any other value falls to the
     * default case.
     */
    public final int variant;
    public final Object items;
    public final Object query;
    public final Object selection;
    public final Object app;
    public final Object callback;

    /**
     * Variant 0: the parameter named items is stored in app and the one named app in selection,
     * which is the order case 0 casts them back in.
     */
    public BrowseContentBlock(P.Y_2 recentItems, String query, App items, K4.c_2 app, P.Y_2 callback) {
        this.variant = 0;
        this.items = recentItems;
        this.query = query;
        this.app = items;
        this.selection = app;
        this.callback = callback;
    }

    /**
     * Variant 5: the player goes into items and is cast to Z1.B_2 in case 5; speedState later
     * receives the speed the player reports.
     */
    public BrowseContentBlock(ExoPlayer player, App app, Profile profile, String key, P.b0_2 speedState) {
        this.variant = 5;
        this.items = player;
        this.app = app;
        this.callback = profile;
        this.query = key;
        this.selection = speedState;
    }

    /**
     * Variant 2: items holds the search terms, query the raw query, callback the required tags,
     * app the Filter and selection the allowed option ids.
     */
    public BrowseContentBlock(ArrayList items, String query, Set tags, Filter app, Set optionIds) {
        this.variant = 2;
        this.items = items;
        this.query = query;
        this.callback = tags;
        this.app = app;
        this.selection = optionIds;
    }

    /**
     * The only way to build variants 1, 3 and 4; object2 lands in callback and object3 in query,
     * an order unlike the typed constructors.
     */
    public BrowseContentBlock(Object object, Object object2, Object object3, Object object4, Object object5, int i) {
        this.variant = i;
        this.items = object;
        this.callback = object2;
        this.query = object3;
        this.app = object4;
        this.selection = object5;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.variant) {
            case 0: {
                A.i scope = (A.i) obj;
                // The list is read from state on every call, and the key and content-type lambdas
                // share this same list, so count, keys and rows always agree.
                List value = (List) ((P.Y_2) this.items).getValue();
                KeySelector keyOf = new KeySelector(10);
                KeySelector typeOf = new KeySelector(11);
                int size = value.size();
                Wrapper key = new Wrapper(keyOf, 13, value);
                Wrapper contentType = new Wrapper(typeOf, 14, value);
                RowItemContent content = new RowItemContent(value, (String) this.query, (App) this.app,
                        (K4.c_2) this.selection, (P.Y_2) this.callback, 0);
                scope.o0(size, key, contentType, new X.b_2(content, true, -632812321));
                return x4.y_2.a;
            }
            case 1: {
                A.i scope = (A.i) obj;
                ScaffoldContent header = new ScaffoldContent((X.b_2) this.callback, 3);
                // The header is always added first and live-more always last; live-empty appears
                // only for an empty list, so an empty list yields header, empty slot, zero rows,
                // more slot.
                scope.n0("live-header", "live-header", new X.b_2(header, true, -1155761539));
                List list = (List) this.items;
                if (list.isEmpty()) {
                    ScaffoldContent empty = new ScaffoldContent((X.b_2) this.query, 4);
                    A.w_2.f(scope, "live-empty", new X.b_2(empty, true, -632625086), 2);
                }
                KeySelector keyOf = new KeySelector(16);
                KeySelector typeOf = new KeySelector(17);
                int size = list.size();
                Wrapper key = new Wrapper(keyOf, 19, list);
                Wrapper contentType = new Wrapper(typeOf, 20, list);
                ChannelOptionItems content = new ChannelOptionItems(list, (X.b_2) this.app, 1);
                scope.o0(size, key, contentType, new X.b_2(content, true, -632812321));
                ScaffoldContent more = new ScaffoldContent((X.b_2) this.selection, 5);
                A.w_2.f(scope, "live-more", new X.b_2(more, true, -1531422490), 2);
                return x4.y_2.a;
            }
            case 2: {
                IndexedChannel row = (IndexedChannel) obj;
                Locale locale = SearchPatterns.locale;
                String name = row.search;
                Set tags = row.numbers;
                ArrayList terms = (ArrayList) this.items;
                String query = (String) this.query;
                Set requiredTags = (Set) this.callback;
                // With search terms: all required tags must be present, and either every term
                // appears in the name or the space-free name contains the query.
                if (!terms.isEmpty()) {
                    if (!tags.containsAll((Collection) requiredTags)) {
                        return false;
                    }
                    // The loop stops at the first failing term; only then is the space-free name
                    // tried against the whole query, and failing both rejects the row. When terms
                    // is empty, neither tags nor text are tested and the Filter alone decides.
                    boolean allTermsMatch = true;
                    Iterator iterator = terms.iterator();
                    while (iterator.hasNext()) {
                        if (!T4.r_2.z0(name, (String) iterator.next(), false)) {
                            allTermsMatch = false;
                            break;
                        }
                    }
                    if (!allTermsMatch && !T4.r_2.z0(T4.y_2.t0(name, " ", ""), query, false)) {
                        return false;
                    }
                }
                Filter filter = (Filter) this.app;
                // Branches on ordinal: 0 accepts every row, 1 keeps flagged rows, 3 keeps rows
                // whose option id is in the selection set, and any other ordinal, including 2,
                // needs the Filter itself in row.categories. For example ordinal 3 with selection {7}
                // keeps a row whose option.id is 7.
                int ordinal = filter.ordinal();
                boolean contains;
                if (ordinal == 0) {
                    contains = true;
                } else if (ordinal == 1) {
                    contains = row.espn;
                } else if (ordinal == 3) {
                    ChannelOption option = row.option;
                    contains = ((Set) this.selection).contains(option.channelId);
                } else {
                    contains = row.categories.contains(filter);
                }
                return contains;
            }
            case 3: {
                A.i scope = (A.i) obj;
                EntryKeyLambda keyOf = new EntryKeyLambda(21);
                List list = (List) this.items;
                int size = list.size();
                Wrapper key = new Wrapper(keyOf, 29, list);
                ListItems contentType = new ListItems(10, list);
                // The same list is passed twice and also backs the key lambda, so all of them see
                // identical indexes.
                CatalogueItemContent content = new CatalogueItemContent(list, (SeasonChoice) this.callback,
                        (b5.c_2) this.query, (A.H_2) this.app, list, (K4.c_2) this.selection);
                scope.o0(size, key, contentType, new X.b_2(content, true, -632812321));
                return x4.y_2.a;
            }
            case 4: {
                int index = (Integer) obj;
                ((P.c0_2) this.callback).l(index);
                ItemSelectTask task = new ItemSelectTask((A.H_2) this.query, (App) this.app, (g0.n_2) this.selection, null);
                W4.x.r((W4.v_2) this.items, null, null, task, 3);
                return x4.y_2.a;
            }
            case 5: {
                Float speed = (Float) obj;
                float floatValue = speed;
                // Both gates must pass: canChangeSpeed for this app, profile and key, and
                // membership in the five listed speeds; a request of 1.3 fails the list check and
                // leaves player and state untouched.
                if (CatalogScreensKt.canChangeSpeed((App) this.app, (Profile) this.callback, (String) this.query)
                        && y4.n_2.J(new Float[]{0.75F, 1.0F, 1.25F, 1.5F, 2.0F}).contains(speed)) {
                    Z1.B_2 player = (Z1.B_2) this.items;
                    S1.J_2 current = player.e();
                    // The new parameter object keeps the current object's b field and replaces
                    // only the speed; the value read back from the player, not the raw request, is
                    // what the state receives.
                    player.d(new S1.J_2(floatValue, current.b));
                    float applied = player.e().a;
                    ((P.b0_2) this.selection).l(applied);
                }
                return x4.y_2.a;
            }
            default: {
                // Reached by variant 6 and by any variant not handled above; adds one
                // catalogue-state item using a GridSpanLambda.
                B.j_2 scope = (B.j_2) obj;
                ItemKeySelector span = new ItemKeySelector(3);
                SourceScreenContent content = new SourceScreenContent((List) this.callback, (P.Y_2) this.items,
                        (CacheKey) this.query, (K4.a_2) this.app, (P.c0_2) this.selection);
                A.w_2.g(scope, "catalogue-state", span, null, new X.b_2(content, true, 1183405103), 4);
                return x4.y_2.a;
            }
        }
    }

    /**
     * Variant 6: the list goes to callback and the state holder to items, matching the casts in
     * the default case.
     */
    public BrowseContentBlock(List list, P.Y_2 mutableState, CacheKey cacheKey, K4.a_2 provider, P.c0_2 counterState) {
        this.variant = 6;
        this.callback = list;
        this.items = mutableState;
        this.query = cacheKey;
        this.app = provider;
        this.selection = counterState;
    }
}
