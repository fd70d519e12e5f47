/*
 * Stores the arguments of one of two composable calls and replays them from i. Mode 0 calls
 * IptvUiHelpers.renderEpisodeGuide and mode 1 calls SearchUiKt.TitleResultsSection, each with
 * flags combined with 1 through M.d_2.f0.
 */
package app.player;

import app.iptv.IptvUiHelpers;
import app.ui2.SearchUiKt;
import co.privinor.iptv.App;

import java.util.List;

// Recomposition lambda shared by two composables; mode selects which one is invoked again.
public final class ViewRenderer implements G3.e_2 {
    public final int mode;
    /**
     * items and extra are typed Object because their meaning depends on mode: a List and a Y.q_2
     * in mode 0, a G3.c_2 and a G3.e_2 in mode 1. The casts in i hold because each constructor
     * fixes mode.
     */
    public final Object items;
    public final App app;
    public final int index;
    public final G3.c_2 onSelect;
    public final G3.a_2 onDismiss;
    public final int flags;
    public final Object extra;

    public ViewRenderer(App app, List items, int currentIndex, G3.c_2 onSelect, G3.a_2 onDismiss, Y.q_2 modifier, int flags) {
        this.mode = 0;
        this.app = app;
        this.items = items;
        this.index = currentIndex;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.extra = modifier;
        this.flags = flags;
    }

    /**
     * Argument order differs from the mode 0 constructor: index comes second, and onDismiss comes
     * after the view.
     */
    public ViewRenderer(App app, int index, G3.c_2 onSelect, G3.c_2 items, G3.e_2 view, G3.a_2 onDismiss, int flags) {
        this.mode = 1;
        this.app = app;
        this.index = index;
        this.onSelect = onSelect;
        this.items = items;
        this.extra = view;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composer, Object i) {
        switch (this.mode) {
            case 0:
                M.p_2 composer2 = (M.p_2) composer;
                ((Integer) i).getClass();
                IptvUiHelpers.renderEpisodeGuide(this.app, (List) this.items, this.index, this.onSelect, this.onDismiss, (Y.q_2) this.extra, composer2, M.d_2.f0(this.flags | 1));
                return t3.y_2.a;
            default:
                M.p_2 composer3 = (M.p_2) composer;
                ((Integer) i).getClass();
                SearchUiKt.TitleResultsSection(this.app, this.index, this.onSelect, (G3.c_2) this.items, (G3.e_2) this.extra, this.onDismiss, composer3, M.d_2.f0(this.flags | 1));
                return t3.y_2.a;
        }
    }
}
