/*
 * Packs many small callbacks into one Function1, where the kind field picks which branch of invoke
 * runs. Each branch reads its inputs from the three captured slots (owner, target and extra) and
 * casts them to the types that branch expects. The branches cover section selection, search
 * publishing, channel filtering, portal revalidation hints, focus tracking that forwards a name,
 * lazy row and column content, and disposable effects for the player and the window. The
 * constructor used decides which slot each argument lands in, so the constructor, the kind and the
 * casts in the branch must agree.
 */
package app.ui;

import app.events.Event;
import app.events.Idle;
import app.events.Paused;
import app.events.Started;
import app.events.Stopped;

import app.iptv2.CacheState;
import app.iptv2.ChannelItem;
import app.iptv2.DeviceProfile;
import app.iptv2.FavoriteEntry;
import app.iptv2.ObservedPolicy;
import app.iptv2.ObservedRecord;
import app.iptv2.PageTicket;
import app.iptv2.SearchCoordinator;
import app.iptv2.SearchItem;
import app.iptv2.SortOrder;
import app.iptv2.Title;

import app.observers.LifecycleEventHandler;

import app.portal.PortalRevalidation;

import app.portal2.CatalogRepository;
import app.portal2.Card;
import app.portal2.PortalMachineState;
import app.portal2.PortalOnlineRevalidationHint;
import app.portal2.PortalPage;
import app.portal2.Ticket2;

import app.player.BrowseKeyLambda;
import app.player.CatalogComposables;
import app.player.CategoryItems;
import app.player.CategoryLabelLambda;
import app.player.CategoryType;
import app.player.ComposableSingletons;
import app.player.EmptyStateSingletons;
import app.player.ItemClickHandler2;
import app.player.ItemHolder;
import app.player.ItemLookup;
import app.player.ItemRowContent;
import app.player.ListContent;
import app.player.ListItemContent2;
import app.player.OverlayVisibilityState;
import app.player.PlayerEventListener;
import app.player.PlayerLifecycleDisposer;
import app.player.PlayerLifecycleObserver;
import app.player.ShortcutChipContent;
import app.player.StateUpdate;
import app.player.WindowFocusListener;
import app.player.WindowFocusListenerRemover;

