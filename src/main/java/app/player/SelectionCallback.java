/*
 * A single-argument callback over the App whose behaviour depends on mode. Mode 0 tests a
 * SearchRequest against the app's current state and returns a Boolean. The other modes write a
 * Boolean into the app preferences through SourceRepository.update.
 */
package app.player;

import app.iptv2.ObservedPolicy;
import app.iptv2.Profile;
import app.iptv2.SearchRequest;
import app.iptv2.SourceRepository;
import co.privinor.iptv.App;

import java.util.Set;

public final class SelectionCallback implements G3.c_2 {
    public final int mode;
    public final App app;

    public SelectionCallback(final App app, final int mode) {
        this.mode = mode;
        this.app = app;
    }

    @Override
    public final Object b(final Object o) {
        final int mode = this.mode;
        switch (mode) {
            case 0: {
                final SearchRequest searchRequest = (SearchRequest)o;
                H3.k_2.e(searchRequest, "selected");
                final App app = this.app;
                final String activeProfileId = app.getActiveProfileId();
                boolean matches = false;
                // A request matches only when all three agree: its scope equals the active profile
                // id, its profileId equals the id of the profile in profileState (null when none
                // is set), and its policy equals a new ObservedPolicy from the selected profiles
                // and lock flag.
                if (H3.k_2.a(searchRequest.scope, activeProfileId)) {
                    final Profile profile = (Profile)app.profileState.getValue();
                    final String profileId = profile != null ? profile.id : null;
                    if (H3.k_2.a(searchRequest.profileId, profileId)) {
                        final boolean locked = app.isLocked();
                        final Set selectedProfiles = app.getSelectedProfiles();
                        matches = H3.k_2.a(searchRequest.policy, new ObservedPolicy(selectedProfiles, locked));
                    }
                }
                return matches;
            }
            case 1: {
                final Boolean b3 = (Boolean)o;
                // Calling getClass throws NullPointerException for a null input before any
                // preference write.
                b3.getClass();
                // Mode 1 puts the value in the second slot and passes 2 last; the default mode
                // puts it in the third slot and passes 1.
                SourceRepository.update(this.app.getPreferences(), b3, null, 2);
                return t3.y_2.a;
            }
            default: {
                final Boolean b4 = (Boolean)o;
                b4.getClass();
                SourceRepository.update(this.app.getPreferences(), null, b4, 1);
                return t3.y_2.a;
            }
        }
    }
}
