/*
 * Fills a browse grid scope with entries in a fixed order: an optional header, one cell per item,
 * an optional empty-state cell, an optional query header and an optional footer. All the lists,
 * flags, state holders and callbacks are captured at construction. invoke hands them to the child
 * composables it builds and keeps no state of its own.
 */
package app.ui2;

import app.iptv.ClientSession;
import app.iptv.LibraryRepository;
import co.privinor.iptv.App;
import app.compose.ItemKeyLambda;
import java.util.List;

public final class BrowseGridContent6 implements K4.c_2 {
    public final List items;
    public final boolean loading;
    public final String query;
    public final boolean $stacked;
    public final boolean requestFocus;
    public final P.Y_2 state;
    public final ClientSession $viewModel;
    public final P.Y_2 searchFocus;
    public final P.Y_2 $state;
    public final App $app;
    public final K4.c_2 onClick;
    public final K4.c_2 onLongClick;
    public final K4.e_2 onReload;
    public final K4.a_2 onRefresh;
    public final K4.a_2 onRetry;
    public final LibraryRepository $libraryRepository;

    public BrowseGridContent6(List list, boolean z, String str, boolean z2, boolean z3, P.Y_2 stateHolder, ClientSession clientSession, P.Y_2 stateHolder2, P.Y_2 stateHolder3, App app, K4.c_2 callback, K4.c_2 callback2, K4.e_2 callback3, K4.a_2 callback4, K4.a_2 callback5, LibraryRepository libraryRepository) {
        this.items = list;
        this.loading = z;
        this.query = str;
        this.$stacked = z2;
        this.requestFocus = z3;
        this.state = stateHolder;
        this.$viewModel = clientSession;
        this.searchFocus = stateHolder2;
        this.$state = stateHolder3;
        this.$app = app;
        this.onClick = callback;
        this.onLongClick = callback2;
        this.onReload = callback3;
        this.onRefresh = callback4;
        this.onRetry = callback5;
        this.$libraryRepository = libraryRepository;
    }

    @Override
    public final Object a(Object obj) {
        B.j_2 gridScope = (B.j_2) obj;
        // A null scope is rejected before any entry is added.
        L4.k_2.e(gridScope, "$this$JanBrowseGrid");
        List list = this.items;
        boolean empty = list.isEmpty();
        boolean stacked = this.$stacked;
        if (!empty) {
            // The header is added only when there are items, and it gets the list and the stacked
            // flag. Each kind of entry is given a KeyFactory with its own number.
            ListItemKeyFactory headerKey = new ListItemKeyFactory(10);
            ResultItemContent browseGridContent7 = new ResultItemContent(list, stacked, 3);
            A.w_2.g(gridScope, null, headerKey, null, new X.b_2(browseGridContent7, true, 1278105072), 5);
        }
        ListItemKeyFactory itemKey = new ListItemKeyFactory(11);
        ListItemKeyFactory itemContentType = new ListItemKeyFactory(12);
        // The count and both ItemKeyLambda instances come from the same list, so the number of cells
        // matches what the key and content-type lambdas read.
        int size = list.size();
        ItemKeyLambda keyLambda = new ItemKeyLambda(itemKey, 27, list);
        ItemKeyLambda contentTypeLambda = new ItemKeyLambda(itemContentType, 28, list);
        ClientSession clientSession = this.$viewModel;
        P.Y_2 focus = this.searchFocus;
        P.Y_2 selection = this.$state;
        App app = this.$app;
        K4.c_2 longClick = this.onLongClick;
        K4.e_2 reload = this.onReload;
        boolean focusRequested = this.requestFocus;
        P.Y_2 gridState = this.state;
        K4.c_2 click = this.onClick;
        // The same list is passed in both the first and tenth positions, and the cell content
        // receives every callback except refresh and retry.
        BrowseGridContent10 browseGridContent10 = new BrowseGridContent10(list, focusRequested, gridState, clientSession, focus, selection, app, click, longClick, list, reload);
        gridScope.o0(size, keyLambda, contentTypeLambda, new X.b_2(browseGridContent10, true, 699646206));
        boolean z = this.loading;
        // The empty state shows only once loading has finished and the list is empty. For example,
        // loading false with no items gives no header, no cells and one empty-state cell. Loading
        // true with no items gives neither of these.
        if (!z && list.isEmpty()) {
            ListItemKeyFactory emptyKey = new ListItemKeyFactory(13);
            EmptyStateComposable emptyStateComposable = new EmptyStateComposable(stacked, this.onRefresh, this.onRetry, focus, selection);
            A.w_2.g(gridScope, null, emptyKey, null, new X.b_2(emptyStateComposable, true, 1127800935), 5);
        }
        LibraryRepository libraryRepository = this.$libraryRepository;
        String str = this.query;
        // Only a null query skips the query header, so an empty query string still adds it.
        if (str != null) {
            ListItemKeyFactory queryKey = new ListItemKeyFactory(8);
            QueryHeaderContent queryHeaderContent = new QueryHeaderContent(str, libraryRepository, 1);
            A.w_2.g(gridScope, null, queryKey, null, new X.b_2(queryHeaderContent, true, 670879135), 5);
        }
        // The footer appears only in stacked mode and only when not loading. It uses the same
        // libraryRepository as the query header.
        if (stacked && !z) {
            ListItemKeyFactory footerKey = new ListItemKeyFactory(9);
            ScreenContentLambda3 screenContentLambda3 = new ScreenContentLambda3(7, libraryRepository);
            A.w_2.g(gridScope, null, footerKey, null, new X.b_2(screenContentLambda3, true, -1020599896), 5);
        }
        return x4.y_2.a;
    }
}