import app.playback.PlaybackUtilsKt;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler implements Function1 {
    /**
     * Fixed at construction; any value other than 0 to 17 falls through to the event-dispatch
     * branch at the end of invoke.
     */
    public final int kind;
    /**
     * The type held here depends on kind, for example a CacheState in kind 1, a String in kind 2,
     * a Ticket2 in kind 3 and a LifecycleOwner in kinds 8 and 14.
     */
    public final Object owner;
    public final Object target;
    public final Object extra;

    /**
     * Always builds kind 10, putting the callback in owner and the two M.g0_2 values in target and
     * extra, which is the order that branch reads them.
     */
    public ActionHandler(M.c0_2 eventCallback, M.g0_2 mutableInt, M.g0_2 mutableInt2) {
        this.kind = 10;
        this.owner = eventCallback;
        this.target = mutableInt;
        this.extra = mutableInt2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Runs the target callback first, then stores the section's enum name in owner and the
            // literal "library" in extra.
            case 0:
                CategoryType categoryType = (CategoryType) obj;
                Intrinsics.checkNotNullParameter(categoryType, "section");
                ((Function0) this.target).invoke();
                ((M.c0_2) this.owner).setValue(categoryType.name());
                ((M.c0_2) this.extra).setValue("library");
                return unit;
            case 1:
                ((SearchCoordinator) this.target).publishIfCurrent((CacheState) this.owner, (PageTicket) this.extra);
                return unit;
            // target holds the search terms, and an empty list accepts every channel. Each term is
            // tested against searchText with h1, and the first term that fails settles the result
            // through the fallback, so later terms are never checked. Example: if the term "24"
            // fails, tvgId is set, owner is "news 24" (length 7) and h1 passes for compactName
            // with extra, the result is TRUE; with owner "tv" (length 2) it is FALSE.
            case 2:
                ChannelItem channelItem = (ChannelItem) obj;
                Intrinsics.checkNotNullParameter(channelItem, "entry");
                ArrayList arrayList = (ArrayList) this.target;
                if (arrayList.isEmpty()) {
                    return Boolean.TRUE;
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    if (!P3.o_2.h1(channelItem.searchText, (CharSequence) it.next(), false)) {
                        // A missed term still matches when the compact name holds the query
                        if (channelItem.source.tvgId != null && ((String) this.owner).length() >= 3
                                && P3.o_2.h1(channelItem.compactName, (String) this.extra, false)) {
                            return Boolean.TRUE;
                        }
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            // Only cards that isAccessible accepts under the ticket's policy get a hint; all other
            // cards map to null, so callers must handle null results.
            case 3:
                Card card = (Card) obj;
                Intrinsics.checkNotNullParameter(card, "card");
                PortalPage portalPage = card.discovery;
                ObservedPolicy policy = ((Ticket2) this.owner).policy;
                ObservedRecord record = card.record;
                if (CatalogRepository.isAccessible(record, card.metadata, policy, true)) {
                    return new PortalOnlineRevalidationHint(new PortalRevalidation(record), portalPage, (PortalMachineState) this.extra);
                }
                return null;
            // Kinds 4, 5, 6, 12 and 15 share one shape: store the focus flag in owner, then, when
            // that flag is set, pass a name to a callback. They differ in which flag they read
            // (b() here and in 15, a() in the others) and in whether the callback may be null.
            case 4:
                d0.r_2 titleFocus = (d0.r_2) obj;
                Intrinsics.checkNotNullParameter(titleFocus, "it");
                ((M.c0_2) this.owner).setValue(Boolean.valueOf(titleFocus.b()));
                if (titleFocus.b()) {
                    Function1 onTitle = (Function1) this.target;
                    if (onTitle != null) {
                        onTitle.invoke(((Title) this.extra).name);
                    }
                }
                return unit;
            case 5:
                d0.r_2 recordFocus = (d0.r_2) obj;
                Intrinsics.checkNotNullParameter(recordFocus, "it");
                ((M.c0_2) this.owner).setValue(Boolean.valueOf(recordFocus.a()));
                if (recordFocus.a()) {
                    // The callback is read from extra at each event rather than captured once, so
                    // a later replacement takes effect; a null value skips the call.
                    Function1 value = (Function1) ((M.c0_2) this.extra).getValue();
                    if (value != null) {
                        value.invoke(((ObservedRecord) this.target).name);
                    }
                }
                return unit;
            case 6:
                d0.r_2 favoriteFocus = (d0.r_2) obj;
                Intrinsics.checkNotNullParameter(favoriteFocus, "it");
                ((M.c0_2) this.owner).setValue(Boolean.valueOf(favoriteFocus.a()));
                // Unlike kinds 4 and 15, this kind calls the target callback without a null check.
                if (favoriteFocus.a()) {
                    ((Function1) this.target).invoke(((FavoriteEntry) this.extra).name);
                }
                return unit;
            // Adds four single items in a fixed order: one built from target, two from owner with
            // variants 4 and 5, and one from extra with variant 6.
            case 7:
                LazyListScope lazyRow = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
                w.v_2.a(lazyRow, null, new U.a_2(-1588375717, new ListItemContent2((Function0) this.target, 2), true), 3);
                w.v_2.a(lazyRow, null, new U.a_2(-262989692, new CategoryItems(4, (Function1) this.owner), true), 3);
                w.v_2.a(lazyRow, null, new U.a_2(-1064057053, new CategoryItems(5, (Function1) this.owner), true), 3);
                w.v_2.a(lazyRow, null, new U.a_2(-1865124414, new CategoryItems(6, (Function1) this.extra), true), 3);
                return unit;
            // The three fresh refs are shared by the listener, the observer, the keep-screen-on
            // update and the returned disposer, so state written by one is seen by the others.
            // Both registrations happen before updateKeepScreenOn runs, and the disposer receives
            // the same listener and observer instances that were added.
            case 8:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                H3.r_2 stateRef = new H3.r_2();
                H3.r_2 stateRef2 = new H3.r_2();
                H3.r_2 stateRef3 = new H3.r_2();
                ExoPlayer exoPlayer = (ExoPlayer) this.target;
                LifecycleOwner owner = (LifecycleOwner) this.owner;
                View view = (View) this.extra;
                PlayerEventListener listener = new PlayerEventListener(stateRef, exoPlayer, owner, stateRef2, stateRef3, view);
                PlayerLifecycleObserver observer = new PlayerLifecycleObserver(stateRef, exoPlayer, owner, stateRef2, stateRef3, view);
                exoPlayer.addListener(listener);
                owner.getLifecycle().addObserver(observer);
                PlaybackUtilsKt.updateKeepScreenOn(stateRef, exoPlayer, owner, stateRef2, stateRef3, view);
                return new PlayerLifecycleDisposer(stateRef, exoPlayer, listener, owner, observer, stateRef2, view, stateRef3);
            // Nothing is registered during setup; the StateUpdate is simply returned as the effect
            // result.
            case 9:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                ItemHolder itemHolder = (ItemHolder) this.target;
                y.v_2 listState = (y.v_2) this.extra;
                return new StateUpdate(itemHolder, listState, (M.c0_2) this.owner, 0);
            // Adds one chip for each of the seven fixed label/query pairs, in list order. Every
            // chip shares owner, target and extra and differs only in its label and query.
            case 10:
                LazyListScope shortcutRow = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(shortcutRow, "$this$LazyRow");
                for (Pair pair : (List<Pair>) u3.n_2.E(new Pair[]{new Pair("Dragon Ball", "Dragon Ball"), new Pair("Z", "Dragon Ball Z"), new Pair("GT", "Dragon Ball GT"), new Pair("Super", "Dragon Ball Super"), new Pair("Tokyo Revengers", "Tokyo Revengers"), new Pair("Naruto", "Naruto"), new Pair("One Piece", "One Piece")})) {
                    String label = (String) pair.getFirst();
                    String query = (String) pair.getSecond();
                    w.v_2.a(shortcutRow, null, new U.a_2(-611128781, new ShortcutChipContent((M.c0_2) this.owner, query, (M.g0_2) this.target, (M.g0_2) this.extra, label), true), 3);
                }
                return unit;
            case 11:
                // Stores the chosen order, and clears extra to false only on TV devices; on other
                // devices extra is left unchanged.
                SortOrder sortOrder = (SortOrder) obj;
                Intrinsics.checkNotNullParameter(sortOrder, "it");
                ((M.c0_2) this.owner).setValue(sortOrder);
                if (((DeviceProfile) this.target).tvDevice) {
                    ((M.c0_2) this.extra).setValue(Boolean.FALSE);
                }
                return unit;
            case 12:
                d0.r_2 itemFocus = (d0.r_2) obj;
                Intrinsics.checkNotNullParameter(itemFocus, "it");
                ((M.c0_2) this.owner).setValue(Boolean.valueOf(itemFocus.a()));
                // Because there is no null check, extra must hold a non-null callback whenever a()
                // is set.
                if (itemFocus.a()) {
                    ((Function1) ((M.c0_2) this.extra).getValue()).invoke((String) this.target);
                }
                return unit;
            // A fixed header comes first, then one row for each element of target, with keys and
            // content types derived from the same list.
            case 13:
                LazyListScope lazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                w.v_2.a(lazyColumn, null, ComposableSingletons.listHeader, 3);
                List appearance = (List) this.target;
                lazyColumn.items(appearance.size(), new ItemClickHandler2(new BrowseKeyLambda(18), 9, appearance), new ItemLookup(3, appearance), new U.a_2(-632812321, new ItemRowContent(appearance, (Function1) this.extra, (M.c0_2) this.owner), true));
                return unit;
            case 14:
                // The previous behavior and two visibility flags are read before anything changes,
                // and both flags default to true when no insets are available yet. These values go
                // to the returned remover together with the registered focus listener and
                // lifecycle observer, and h0 and Y are applied only after both listeners are
                // registered.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                Window window = ((Activity) this.target).getWindow();
                View decorView = window.getDecorView();
                Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                T1.j_2 insetsController = new T1.j_2(window, decorView);
                a.a_2 controllerImpl = (a.a_2) insetsController.l;
                int previousBehavior = controllerImpl.X();
                Field reflectedField = f1.x_2.a;
                f1.a0_2 insets = f1.p_2.a(decorView);
                boolean statusBars = insets != null ? insets.a.o(1) : true;
                boolean navVisible = insets != null ? insets.a.o(2) : true;
                WindowFocusListener focusListener = new WindowFocusListener(insetsController);
                LifecycleEventHandler lifecycleObserver = new LifecycleEventHandler(1, insetsController);
                ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
                viewTreeObserver.addOnWindowFocusChangeListener(focusListener);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.owner;
                lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
                controllerImpl.h0(2);
                controllerImpl.Y(7);
                return new WindowFocusListenerRemover((OverlayVisibilityState) this.extra, lifecycleOwner, lifecycleObserver, viewTreeObserver, focusListener, insetsController, previousBehavior, statusBars, navVisible);
            case 15:
                d0.r_2 searchFocus = (d0.r_2) obj;
                Intrinsics.checkNotNullParameter(searchFocus, "it");
                ((M.c0_2) this.owner).setValue(Boolean.valueOf(searchFocus.b()));
                if (searchFocus.b()) {
                    Function1 onSearchItem = (Function1) this.target;
                    if (onSearchItem != null) {
                        onSearchItem.invoke(((SearchItem) this.extra).name);
                    }
                }
                return unit;
            // Registers a single grid item under the fixed key "catalogue-state", whose content
            // draws on the channel list and the two state values in owner and extra.
            case 16:
                y.g janBrowseGrid = (y.g) obj;
                Intrinsics.checkNotNullParameter(janBrowseGrid, "$this$JanBrowseGrid");
                CategoryLabelLambda contentType = new CategoryLabelLambda(11);
                List channels = (List) this.target;
                M.c0_2 onGroupChange = (M.c0_2) this.owner;
                M.g0_2 selectedGroup = (M.g0_2) this.extra;
                CatalogComposables content = new CatalogComposables(channels, onGroupChange, selectedGroup);
                w.v_2.b(janBrowseGrid, "catalogue-state", contentType, null, new U.a_2(-1392701957, content, true), 4);
                return unit;
            // When the list is empty, an empty-state item is added after zero rows, so the column
            // still gets one item.
            case 17:
                LazyListScope lazyColumn2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyColumn2, "$this$LazyColumn");
                lazyColumn2.items(((List) this.target).size(), new ItemClickHandler2(new CategoryLabelLambda(13), 19, (List) this.target), new ItemClickHandler2(new CategoryLabelLambda(14), 20, (List) this.target), new U.a_2(-632812321, new ListContent((List) this.target, (Function1) this.owner, (String) this.extra, 1), true));
                if (((List) this.target).isEmpty()) {
                    w.v_2.a(lazyColumn2, null, EmptyStateSingletons.emptyState, 3);
                }
                return unit;
            // Any kind not listed above lands here. Started, Paused and Stopped go to target,
            // owner and extra respectively, and null callbacks are skipped. Idle is accepted and
            // ignored, while any other Event subtype throws.
            default:
                Event event = (Event) obj;
                if (event instanceof Started) {
                    Function1 onStarted = (Function1) this.target;
                    if (onStarted != null) {
                        onStarted.invoke(event);
                    }
                } else if (event instanceof Paused) {
                    Function1 onPaused = (Function1) this.owner;
                    if (onPaused != null) {
                        onPaused.invoke(event);
                    }
                } else if (event instanceof Stopped) {
                    Function1 onStopped = (Function1) this.extra;
                    if (onStopped != null) {
                        onStopped.invoke(event);
                    }
                } else if (!(event instanceof Idle)) {
                    throw new B1.O_2(0);
                }
                return unit;
        }
    }

    /**
     * Note the slot order: obj goes to target, obj2 goes to extra and the callback goes to owner,
     * unlike the general constructor below.
     */
    public ActionHandler(Object obj, Object obj2, M.c0_2 eventCallback, int kind) {
        this.kind = kind;
        this.target = obj;
        this.extra = obj2;
        this.owner = eventCallback;
    }

    /**
     * Assigns the arguments in target, owner, extra order; the kind passed must match how its
     * branch casts each slot.
     */
    public ActionHandler(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.target = obj;
        this.owner = obj2;
        this.extra = obj3;
    }
}
