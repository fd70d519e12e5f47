/*
 * Captures every argument of CatalogScreens.ContentItemView and repeats that call each time it is
 * invoked with a composer, then returns x4.y_2.a.
 */
package app.ui2;

import app.iptv.ObservedPolicy;
import co.privinor.iptv.App;
import portal.CacheKey;
import portal.CatalogNode;

public final class ScreenActionContent implements K4.e_2 {
    public final App app;
    public final K4.c_2 onAction;
    /**
     * Kept as a concrete X.b_2 and forwarded unchanged as the eighth argument of ContentItemView.
     */
    public final X.b_2 content;
    public final K4.a_2 onRetry;
    public final int flags;
    public final String query;
    public final b0.q_2 state;
    public final CacheKey pager;
    public final CatalogNode repo;
    public final ObservedPolicy settings;

    public ScreenActionContent(App app, CacheKey pager, CatalogNode repo, ObservedPolicy settings, String str, K4.c_2 function1, b0.q_2 state, X.b_2 function2, K4.a_2 function0, int i) {
        this.app = app;
        this.pager = pager;
        this.repo = repo;
        this.settings = settings;
        this.query = str;
        this.onAction = function1;
        this.state = state;
        this.content = function2;
        this.onRetry = function0;
        this.flags = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        P.p_2 composer = (P.p_2) obj;
        // The low bit is forced on before P.d_2.f0, so flags 0 and flags 1 both pass 1 into it.
        int $changed = P.d_2.f0(this.flags | 1);
        CatalogScreens.ContentItemView(this.app, this.pager, this.repo, this.settings, this.query, this.onAction, this.state, this.content, this.onRetry, composer, $changed);
        return x4.y_2.a;
    }
}
