/*
 * The restart of SearchUiKt.SearchResultsSection: runs it again with the arguments it was first
 * called with.
 */
package ui;

import app.ui2.SearchUiKt;
import co.privinor.iptv.App;
import functions.Fn0;
import functions.Fn1;
import functions.Fn2;
import runtime.Composer;

public final class SearchRestarter implements K4.e_2 {
    public final App app;
    public final String initialQuery;
    public final Fn1 onOpenTitle;
    public final Fn1 onOpenObserved;
    public final Fn2 onPlay;
    public final Fn0 onBack;
    public final Fn0 onOpenSettings;
    public final int changed;

    public SearchRestarter(App app, String initialQuery, Fn1 onOpenTitle, Fn1 onOpenObserved, Fn2 onPlay, Fn0 onBack,
            Fn0 onOpenSettings, int changed) {
        this.app = app;
        this.initialQuery = initialQuery;
        this.onOpenTitle = onOpenTitle;
        this.onOpenObserved = onOpenObserved;
        this.onPlay = onPlay;
        this.onBack = onBack;
        this.onOpenSettings = onOpenSettings;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        SearchUiKt.SearchResultsSection(this.app, this.initialQuery, this.onOpenTitle, this.onOpenObserved, this.onPlay, this.onBack,
                this.onOpenSettings, (Composer) composer, P.d_2.f0(this.changed | 1));
        return x4.y_2.a;
    }
}
