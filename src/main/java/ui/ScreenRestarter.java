/*
 * The restart of a SearchUiKt screen: runs it again with the arguments it was first called with.
 * SourceFormScreen registers it with kind 3 (app, onClose); kind 2, SourceSelectionScreen's, stays
 * with the rest of SearchUiKt out of the build.
 */
package ui;

import app.ui2.SearchUiKt;
import co.privinor.iptv.App;
import functions.Fn0;
import runtime.Composer;

public final class ScreenRestarter implements K4.e_2 {
    public final int changed;
    public final int kind;
    public final Object app;
    public final Object second;

    public ScreenRestarter(int changed, int kind, Object app, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.app = app;
        this.second = second;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        SearchUiKt.SourceFormScreen((App) this.app, (Fn0) this.second, (Composer) composer, P.d_2.f0(this.changed | 1));
        return x4.y_2.a;
    }
}
