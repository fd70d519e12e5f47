/*
 * Builds the items of a lazy browse grid from captured state, with the layout chosen by the
 * constructor used. Mode 0 lays out a favorites list, then adds an empty-state item when loading
 * has finished with an empty list, and an action item when the favorites snapshot counts
 * unavailable entries. Mode 1 can add a leading "popular_anime" row, then the result rows, then
 * optional empty-state, retry and banner items. Several fields are typed Object or reused across
 * modes, so each branch casts a field back to the type its own constructor stored in it.
 */
package app.player;

import app.base.UnitValue;
import app.checks.Checks;
import app.compose.ContentLambda;
import app.core.ListKeyLambda;
import app.functions.Action;
import app.functions.Callback;
import app.functions.Callback2;
import app.grid.GridItems;
import app.iptv2.FavoritesSnapshot;
import app.iptv2.FavoritesStore;
import app.iptv2.ObservedPolicy;
import app.lazy.GridScope;
import app.o3.ItemMapper;
import app.playback.PlayerHelpers;
import app.runtime.EventCallback;
import app.runtime.MutableInt;
import app.text.StringUtils;
import co.privinor.iptv.App;

import java.util.List;

public final class BrowseGridBuilder implements Callback {
    /**
     * Chooses the branch in invoke: the first constructor always stores 1 and the second always
     * stores 0, so picking a constructor fixes the layout.
     */
    public final int mode;
    public final EventCallback searchQuery;
    public final MutableInt pageCounter;
    /**
     * The Object fields hold different types per mode. For example, items holds a MutableInt in
     * mode 1 and a List in mode 0. The same goes for selectedItem, playerState, showBanner,
     * isVisible and refreshCounter, so a cast is only valid in the branch matching the constructor
     * that filled the field.
     */
    public final Object items;
    public final EventCallback hasMore;
    public final String sourceName;
    public final App app;
    public final Callback onItemClick;
    public final EventCallback isLoading;
    public final EventCallback results;
    public final EventCallback filterState;
    public final Action emptyContent;
    public final EventCallback showRetry;
    public final Object selectedItem;
    public final Object playerState;
    public final Object showBanner;
    public final Object isVisible;
    public final Object refreshCounter;

    /**
     * Mode 1 constructor. Parameter names do not match the fields they fill: shouldEnterPip goes
     * to items, selectedCategory to selectedItem, onEpisodePlay to playerState. invoke reads each
     * field by where it was stored.
     */
    public BrowseGridBuilder(EventCallback query, MutableInt pageCounter, MutableInt shouldEnterPip,
                             EventCallback hasMore, String sourceName, App app, Callback onItemClick,
                             EventCallback isLoading, EventCallback results, EventCallback filterState,
                             Action emptyContent, CategoryType selectedCategory, EventCallback showRetry,
                             MutableInt onEpisodePlay, EventCallback showBanner, MutableInt isVisible,
                             MutableInt refreshCounter) {
        this.mode = 1;
        this.searchQuery = query;
        this.pageCounter = pageCounter;
        this.items = shouldEnterPip;
        this.hasMore = hasMore;
        this.sourceName = sourceName;
        this.app = app;
        this.onItemClick = onItemClick;
        this.isLoading = isLoading;
        this.results = results;
        this.filterState = filterState;
        this.emptyContent = emptyContent;
        this.selectedItem = selectedCategory;
        this.showRetry = showRetry;
        this.playerState = onEpisodePlay;
        this.showBanner = showBanner;
        this.isVisible = isVisible;
        this.refreshCounter = refreshCounter;
    }

