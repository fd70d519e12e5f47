/*
 * Requests the next catalogue page by writing its number into pageNumber. It does so only when no
 * load is running, no number is already waiting, more pages exist, the page cap is not reached and
 * the category and library still match the selection.
 */
package app.player;

import app.iptv2.BrowsePages;
import app.iptv2.ObservedPolicy;
import co.privinor.iptv.App;

// Function reference to nextPage: requests the following catalogue page while more pages are available.
public final class NextPageAction extends H3.i_2 implements G3.a_2 {
    public final M.c0_2 loadingFlag;
    public final M.c0_2 pageNumber;
    public final M.c0_2 catalogueState;
    public final String categoryId;
    public final App app;
    public final ObservedPolicy library;
    public final M.c0_2 pendingFlag;

    public NextPageAction(M.c0_2 loadingFlag, M.c0_2 pageNumber, M.c0_2 catalogueState, String categoryId, App app, ObservedPolicy library, M.c0_2 pendingFlag) {
        super(0, H3.j_2.class, "nextPage", "AccumulatedCatalogue$nextPage(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Lco/privinor/iptv/App;Lco/privinor/iptv/data/ObservedPolicy;Landroidx/compose/runtime/MutableState;)V", 0);
        this.loadingFlag = loadingFlag;
        this.pageNumber = pageNumber;
        this.catalogueState = catalogueState;
        this.categoryId = categoryId;
        this.app = app;
        this.library = library;
        this.pendingFlag = pendingFlag;
    }

    @Override
    public final Object a() {
        // Ignore the request while a page is already loading or a page request is pending.
        if (!CatalogScreens.readFlag(loadingFlag) && pageNumber.getValue() == null && ((BrowsePages) catalogueState.getValue()).hasMore && ((BrowsePages) catalogueState.getValue()).lastPage < 1000) {
            String id = this.categoryId;
            App app = this.app;
            ObservedPolicy library = this.library;
            if (CatalogScreens.matchesSelection(id, app, library)) {
                // loadingFlag and pageNumber are both set here, so further calls do nothing while
                // either stays set.
                loadingFlag.setValue(Boolean.TRUE);
                // pendingFlag is cleared on each request that passes the checks.
                pendingFlag.setValue(Boolean.FALSE);
                // Example: lastPage 3 stores 4.
                pageNumber.setValue(((BrowsePages) catalogueState.getValue()).lastPage + 1);
            }
        }
        return t3.y_2.a;
    }
}
