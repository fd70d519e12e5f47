/*
 * Redraws UiComponents.AccountProfileButton with the stored app and enabled flag when the composer
 * calls it. Both kind branches do exactly the same thing.
 */
package app.ui2;

import app.checkout.UiComponents;
import callbacks.Callback2;
import co.privinor.iptv.App;
import core.UnitValue;
import runtime.ComposeContext;
import runtime.ComposeUtils;

public final class AppScreenContent implements Callback2 {
    public final int $kind;
    public final App $app;
    public final boolean $enabled;
    public final int $$changed;

    public AppScreenContent(App app, boolean z, int i, int i2) {
        this.$kind = i2;
        this.$app = app;
        this.$enabled = z;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.$kind;
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // The low bit of the saved flags is set before updateChangedFlags runs. For
                // example, 6 becomes 7 and 7 stays 7.
                int f0 = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                UiComponents.AccountProfileButton(this.$app, this.$enabled, composer, f0);
                return UnitValue.INSTANCE;
            default:
                int f02 = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                UiComponents.AccountProfileButton(this.$app, this.$enabled, composer, f02);
                return UnitValue.INSTANCE;
        }
    }
}
