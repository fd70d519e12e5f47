/*
 * The favourite button of a title's header (SeriesDetailsItem): while the profile, the catalogue
 * and the policy the screen was built with still match the app (ContentBrowserKt.isCurrentContext),
 * it turns the title's mark in the FavoritesStore on or off (ActionRunner kind 5) and keeps the
 * favourite state in step with the answer.
 */
package app.player;

import app.iptv.FavoritesStore;
import app.iptv.ObservedPolicy;
import app.iptv.Title;
import app.ui.ActionRunner;
import app.ui2.ContentBrowserKt;
import co.privinor.iptv.App;

public final class DetailsSecondaryAction implements K4.a_2 {
    public final String profileId;
    public final App app;
    public final String fingerprint;
    public final ObservedPolicy policy;
    public final FavoritesStore store;
    public final Title title;
    public final P.Y_2 favoriteState;

    public DetailsSecondaryAction(String profileId, App app, String fingerprint, ObservedPolicy policy, FavoritesStore store, Title title, P.Y_2 favoriteState) {
        this.profileId = profileId;
        this.app = app;
        this.fingerprint = fingerprint;
        this.policy = policy;
        this.store = store;
        this.title = title;
        this.favoriteState = favoriteState;
    }

    @Override
    public final Object b() {
        if (ContentBrowserKt.isCurrentContext(this.fingerprint, this.app, this.profileId, this.policy)) {
            this.favoriteState.setValue(new ActionRunner(this.store, 5, this.title).b());
        }
        return x4.y_2.a;
    }
}
