/*
 * Runs as a no-argument action whose result is always t3.y_2.a. It first asks
 * android.support.v4.media.session.b_2.m, given the visible state, settings, app and playlist id,
 * whether to go on. If so, it reads a LibraryFilter from premiumState and continues only when the
 * filter is non-null and matches the app. In that case it turns the repository's item into a list
 * through i3.c_2.t and passes it, with 0, to the scope's i.
 */
package app.player;

import app.data.MediaRepository;
import app.data.PlaybackSettings;

import co.privinor.iptv.App;

import java.util.List;

public final class ShowPromptAction implements G3.a_2 {
    public final App app;
    public final G3.e_2 scope;
    public final MediaRepository repository;
    public final String playlistId;
    public final PlaybackSettings settings;
    public final M.c0_2 visibleState;
    public final M.c0_2 premiumState;

    public ShowPromptAction(App app, G3.e_2 scope, MediaRepository repository, String playlistId, PlaybackSettings settings, M.c0_2 visibleState, M.c0_2 premiumState) {
        this.app = app;
        this.scope = scope;
        this.repository = repository;
        this.playlistId = playlistId;
        this.settings = settings;
        this.visibleState = visibleState;
        this.premiumState = premiumState;
    }

    @Override
    public final Object a() {
        final App app = this.app;
        if (android.support.v4.media.session.b_2.m(this.visibleState, this.settings, app, this.playlistId)) {
            // The cast throws if the state holds a value of another type; a null value means
            // nothing is passed on.
            LibraryFilter value = (LibraryFilter) this.premiumState.getValue();
            if (value != null && value.matches(app)) {
                List list = i3.c_2.t(this.repository.item);
                // The list is always handed over with index 0.
                this.scope.i(list, Integer.valueOf(0));
            }
        }
        return t3.y_2.a;
    }
}
