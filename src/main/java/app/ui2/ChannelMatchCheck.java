/*
 * Answers, as a Boolean, whether all of these hold: CatalogScreensKt.matchesSelection
 * accepts the captured state, app, filter, tag and account; the app's current name compares equal
 * to targetName through L4.k_2.a; the app is ready; and its state is active.
 */
package app.ui2;

import co.privinor.iptv.App;
import app.iptv.AccountInfo;
import app.iptv.Profile;
import app.player.CatalogScreensKt;

public final class ChannelMatchCheck implements K4.a_2 {
    public final int kind;
    public final AccountInfo request;
    public final String targetName;
    public final App app;
    public final P.Y_2 visible;
    public final Profile channelFilter;
    public final String tag;

    public ChannelMatchCheck(AccountInfo request, String targetName, App app, P.Y_2 visible, Profile channelFilter, String tag, int kind) {
        this.kind = kind;
        this.request = request;
        this.targetName = targetName;
        this.app = app;
        this.visible = visible;
        this.channelFilter = channelFilter;
        this.tag = tag;
    }

    @Override
    public final Object b() {
        // Both branches run the same check, so kind does not change the result.
        switch (this.kind) {
            case 0: {
                P.Y_2 selected = this.visible;
                App app = this.app;
                String source = this.tag;
                AccountInfo account = this.request;
                boolean matches;
                // matchesSelection is called first, so the app's name, readiness and state are
                // read only after it passes.
                if (CatalogScreensKt.matchesSelection(selected, app, this.channelFilter, source, account)) {
                    String name = app.getCurrentName();
                    if (name == null) {
                        // A null current name becomes the empty string before it is compared with
                        // targetName through L4.k_2.a.
                        name = "";
                    }
                    // && short-circuits here: isReady() is skipped when the names differ, and
                    // getState() is called only when the app reports ready.
                    matches = L4.k_2.a(this.targetName, name) && app.isReady() && app.getState().isActive();
                } else {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            }
            default: {
                P.Y_2 selected2 = this.visible;
                App app2 = this.app;
                String source2 = this.tag;
                AccountInfo account2 = this.request;
                boolean matches2;
                if (CatalogScreensKt.matchesSelection(selected2, app2, this.channelFilter, source2, account2)) {
                    String name2 = app2.getCurrentName();
                    if (name2 == null) {
                        name2 = "";
                    }
                    matches2 = L4.k_2.a(this.targetName, name2) && app2.isReady() && app2.getState().isActive();
                } else {
                    matches2 = false;
                }
                return Boolean.valueOf(matches2);
            }
        }
    }
}
