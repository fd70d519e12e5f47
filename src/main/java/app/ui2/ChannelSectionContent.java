/*
 * Stores every argument for one call to PlayerScreensKt.SearchScreen and makes that call each time
 * h runs, with the composer passed to h. The arguments are fixed at construction, so each call
 * repeats the same screen inputs.
 */
package app.ui2;

import co.privinor.iptv.App;
import app.iptv.ObservedPolicy;
import app.ui.main.PlayerScreensKt;

public final class ChannelSectionContent implements K4.e_2 {
    public final App app;
    public final int flags;
    public final K4.e_2 content;
    public final K4.a_2 onDone;
    public final K4.c_2 onLongPress;
    public final K4.c_2 onSelect;
    public final ObservedPolicy model;
    public final int layoutMode;
    public final String title;
    public final String subtitle;

    public ChannelSectionContent(App app, int layoutMode, String title, String subtitle, ObservedPolicy model, K4.c_2 onSelect, K4.c_2 onLongPress, K4.e_2 content, K4.a_2 onDone, int flags) {
        this.app = app;
        this.layoutMode = layoutMode;
        this.title = title;
        this.subtitle = subtitle;
        this.model = model;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.content = content;
        this.onDone = onDone;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        P.p_2 composer = (P.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // flags | 1 sets the lowest bit before P.d_2.f0 sees it; stored flags 0 reach f0 as 1, and
        // 6 as 7.
        PlayerScreensKt.SearchScreen(this.app, this.layoutMode, this.title, this.subtitle, this.model, this.onSelect, this.onLongPress, this.content, this.onDone, composer, P.d_2.f0(this.flags | 1));
        return x4.y_2.a;
    }
}
