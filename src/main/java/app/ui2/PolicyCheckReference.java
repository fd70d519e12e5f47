/*
 * Wraps one of three boolean checks as a no-argument callable. Each check takes a viewer id, the
 * app, a content id and an ObservedPolicy, all captured at construction, so the check can be
 * passed around and run later.
 */
package app.ui2;

import app.iptv.ObservedPolicy;
import app.ui.main.PlayerScreensKt;

import co.privinor.iptv.App;

public final class PolicyCheckReference extends L4.i implements K4.a_2 {
    public final int kind;
    public final String viewerId;
    public final App app;
    public final String contentId;
    public final ObservedPolicy policy;

    public PolicyCheckReference(String viewerId, App app, String contentId, ObservedPolicy policy, int kind) {
        // The name and signature string handed to the superclass are chosen by kind: 1 gives
        // 'allowed', 2 gives 'canChangeFavorites' and any other value gives 'sameViewer'.
        super(0, L4.j_2.class, kind != 1 ? kind != 2 ? "sameViewer" : "canChangeFavorites" : "allowed", kind != 1 ? kind != 2 ? "DetailScreen$sameViewer(Ljava/lang/String;Lco/privinor/iptv/App;Ljava/lang/String;Lco/privinor/iptv/data/ObservedPolicy;)Z" : "ObservedDetail$canChangeFavorites(Ljava/lang/String;Lco/privinor/iptv/App;Ljava/lang/String;Lco/privinor/iptv/data/ObservedPolicy;)Z" : "JanFavoritesContent$allowed(Ljava/lang/String;Lco/privinor/iptv/App;Ljava/lang/String;Lco/privinor/iptv/data/ObservedPolicy;)Z", 0);
        this.kind = kind;
        this.viewerId = viewerId;
        this.app = app;
        this.contentId = contentId;
        this.policy = policy;
    }

    @Override
    public final Object b() {
        String viewer = this.viewerId;
        App app = this.app;
        // Kind 1 runs matchesCurrentState; kind 0 and every other kind, including 2, run
        // isCurrentContext, the check its callers make before queuing. Each gets the same four
        // captured values.
        switch (this.kind) {
            case 0:
                // DetailScreen's sameViewer is ContentBrowser's isCurrentContext (the detail screen's check).
                return ContentBrowserKt.isCurrentContext(viewer, app, this.contentId, this.policy);
            case 1:
                String contentId = this.contentId;
                ObservedPolicy observedPolicy = this.policy;
                return PlayerScreensKt.matchesCurrentState(viewer, app, contentId, observedPolicy);
            default:
                String selectedId = this.contentId;
                ObservedPolicy selectedPolicy = this.policy;
                return ContentBrowserKt.isCurrentContext(viewer, app, selectedId, selectedPolicy);
        }
    }
}
