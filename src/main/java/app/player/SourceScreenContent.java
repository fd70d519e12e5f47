/*
 * Function2 that replays one EpisodeUi.EpisodePageScreen call. The constructor captures every
 * argument, and each invoke passes them back together with the composer it receives, returning
 * Unit.
 */
package app.player;

import G3.Function1;
import G3.Function2;
import Y.Modifier;
import app.iptv2.EpisodePage;
import screens.EpisodeUi;
import t3.Unit;

public final class SourceScreenContent implements Function2 {
    public final String title;
    public final Function1 onSelect;
    public final EpisodePage page;
    public final Function1 onDismiss;
    public final boolean enabled;
    public final Modifier modifier;
    public final d0.o_2 contentScale;
    public final int changedFlags;
    public final int defaultFlags;

    public SourceScreenContent(String title, Function1 onSelect, EpisodePage page, Function1 onDismiss, boolean enabled, Modifier modifier, d0.o_2 contentScale, int changedFlags, int defaultFlags) {
        this.title = title;
        this.onSelect = onSelect;
        this.page = page;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        M.p_2 composer = (M.p_2) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed value is read and discarded. Instead the captured changedFlags is
        // ORed with 1 before going to M.d_2.f0, so 6 becomes 7 and 7 stays 7. defaultFlags passes
        // through unchanged.
        EpisodeUi.EpisodePageScreen(this.title, this.onSelect, this.page, this.onDismiss, this.enabled, this.modifier, this.contentScale, composer, M.d_2.f0(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
