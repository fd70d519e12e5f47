/*
 * Fills a LazyRow scope from the current value of items. It reads the list once, builds key and
 * type lambdas from KeySelector instances bound to that list, and builds a CatalogueRowContent
 * that receives every captured state and callback. It then registers all of them through o0
 * together with the list size. Because the count and all lambdas refer to the same list object
 * read at the start of the call, keys, types and content are taken from the same items.
 */
package app.ui2;

import app.iptv.ObservedPolicy;
import co.privinor.iptv.App;
import java.util.List;

public final class LazyRowContent2 implements K4.c_2 {
    public final P.Y_2 items;
    public final float dimension;
    public final P.Y_2 hoverState;
    public final P.Y_2 focusState;
    public final App app;
    public final String key;
    public final ObservedPolicy policy;
    public final K4.c_2 onSelect;
    public final K4.c_2 onOpen;
    public final K4.c_2 onUrl;
    public final K4.e_2 onPlayList;
    public final P.Y_2 snapshotState;

    public LazyRowContent2(P.Y_2 items, float dimension, P.Y_2 hoverState, P.Y_2 focusState, App app, String key, ObservedPolicy policy, K4.c_2 onSelect, K4.c_2 onOpen, K4.c_2 onUrl, K4.e_2 onPlayList, P.Y_2 snapshotState) {
        this.items = items;
        this.dimension = dimension;
        this.hoverState = hoverState;
        this.focusState = focusState;
        this.app = app;
        this.key = key;
        this.policy = policy;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.onUrl = onUrl;
        this.onPlayList = onPlayList;
        this.snapshotState = snapshotState;
    }

    @Override
    public final Object a(Object obj) {
        A.i lazyListScope = (A.i) obj;
        L4.k_2.e(lazyListScope, "$this$LazyRow");
        List list = (List) this.items.getValue();
        KeySelector keySelector = new KeySelector(2);
        KeySelector typeSelector = new KeySelector(3);
        int size = list.size();
        i0.n_2 keyLambda = new i0.n_2(keySelector, 11, list);
        i0.n_2 typeLambda = new i0.n_2(typeSelector, 12, list);
        // CatalogueRowContent gets the list that was already read rather than the items state,
        // along with the other eleven captured values.
        CatalogueRowContent rowContent = new CatalogueRowContent(list, this.dimension, this.hoverState, this.focusState, this.app, this.key, this.policy, this.onSelect, this.onOpen, this.onUrl, this.onPlayList, this.snapshotState);
        lazyListScope.o0(size, keyLambda, typeLambda, new X.b_2(rowContent, true, -632812321));
        return x4.y_2.a;
    }
}
