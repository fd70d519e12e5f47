/*
 * The restart of a SearchUiKt card that takes four arguments: runs it again with the arguments and the
 * changed mask it was first called with. ProviderDetailScreen registers kind 5 (app, source, status and
 * guide text); kind 2, ChannelCardItem's, stays with the rest of SearchUiKt out of the build.
 */
package ui;

import app.iptv.Source2;
import app.ui2.SearchUiKt;
import co.privinor.iptv.App;
import runtime.Composer;

public final class TileRestarter implements K4.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int kind;

    public TileRestarter(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        SearchUiKt.ProviderDetailScreen((App) this.first, (Source2) this.second, (String) this.third, (String) this.fourth,
                (Composer) composer, P.d_2.f0(this.changed | 1));
        return x4.y_2.a;
    }
}
