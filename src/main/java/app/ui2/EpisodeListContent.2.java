/*
 * Builds the items of a LazyColumn. An item built from onRetry always comes first, then uiState
 * selects one path. A null value shows the shared loading item, and a result whose l is an x4.k_2
 * shows an error item. Otherwise the column shows the detail header, optional episode navigation
 * above and below the season rows, and related titles. Every callback and state holder is captured
 * at construction and handed to the item content classes. This class itself reads only uiState,
 * selectedItem, the item lists, pagingInfo.pageCount and isGrid. (The series list of a title that
 * shares this name stands in EpisodeListContent.java.)
 */
package app.ui2;

import A.LazyListScope;
import L4.Intrinsics;
import P.MutableState;
import app.iptv.EpisodeProgress;
import app.iptv.FavoritesStore;
import app.iptv.ObservedPolicy;
import app.iptv.ObservedRecord;
import app.iptv.Title;
import co.privinor.iptv.App;
import portal.DetailActions;
import portal.DetailNavigator;
import x4.Unit;
import java.util.ArrayList;
import java.util.List;
import app.iptv.ProgressEntry;
import portal.ValueMapper;

public final class EpisodeListContent implements K4.c_2 {
    public final DetailActions actions;
    public final App app;
    public final FavoritesStore episodeSourceState;
    public final P.c0_2 listScroll;
    public final K4.e_2 onFocus;
    public final K4.c_2 onPlay;
    public final K4.c_2 onSelect;
    /**
     * A pageCount above 1 adds the bottom navigation item; pagingInfo is also passed into both
     * navigation items.
     */
    public final EpisodeProgress pagingInfo;
    public final P.c0_2 scrollPosition;
    public final MutableState visibleState;
    /**
     * When true, related items whose entityKind is "series_or_season" are left out of the related
     * section.
     */
    public final boolean isGrid;
    public final boolean hasNextPage;
    /**
     * Source of the related section; it is never modified, because filtering works on a copy.
     */
    public final List filteredItems;
    public final List focusList;
    /**
     * Either this list or secondaryItems being non-empty is enough to show the top episode
     * navigation item.
     */
    public final List primaryItems;
    public final List seasonItems;
    public final List secondaryItems;
    /**
     * If this is null after a loaded result, only the missing-item placeholder is shown, with none
     * of the lists.
     */
    public final ObservedRecord selectedItem;
    public final ObservedPolicy layout;
    /**
     * Holds an x4.l_2 or null; null means nothing has loaded yet and only the loading item follows
     * the first item.
     */
    public final MutableState uiState;
    public final MutableState errorState;
    public final MutableState isFavorite;
    public final MutableState progressState;
    public final MutableState loadingState;
    public final g0.n_2 navigationHost;
    public final DetailNavigator navigator;
    public final String headerTitle;
    public final String selectedId;
    public final String subtitle;
    public final Title focusTarget;
    public final K4.a_2 onRetry;

    public EpisodeListContent(ObservedRecord selectedItem, List primaryItems, List secondaryItems, List seasonItems, EpisodeProgress pagingInfo, boolean isGrid, List filteredItems, K4.a_2 onRetry, MutableState uiState, P.c0_2 scrollPosition, K4.e_2 onFocus, Title focusTarget, String headerTitle, MutableState visibleState, String subtitle, App app, ObservedPolicy layout, String selectedId, FavoritesStore episodeSourceState, MutableState isFavorite, boolean hasNextPage, DetailNavigator navigator, DetailActions actions, K4.c_2 onSelect, MutableState loadingState, MutableState errorState, MutableState progressState, P.c0_2 listScroll, K4.c_2 onPlay, g0.n_2 navigationHost, List focusList) {
        this.selectedItem = selectedItem;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.seasonItems = seasonItems;
        this.pagingInfo = pagingInfo;
        this.isGrid = isGrid;
        this.filteredItems = filteredItems;
        this.onRetry = onRetry;
        this.uiState = uiState;
        this.scrollPosition = scrollPosition;
        this.onFocus = onFocus;
        this.focusTarget = focusTarget;
        this.headerTitle = headerTitle;
        this.visibleState = visibleState;
        this.subtitle = subtitle;
        this.app = app;
        this.layout = layout;
        this.selectedId = selectedId;
        this.episodeSourceState = episodeSourceState;
        this.isFavorite = isFavorite;
        this.hasNextPage = hasNextPage;
        this.navigator = navigator;
        this.actions = actions;
        this.onSelect = onSelect;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.progressState = progressState;
        this.listScroll = listScroll;
        this.onPlay = onPlay;
        this.navigationHost = navigationHost;
        this.focusList = focusList;
    }

