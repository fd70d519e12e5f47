/*
 * What a catalogue grid leaves behind when it leaves the composition: its loaded pages, scroll
 * position and load time go into the shared CatalogScreens cache under the node's IdentityKey,
 * but only while isActiveSource still accepts the query for this app and policy (the work
 * ContentItemView's own dispose effect does).
 */
package app.ui2;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import app.cache.CatalogStateCache;
import app.catalog.CachedPage;
import app.data.SessionState;
import app.iptv.IdentityKey;
import app.iptv.ObservedPolicy;
import app.iptv.PageState;
import app.iptv.UserPOJO;
import app.runtime.MutableState;
import app.runtime.NumberState;
import app.view.ViewController;
import co.privinor.iptv.App;

public final class StateDisposable implements P.E_2 {
    public final String query;
    public final SessionState node;
    public final ViewController gridState;
    public final App app;
    public final UserPOJO policy;
    public final MutableState pageState;
    public final NumberState loadedAt;

    public StateDisposable(String query, SessionState node, ViewController gridState, App app, UserPOJO policy, MutableState pageState, NumberState loadedAt) {
        this.query = query;
        this.node = node;
        this.gridState = gridState;
        this.app = app;
        this.policy = policy;
        this.pageState = pageState;
        this.loadedAt = loadedAt;
    }

    @Override
    public final void a() {
        if (CatalogScreens.isActiveSource(this.query, this.app, (ObservedPolicy) this.policy)) {
            CatalogStateCache cache = CatalogScreens.getCache();
            synchronized (cache) {
                cache.resetFor(this.query);
                LazyGridState grid = ((B.C_2) this.gridState).real;
                cache.getEntries().put(new IdentityKey(this.node), new CachedPage((PageState) this.pageState.getValue(),
                        grid.getFirstVisibleItemIndex(), grid.getFirstVisibleItemScrollOffset(),
                        ((Number) this.loadedAt.getValue()).longValue()));
            }
        }
    }
}
