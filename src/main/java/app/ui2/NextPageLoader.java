/*
 * Requests the next catalogue page as a zero-argument action. Once its guards pass, it sets
 * loadingFlag, clears hasMoreState and writes pageCount + 1 into pageIndexState; it always returns
 * x4.y_2.a.
 */
package app.ui2;

import app.iptv.ObservedPolicy;
import app.iptv.PageState;
import co.privinor.iptv.App;

public final class NextPageLoader extends L4.i implements K4.a_2 {
    public final P.Y_2 loadingFlag;
    public final P.Y_2 pageIndexState;
    public final P.Y_2 pageInfoState;
    public final String channelKey;
    public final App app;
    public final ObservedPolicy policy;
    public final P.Y_2 hasMoreState;

    /**
     * Fields take the parameters unchanged, though hasMoreState is fourth here and last among the
     * fields.
     */
    public NextPageLoader(P.Y_2 loadingFlag, P.Y_2 pageIndexState, P.Y_2 pageInfoState, P.Y_2 hasMoreState, App app, String channelKey, ObservedPolicy observedPolicy) {
        super(0, L4.j_2.class, "nextPage", "AccumulatedCatalogue$nextPage(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Lco/privinor/iptv/App;Lco/privinor/iptv/data/ObservedPolicy;Landroidx/compose/runtime/MutableState;)V", 0);
        this.loadingFlag = loadingFlag;
        this.pageIndexState = pageIndexState;
        this.pageInfoState = pageInfoState;
        this.channelKey = channelKey;
        this.app = app;
        this.policy = observedPolicy;
        this.hasMoreState = hasMoreState;
    }

    @Override
    public final Object b() {
        P.Y_2 loadingFlag = this.loadingFlag;
        // Request the next page unless a load is running, one is pending or the page limit is reached
        if (!CatalogScreens.readFlag(loadingFlag)) {
            P.Y_2 pageIndexState = this.pageIndexState;
            P.U0_2 pageInfoState = this.pageInfoState;
            // A pending request is a non-null pageIndexState. With pageCount 3 the request becomes
            // 4; pageCount 999 still requests 1000, while 1000 stops further requests.
            // isActiveSource must also accept the key, app and policy.
            if ((Integer) pageIndexState.getValue() == null && ((PageState) pageInfoState.getValue()).hasMore && ((PageState) pageInfoState.getValue()).pagesLoaded < 1000 && CatalogScreens.isActiveSource(this.channelKey, this.app, this.policy)) {
                loadingFlag.setValue(Boolean.TRUE);
                this.hasMoreState.setValue(Boolean.FALSE);
                // After this, pageIndexState is non-null, so a repeated call cannot request
                // another page while it stays set.
                pageIndexState.setValue(Integer.valueOf(((PageState) pageInfoState.getValue()).pagesLoaded + 1));
            }
        }
        return x4.y_2.a;
    }
}