    @Override
    public final Object a(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.e(lazyListScope, "$this$LazyColumn");
        K4.a_2 onRetry = this.onRetry;
        // Added before any uiState check, so this item appears in every state, including loading
        // and error.
        A.w_2.f(lazyListScope, null, new X.b_2(new ItemContentLambda(onRetry, 2), true, 1034516498), 3);
        MutableState uiState = this.uiState;
        x4.l_2 result = (x4.l_2) uiState.getValue();
        // Only one of the loading, error and loaded branches runs, so the loading and error items
        // replace all content below.
        if (result == null) {
            A.w_2.f(lazyListScope, null, ProviderException.loadingItem, 3);
        } else if (((x4.l_2) uiState.getValue()).l instanceof x4.k_2) {
            A.w_2.f(lazyListScope, null, new X.b_2(new CatalogErrorItem(2, this.scrollPosition), true, 795255185), 3);
        } else {
            ObservedRecord selectedItem = this.selectedItem;
            if (selectedItem == null) {
                A.w_2.f(lazyListScope, null, ProviderException.missingItem, 3);
            } else {
                App app = this.app;
                FavoritesStore episodeSourceState = this.episodeSourceState;
                List secondaryItems = this.secondaryItems;
                MutableState loadingState = this.loadingState;
                MutableState errorState = this.errorState;
                A.w_2.f(lazyListScope, null, new X.b_2(new DetailItemContent(selectedItem, this.onFocus, this.focusTarget, this.headerTitle, this.visibleState, this.subtitle, app, this.layout, this.selectedId, episodeSourceState, this.isFavorite, this.hasNextPage, this.navigator, this.scrollPosition, secondaryItems, this.actions, this.onSelect, loadingState, errorState), true, 54028785), 3);
                List primaryItems = this.primaryItems;
                // The top item is keyed "episode-navigation" and the bottom one
                // "episode-navigation-bottom", so both can coexist. For example, an empty primary
                // list with a secondary list of 3 entries still shows this item.
                if (!primaryItems.isEmpty() || !secondaryItems.isEmpty()) {
                    String selectedId = this.selectedId;
                    K4.c_2 onSelect = this.onSelect;
                    EpisodeProgress pagingInfo = this.pagingInfo;
                    A.w_2.f(lazyListScope, "episode-navigation", new X.b_2(new AccountContent(primaryItems, selectedId, onSelect, secondaryItems, this.progressState, this.listScroll, pagingInfo, this.onPlay, app, this.navigationHost), true, 565489142), 2);
                }
                List seasonItems = this.seasonItems;
                int size = seasonItems.size();
                // The season rows take the count, a key lambda from ListItemKeyFactory(14),
                // PlaybackStatus(11) as the third argument, and per-item content that receives the
                // list, onSelect, focusList and onFocus.
                ListKeyLambda keyLambda = new ListKeyLambda(new ListItemKeyFactory(14), 1, seasonItems);
                PlaybackStatus playbackStatus = new PlaybackStatus(11, seasonItems);
                List focusList = this.focusList;
                ListItemContent seasonContent = new ListItemContent(seasonItems, this.onSelect, focusList, this.onFocus);
                lazyListScope.o0(size, keyLambda, playbackStatus, new X.b_2(seasonContent, true, -632812321));
                EpisodeProgress pagingInfo = this.pagingInfo;
                // One page (pageCount 1), or none, shows no bottom navigation.
                if (pagingInfo.pageCount > 1) {
                    A.w_2.f(lazyListScope, "episode-navigation-bottom", new X.b_2(new TextItemContent(1, this.onPlay, pagingInfo), true, 493797983), 2);
                }
                List filteredItems = this.filteredItems;
                // Example: with isGrid true and related kinds A, series_or_season, B, only A and B
                // remain; with isGrid false, all three are kept.
                if (this.isGrid) {
                    ArrayList arrayList = new ArrayList();
                    for (Object item : filteredItems) {
                        if (!((ObservedRecord) item).entityKind.equals("series_or_season")) {
                            arrayList.add(item);
                        }
                    }
                    filteredItems = arrayList;
                }
                // The header is added only when at least one related item survives the filter, so
                // a fully filtered list shows neither the header nor any rows.
                if (!filteredItems.isEmpty()) {
                    A.w_2.f(lazyListScope, null, ProviderException.relatedHeader, 3);
                    int size2 = filteredItems.size();
                    ListKeyLambda keyLambda2 = new ListKeyLambda(new ListItemKeyFactory(15), 2, filteredItems);
                    PlaybackStatus playbackStatus2 = new PlaybackStatus(12, filteredItems);
                    MovieRowSection movieRowSection = new MovieRowSection(filteredItems, this.onSelect, 1);
                    lazyListScope.o0(size2, keyLambda2, playbackStatus2, new X.b_2(movieRowSection, true, -632812321));
                }
            }
        }
        return Unit.a;
    }
}