    /**
     * Mode 0 constructor. Every field is filled from a differently named parameter. For example,
     * loadMore goes to onItemClick, favSnapshot to refreshCounter and onSearchChange2 to
     * filterState.
     */
    public BrowseGridBuilder(List list, String source, App content, String filterState, ObservedPolicy search,
                             Callback2 isLoading, Callback loadMore, Callback popLast,
                             FavoritesStore favSnapshot, EventCallback onSearchChange,
                             EventCallback onSearchTrigger, MutableInt onBack,
                             EventCallback modifier, Action onReset, EventCallback isFiltering,
                             EventCallback onSearchChange2, EventCallback modifier2) {
        this.mode = 0;
        this.items = list;
        this.sourceName = source;
        this.app = content;
        this.selectedItem = filterState;
        this.playerState = search;
        this.showBanner = isLoading;
        this.onItemClick = loadMore;
        this.isVisible = popLast;
        this.refreshCounter = favSnapshot;
        this.searchQuery = onSearchChange;
        this.hasMore = onSearchTrigger;
        this.pageCounter = onBack;
        this.isLoading = modifier;
        this.emptyContent = onReset;
        this.results = isFiltering;
        this.filterState = onSearchChange2;
        this.showRetry = modifier2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                GridScope scope = (GridScope) obj;
                // A null scope fails here, before any item is added.
                Checks.notNull(scope, "$this$JanBrowseGrid");
                ItemMapper keyMapper = new ItemMapper(13);
                ItemMapper typeMapper = new ItemMapper(14);
                List list = (List) this.items;
                int size = list.size();
                // The key and content-type lambdas wrap the same list that supplies the count, so
                // index i always resolves against the same element in all three.
                ListKeyLambda keyLambda = new ListKeyLambda(keyMapper, 19, list);
                ListKeyLambda typeLambda = new ListKeyLambda(typeMapper, 20, list);
                Object appValue = this.app;
                EventCallback hasMoreState = this.hasMore;
                MutableInt pages = this.pageCounter;
                Object source = this.sourceName;
                Object selected = this.selectedItem;
                Object policy = this.playerState;
                Object banner = this.showBanner;
                Callback clickHandler = this.onItemClick;
                Object visibility = this.isVisible;
                Object store = this.refreshCounter;
                EventCallback queryState = this.searchQuery;
                // The per-item content captures nearly every field plus the list, so each row can
                // reach the favorites store, policy, callbacks and query state without further
                // lookups.
                FavoriteItemContent itemContent = new FavoriteItemContent(list, (String) source, (App) appValue, (String) selected, (ObservedPolicy) policy, (Callback2) banner, clickHandler, (Callback) visibility, (FavoritesStore) store, queryState, hasMoreState, pages);
                scope.items(size, keyLambda, typeLambda, new ContentLambda(699646206, itemContent, true));
                EventCallback loadingState = this.isLoading;
                // The loading flag is read once here for the empty check and read again below for
                // the action-item check.
                boolean booleanValue = ((Boolean) loadingState.getValue()).booleanValue();
                EventCallback filter = this.filterState;
                // The empty-state item appears only when loading is false and the list has no
                // entries. A list of 3 favorites, or any list while loading is true, adds nothing
                // here.
                if (!booleanValue && list.isEmpty()) {
                    ItemMapper emptyKeyMapper = new ItemMapper(15);
                    EventCallback resultsState = this.results;
                    EventCallback showRetry = this.showRetry;
                    Action emptyContent = this.emptyContent;
                    FavoritesEmptyContent favoritesEmptyContent = new FavoritesEmptyContent((String) this.sourceName, (App) this.app, (String) this.selectedItem, (ObservedPolicy) this.playerState, emptyContent, resultsState, filter, showRetry);
                    GridItems.item(scope, null, emptyKeyMapper, null, new ContentLambda(-1524675537, favoritesEmptyContent, true), 5);
                }
                // This check does not depend on the list being empty. With loading false and
                // unavailableCount 2, the action item is added even after 5 favorite rows. A count
                // of 0 adds nothing.
                if (!((Boolean) loadingState.getValue()).booleanValue() && ((FavoritesSnapshot) filter.getValue()).unavailableCount > 0) {
                    ItemMapper actionKeyMapper = new ItemMapper(16);
                    ActionButtonContent actionButtonContent = new ActionButtonContent(filter, 1);
                    GridItems.item(scope, null, actionKeyMapper, null, new ContentLambda(-869551080, actionButtonContent, true), 5);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                GridScope scope = (GridScope) obj;
                // Mode 1 performs the same null check on the scope as mode 0.
                Checks.notNull(scope, "$this$JanBrowseGrid");
                boolean queryBlank = StringUtils.isBlank((String) this.searchQuery.getValue());
                Object appValue = this.app;
                Object source = this.sourceName;
                Object clickHandler = this.onItemClick;
                Object loading = this.isLoading;
                // The popular row needs all three conditions: a blank query, pageCounter at 0 and
                // the counter stored in items at 0. A query of "a", or either counter at 1, drops
                // the row.
                if (queryBlank && this.pageCounter.getInt() == 0 && ((MutableInt) this.items).getInt() == 0) {
                    EventCallback hasMoreState = this.hasMore;
                    // The hasMore state is cast to a List here. An empty list suppresses the row
                    // even when every condition above holds.
                    if (!((List) hasMoreState.getValue()).isEmpty()) {
                        BrowseKeyLambda popularKey = new BrowseKeyLambda(1);
                        SourceListContent sourceListContent = new SourceListContent(hasMoreState, (String) source, (App) appValue, (Callback) clickHandler, (EventCallback) loading);
                        scope.item("popular_anime", popularKey, "popular_anime", new ContentLambda(616943449, sourceListContent, true));
                    }
                }
                EventCallback resultsState = this.results;
                // The results list is read once. That single list supplies the count, the key and
                // type handlers and the row content, so they agree on indices.
                List resultList = (List) resultsState.getValue();
                BrowseKeyLambda itemKey = new BrowseKeyLambda(2);
                BrowseKeyLambda itemType = new BrowseKeyLambda(3);
                int resultCount = resultList.size();
                ItemClickHandler2 keyHandler = new ItemClickHandler2(itemKey, 5, resultList);
                ItemClickHandler2 typeHandler = new ItemClickHandler2(itemType, 6, resultList);
                SourceRow sourceRow = new SourceRow(resultList, (String) source, (App) appValue, (Callback) clickHandler, (EventCallback) loading, 1);
                scope.items(resultCount, keyHandler, typeHandler, new ContentLambda(699646206, sourceRow, true));
                EventCallback filter = this.filterState;
                // The filter flag must not be true and results must be empty. The results value is
                // read again here instead of reusing resultList.
                if (!PlayerHelpers.isTrue(filter) && ((List) resultsState.getValue()).isEmpty()) {
                    BrowseKeyLambda emptyKey = new BrowseKeyLambda(4);
                    Action emptyAction = this.emptyContent;
                    CategoryType selectedItem = (CategoryType) this.selectedItem;
                    CatalogContentLambda catalogContentLambda = new CatalogContentLambda(emptyAction, 7, selectedItem);
                    GridItems.item(scope, null, emptyKey, null, new ContentLambda(1564041040, catalogContentLambda, true), 5);
                }
                // The retry item receives playerState, which in this mode holds the MutableInt
                // passed as onEpisodePlay.
                if (((Boolean) this.showRetry.getValue()).booleanValue()) {
                    BrowseKeyLambda retryKey = new BrowseKeyLambda(5);
                    MutableInt episodeCounter = (MutableInt) this.playerState;
                    ItemContentLambda2 itemContentLambda2 = new ItemContentLambda2(0, episodeCounter);
                    GridItems.item(scope, null, retryKey, null, new ContentLambda(-1804171503, itemContentLambda2, true), 5);
                }
                // showBanner is cast to EventCallback here. In mode 0 the same field holds a
                // Callback2, so this line is valid only for mode 1.
                if (((Boolean) ((EventCallback) this.showBanner).getValue()).booleanValue()) {
                    BrowseKeyLambda bannerKey = new BrowseKeyLambda(6);
                    MutableInt visibleCounter = (MutableInt) this.isVisible;
                    MutableInt refreshValue = (MutableInt) this.refreshCounter;
                    // The banner content gets the filter and results states plus the two counters
                    // stored in isVisible and refreshCounter.
                    ItemListContent2 itemListContent2 = new ItemListContent2(visibleCounter, filter, resultsState, refreshValue);
                    GridItems.item(scope, null, bannerKey, null, new ContentLambda(-877416750, itemListContent2, true), 5);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
