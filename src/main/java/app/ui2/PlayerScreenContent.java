/*
 * Redraws UiComponents.GoogleSignInSection with the stored app, enabled and expanded flags and two
 * callbacks. The first argument is the composer, and the second must be a non-null Integer. Both
 * kind branches behave the same.
 */
package app.ui2;

import app.checkout.UiComponents;
import callbacks.Callback1;
import callbacks.Callback2;
import co.privinor.iptv.App;
import core.UnitValue;
import runtime.ComposeContext;
import runtime.ComposeUtils;

public final class PlayerScreenContent implements Callback2 {
    public final int $kind;
    public final App $app;
    public final boolean $enabled;
    public final boolean $expanded;
    /**
     * onSelect and onDismiss are both Callback1, so swapping them in the constructor call would
     * still compile. They are passed on in this order, fourth and fifth.
     */
    public final Callback1 onSelect;
    public final Callback1 onDismiss;
    public final int $$changed;
    public final int $$changed1;

    public PlayerScreenContent(App app, boolean z, boolean z2, Callback1 callback, Callback1 callback2, int i, int i2, int i3) {
        this.$kind = i3;
        this.$app = app;
        this.$enabled = z;
        this.$expanded = z2;
        this.onSelect = callback;
        this.onDismiss = callback2;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // Only the first flag word gets its low bit set, so 4 becomes 5 before
                // updateChangedFlags. $$changed1 is passed on unchanged.
                int f0 = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                Callback1 dismiss = this.onDismiss;
                int i = this.$$changed1;
                UiComponents.GoogleSignInSection(this.$app, this.$enabled, this.$expanded, this.onSelect, dismiss, composer, f0, i);
                return UnitValue.INSTANCE;
            default:
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                int f02 = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                Callback1 dismiss2 = this.onDismiss;
                int i2 = this.$$changed1;
                UiComponents.GoogleSignInSection(this.$app, this.$enabled, this.$expanded, this.onSelect, dismiss2, composer2, f02, i2);
                return UnitValue.INSTANCE;
        }
    }
}
