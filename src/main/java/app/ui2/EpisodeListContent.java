/*
 * Two classes of this name, told apart by their constructor (variant 0 and 1).
 *
 * Variant 0:
 * Builds the items of a LazyColumn. An item built from onRetry always comes first, then uiState
 * selects one path. A null value shows the shared loading item, and a result whose l is an x4.k_2
 * shows an error item. Otherwise the column shows the detail header, optional episode navigation
 * above and below the season rows, and related titles. Every callback and state holder is captured
 * at construction and handed to the item content classes. This class itself reads only uiState,
 * selectedItem, the item lists, pagingInfo.pageCount and isGrid.
 *
 * Variant 1:
 * Fills a LazyColumn for an episode detail screen from values captured at construction. a first
 * adds a header entry, then a guide when there is more than one episode. For series only, it then
 * adds a navigation section, the related list and a bottom navigation bar. Each section is a
 * separate item or item range, so the order of the calls is the order in the list.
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
    /** 0: the detail list of a record; 1: the series list of a title. */
    public final int variant;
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

    public final List episodes;
    public final boolean isSeries;
    public final List seasons;
    public final List related;
    public final EpisodeProgress season;
    public final Title selectedSeason;
    public final ProgressEntry sortMode;
    public final boolean showBadge;
    public final List availableLanguages;
    public final K4.e_2 onSelectEpisode;
    public final List genres;
    public final Integer position;
    public final ObservedPolicy policy;
    public final P.Y_2 scrollState;
    public final Title filter;
    public final FavoritesStore mediaItem;
    public final P.Y_2 focusState;
    public final String title;
    public final String description;
    public final String imageUrl;
    public final P.Y_2 playingState;
    public final P.Y_2 counterState;
    public final P.c0_2 nextState;
    public final g0.n_2 hub;
    public final P.Y_2 selectionState;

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
        this.variant = 0;
        this.episodes = null;
        this.isSeries = false;
        this.seasons = null;
        this.related = null;
        this.season = null;
        this.selectedSeason = null;
        this.sortMode = null;
        this.showBadge = false;
        this.availableLanguages = null;
        this.onSelectEpisode = null;
        this.genres = null;
        this.position = null;
        this.policy = null;
        this.scrollState = null;
        this.filter = null;
        this.mediaItem = null;
        this.focusState = null;
        this.title = null;
        this.description = null;
        this.imageUrl = null;
        this.playingState = null;
        this.counterState = null;
        this.nextState = null;
        this.hub = null;
        this.selectionState = null;
    }

    public EpisodeListContent(List list, boolean z, List list2, List list3, EpisodeProgress mVar, Title title,
            ProgressEntry episodeSortMode, boolean z2, List list4, K4.e_2 binaryFunction2, List list5, Integer num,
            App app, ObservedPolicy observedPolicy, P.Y_2 mutableState, Title episodeSeasonInfo,
            FavoritesStore favoritesItem, P.Y_2 mutableState2, String str, String str2, String str3,
            P.Y_2 mutableState3, P.Y_2 mutableStateA, P.c0_2 mutableStateB, K4.c_2 function1, g0.n_2 n_2,
            P.Y_2 mutableState4) {
        this.episodes = list;
        this.isSeries = z;
        this.seasons = list2;
        this.related = list3;
        this.season = mVar;
        this.selectedSeason = title;
        this.sortMode = episodeSortMode;
        this.showBadge = z2;
        this.availableLanguages = list4;
        this.onSelectEpisode = binaryFunction2;
        this.genres = list5;
        this.position = num;
        this.app = app;
        this.policy = observedPolicy;
        this.scrollState = mutableState;
        this.filter = episodeSeasonInfo;
        this.mediaItem = favoritesItem;
        this.focusState = mutableState2;
        this.title = str;
        this.description = str2;
        this.imageUrl = str3;
        this.playingState = mutableState3;
        this.counterState = mutableStateA;
        this.nextState = mutableStateB;
        this.onPlay = function1;
        this.hub = n_2;
        this.selectionState = mutableState4;
        this.variant = 1;
        this.actions = null;
        this.episodeSourceState = null;
        this.listScroll = null;
        this.onFocus = null;
        this.onSelect = null;
        this.pagingInfo = null;
        this.scrollPosition = null;
        this.visibleState = null;
        this.isGrid = false;
        this.hasNextPage = false;
        this.filteredItems = null;
        this.focusList = null;
        this.primaryItems = null;
        this.seasonItems = null;
        this.secondaryItems = null;
        this.selectedItem = null;
        this.layout = null;
        this.uiState = null;
        this.errorState = null;
        this.isFavorite = null;
        this.progressState = null;
        this.loadingState = null;
        this.navigationHost = null;
        this.navigator = null;
        this.headerTitle = null;
        this.selectedId = null;
        this.subtitle = null;
        this.focusTarget = null;
        this.onRetry = null;
    }

    @Override
    public final Object a(Object obj) {
        if (variant != 0) {
            return seasonList(obj);
        }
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

    /**
     * Only the header is unconditional, so a non-series title with a single episode gets just that
     * one item.
     */
    private Object seasonList(Object lazyListScope) {
        A.i iVar = (A.i) lazyListScope;
        L4.k_2.e(iVar, "$this$LazyColumn");
        EpisodeEntry entry = new EpisodeEntry(selectedSeason, isSeries, episodes, sortMode, showBadge,
                availableLanguages, onSelectEpisode, genres, position, app, policy, scrollState, filter, mediaItem,
                focusState, title, description, imageUrl);
        A.w_2.f(iVar, null, new X.b_2(entry, true, -885236683), 3);

        // Example: two episodes give a guide built from the list, the position and playingState;
        // one or zero episodes skip it.
        if (episodes.size() > 1) {
            GuideData guideData = new GuideData(episodes, position, playingState, 2);

            A.w_2.f(iVar, null, new X.b_2(guideData, true, 290176442), 3);
        }

        // Needs both the series flag and at least one season. This item and the bottom one use
        // fixed string keys, while the header and guide pass null.
        if (isSeries && !seasons.isEmpty()) {
            DetailSectionLambda episodeHeader = new DetailSectionLambda(counterState, nextState, season, onPlay, app,
                    hub);

            A.w_2.f(iVar, "episode-navigation", new X.b_2(episodeHeader, true, -673759837), 2);
        }

        // The related items are added as one range of related.size() entries, keyed through
        // keyMapper and typed by PlaybackStatus. An empty list adds nothing, and the range is
        // added even when seasons is empty.
        if (isSeries) {
            ValueMapper keyMapper = new ValueMapper(16);
            List relatedItems = this.related;
            int size = relatedItems.size();
            i0.n_2 keyFactory = new i0.n_2(keyMapper, 3, relatedItems);
            PlaybackStatus contentType = new PlaybackStatus(1, relatedItems);
            ListItemContent itemContent = new ListItemContent(relatedItems, onSelectEpisode, availableLanguages,
                    selectionState, 0);
            iVar.o0(size, keyFactory, contentType, new X.b_2(itemContent, true, -632812321));
        }

        // Drawn only when the season has more than one page, e.g. pageCount 3 shows it and
        // pageCount 1 does not. season must be non-null whenever isSeries is true, or reading
        // pageCount throws.
        if (isSeries && season.pageCount > 1) {
            TextItemContent bottomNavigation = new TextItemContent(0, onPlay, season);
            A.w_2.f(iVar, "episode-navigation-bottom", new X.b_2(bottomNavigation, true, -1596927263), 2);
        }

        return x4.y_2.a;
    }
}
