/*
 * Fills a category browse grid with an optional popular row first, then one item per entry of
 * itemsState. After those it adds separate optional items for an empty result, for emptyFlag and
 * for isRefreshing. Every condition reads the state holders when invoked. The field names do not
 * follow the constructor's parameter order, so the constructor's assignments are the reference for
 * which state is which.
 */
package app.ui2;

import app.ui.main.PlayerScreensKt;
import co.privinor.iptv.App;
import java.util.List;

public final class CategoryGridContent implements K4.c_2 {
    public final App app;
    public final K4.c_2 onItemClick;
    public final P.Y_2 selectedItem;
    public final P.Y_2 itemsState;
    public final P.Y_2 loadingState;
    public final K4.a_2 onRetry;
    public final SourceCategory errorNotice;
    public final P.Y_2 emptyFlag;
    public final P.c0_2 showNotice;
    public final P.Y_2 isRefreshing;
    public final P.c0_2 refreshState;
    public final P.c0_2 extraState;
    public final P.c0_2 pageOne;
    public final P.c0_2 pageTwo;
    /**
     * Holds the List that feeds the popular row.
     */
    public final P.Y_2 popularFlag;
    public final String query;
    /**
     * Holds a String; the popular row can only appear when T4.r_2.K0 accepts it.
     */
    public final P.Y_2 popularList;

    public CategoryGridContent(P.Y_2 mutableState, P.c0_2 pageOne, P.c0_2 pageTwo, P.Y_2 mutableState2, String str, App app, K4.c_2 function1, P.Y_2 mutableState3, P.Y_2 mutableState4, P.Y_2 mutableState5, K4.a_2 function0, SourceCategory errorNotice, P.Y_2 mutableState6, P.c0_2 showNotice, P.Y_2 mutableState7, P.c0_2 refreshState, P.c0_2 extraState) {
        this.popularList = mutableState;
        this.pageOne = pageOne;
        this.pageTwo = pageTwo;
        this.popularFlag = mutableState2;
        this.query = str;
        this.app = app;
        this.onItemClick = function1;
        this.selectedItem = mutableState3;
        this.itemsState = mutableState4;
        this.loadingState = mutableState5;
        this.onRetry = function0;
        this.errorNotice = errorNotice;
        this.emptyFlag = mutableState6;
        this.showNotice = showNotice;
        this.isRefreshing = mutableState7;
        this.refreshState = refreshState;
        this.extraState = extraState;
    }

    @Override
    public final Object a(Object obj) {
        B.j_2 jVar = (B.j_2) obj;
        L4.k_2.e(jVar, "$this$JanBrowseGrid");
        // Popular row only on the unfiltered first view
        if (T4.r_2.K0((String) this.popularList.getValue()) && this.pageOne.k() == 0 && this.pageTwo.k() == 0) {
            // Even on that first view, an empty popularFlag list adds nothing under the
            // "popular_anime" key.
            if (!((List) this.popularFlag.getValue()).isEmpty()) {
                KeySelector keySelector = new KeySelector(4);
                SourceScreenContent sourceScreenContent = new SourceScreenContent(this.popularFlag, this.query, this.app, this.onItemClick, this.selectedItem);
                jVar.n0("popular_anime", keySelector, "popular_anime", new X.b_2(sourceScreenContent, true, 616943449));
            }
        }
        // Read once and shared by the count, both key adapters and ItemListContent, so they all
        // index the same list.
        final List items = (List) this.itemsState.getValue();
        KeySelector keySelector2 = new KeySelector(5);
        KeySelector keySelector3 = new KeySelector(6);
        int count = items.size();
        i0.n_2 kind = new i0.n_2(keySelector2, 15, items);
        i0.n_2 listItemContentType = new i0.n_2(keySelector3, 16, items);
        ItemListContent itemListScreenContent = new ItemListContent(items, query, app, onItemClick, selectedItem, 1);
        jVar.o0(count, kind, listItemContentType, new X.b_2(itemListScreenContent, true, 699646206));
        // RecordContent, with onRetry and errorNotice, is added only when loading is over and the
        // list is empty; nothing is added while loading.
        if (!PlayerScreensKt.readFlag(this.loadingState) && ((List) this.itemsState.getValue()).isEmpty()) {
            KeySelector keySelector4 = new KeySelector(7);
            RecordContent recordScreenContent = new RecordContent(this.onRetry, 6, this.errorNotice);
            A.w_2.g(jVar, null, keySelector4, null, new X.b_2(recordScreenContent, true, 1564041040), 5);
        }
        // This is not exclusive with the block above, so a finished empty list with emptyFlag true
        // shows both items.
        if (((Boolean) this.emptyFlag.getValue()).booleanValue()) {
            KeySelector keySelector5 = new KeySelector(8);
            CatalogErrorItem catalogErrorPlaceholder = new CatalogErrorItem(0, this.showNotice);
            A.w_2.g(jVar, null, keySelector5, null, new X.b_2(catalogErrorPlaceholder, true, -1804171503), 5);
        }
        if (((Boolean) this.isRefreshing.getValue()).booleanValue()) {
            KeySelector keySelector6 = new KeySelector(9);
            ChannelSectionComposable channelSectionScreen = new ChannelSectionComposable(this.refreshState, this.loadingState, this.itemsState, this.extraState, 2);
            A.w_2.g(jVar, null, keySelector6, null, new X.b_2(channelSectionScreen, true, -877416750), 5);
        }
        return x4.y_2.a;
    }
}
