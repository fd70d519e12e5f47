/*
 * Fills a browse grid with one item per entry of the current PageState, then adds optional items
 * for an empty notice, a source page, a load-more entry and a failure notice. Every condition
 * reads gridState, loading and hasMore at call time. CatalogueItemContent draws each entry using
 * the query, app, settings, click callback and selected item.
 */
package app.ui2;

import app.iptv.ObservedPolicy;
import app.iptv.PageState;
import co.privinor.iptv.App;
import portal.CacheKey;
import java.util.List;

public final class BrowseGridContent8 implements K4.c_2 {
    public final App app;
    public final ObservedPolicy settings;
    public final K4.c_2 onItemClick;
    public final P.Y_2 selectedItem;
    public final P.Y_2 loading;
    /**
     * When true, this adds a SourcePageContent item and suppresses both the empty notice and the
     * load-more entry.
     */
    public final P.Y_2 hasMore;
    public final CacheKey pager;
    public final K4.a_2 onLoadMore;
    public final P.Y_2 errorState;
    public final P.c0_2 listState;
    public final P.Y_2 gridState;
    public final String query;

    public BrowseGridContent8(P.Y_2 mutableState, String str, App app, ObservedPolicy settings, K4.c_2 function1, P.Y_2 mutableState2, P.Y_2 mutableState3, P.Y_2 mutableState4, CacheKey pager, K4.a_2 function0, P.Y_2 mutableState5, P.c0_2 listState) {
        this.gridState = mutableState;
        this.query = str;
        this.app = app;
        this.settings = settings;
        this.onItemClick = function1;
        this.selectedItem = mutableState2;
        this.loading = mutableState3;
        this.hasMore = mutableState4;
        this.pager = pager;
        this.onLoadMore = function0;
        this.errorState = mutableState5;
        this.listState = listState;
    }

    @Override
    public final Object a(Object obj) {
        B.j_2 jVar = (B.j_2) obj;
        L4.k_2.e(jVar, "$this$JanBrowseGrid");
        // The list is read once, so the count, the key adapter, the content-type adapter and the
        // item content all index the same list.
        final List items = ((PageState) this.gridState.getValue()).items;
        ListItemKeyFactory listItemKeyFactory = new ListItemKeyFactory(26);
        ListItemKeyFactory listItemKeyFactory2 = new ListItemKeyFactory(27);
        int count = items.size();
        LambdaSwitchAdapter keyLambdaWrapper = new LambdaSwitchAdapter(listItemKeyFactory, 3, items);
        LambdaSwitchAdapter kind = new LambdaSwitchAdapter(listItemKeyFactory2, 4, items);
        CatalogueItemContent section = new CatalogueItemContent(items, query, app, settings, onItemClick, selectedItem);
        jVar.o0(count, keyLambdaWrapper, kind, new X.b_2(section, true, 699646206));
        // Empty notice only once loading is over and no paged source is shown
        if (((PageState) this.gridState.getValue()).items.isEmpty() && !CatalogScreens.readFlag(this.loading) && !((Boolean) this.hasMore.getValue()).booleanValue()) {
            ListItemKeyFactory listItemKeyFactory3 = new ListItemKeyFactory(28);
            SectionContent2 sectionContent2 = new SectionContent2(this.gridState, 15);
            A.w_2.g(jVar, null, listItemKeyFactory3, "notice", new X.b_2(sectionContent2, true, 573508744), 1);
        }
        // If hasMore is set, the source page is added. Otherwise load-more is added only when the
        // PageState reports hasMore and a page is loaded, so hasMore true before the first page
        // adds nothing.
        if (((Boolean) this.hasMore.getValue()).booleanValue()) {
            ListItemKeyFactory listItemKeyFactory4 = new ListItemKeyFactory(29);
            SourcePageContent page = new SourcePageContent(this.pager, this.onLoadMore, query, app, settings, gridState, loading, errorState, listState);
            A.w_2.g(jVar, null, listItemKeyFactory4, "notice", new X.b_2(page, true, -429003969), 1);
        } else if (((PageState) this.gridState.getValue()).hasMore && ((PageState) this.gridState.getValue()).pagesLoaded > 0) {
            ItemKeySelector itemKeySelector = new ItemKeySelector(0);
            AccountSettingsItems accountSettingsItems = new AccountSettingsItems(this.loading, this.errorState, this.gridState, this.hasMore, this.app, this.query, this.settings);
            A.w_2.g(jVar, null, itemKeySelector, "load-more", new X.b_2(accountSettingsItems, true, -1494276376), 1);
        }
        // This check does not depend on the branches above, so a failed page can show a load-more
        // entry and this notice together.
        if (((PageState) this.gridState.getValue()).failed) {
            A.w_2.g(jVar, null, new ItemKeySelector(1), "notice", ComposableLambdas4.composableLambda7, 1);
        }
        return x4.y_2.a;
    }
}
