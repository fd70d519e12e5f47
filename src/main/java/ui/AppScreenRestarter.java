/*
 * The restart of SearchUiKt's admin screens, which take the App alone: runs the screen again with the
 * App and the changed mask it was first called with. AdminRoute registers kinds 1 and 2, AdminScreen
 * kind 3 and AdminSettingsContent kind 4.
 */
package ui;

import app.ui2.SearchUiKt;
import co.privinor.iptv.App;
import runtime.Composer;

public final class AppScreenRestarter implements K4.e_2 {
    public final App app;
    public final int changed;
    public final int kind;

    public AppScreenRestarter(App app, int changed, int kind) {
        this.app = app;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        int mask = P.d_2.f0(this.changed | 1);
        switch (this.kind) {
            case 3:
                SearchUiKt.AdminScreen(this.app, (Composer) composer, mask);
                break;
            case 4:
                SearchUiKt.AdminSettingsContent(this.app, (Composer) composer, mask);
                break;
            default:
                SearchUiKt.AdminRoute(this.app, (Composer) composer, mask);
                break;
        }
        return x4.y_2.a;
    }
}
