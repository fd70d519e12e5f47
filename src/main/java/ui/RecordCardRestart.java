/*
 * The restart of CatalogScreensKt.recordCard: draws the card again with the arguments it was first
 * called with (app/ui2/ScreenInvoker.java's variant 0 makes the same call).
 */
package ui;

import app.iptv.ObservedRecord;
import app.player.CatalogScreensKt;

public final class RecordCardRestart implements K4.e_2 {
    public final ObservedRecord record;
    public final b0.q_2 modifier;
    public final K4.c_2 onFocused;
    public final K4.a_2 onClick;
    public final int changed;
    public final int defaults;

    public RecordCardRestart(ObservedRecord record, b0.q_2 modifier, K4.c_2 onFocused, K4.a_2 onClick, int changed, int defaults) {
        this.record = record;
        this.modifier = modifier;
        this.onFocused = onFocused;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        CatalogScreensKt.recordCard(this.record, this.modifier, this.onFocused, this.onClick, (P.p_2) composer, P.d_2.f0(this.changed | 1), this.defaults);
        return x4.y_2.a;
    }
}
