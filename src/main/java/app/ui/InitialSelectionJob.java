/*
 * Picks a starting profile once per App: the first run sets App.sessionLoaded and offers an entry
 * from the $channels list to accountState, and later runs return at once. h copies the job through
 * m and runs o directly.
 */
package app.ui;

import co.privinor.iptv.App;

import java.util.List;

import app.iptv.Profile;

public final class InitialSelectionJob extends D4.j_2 implements K4.e_2 {
    public final App $app;
    public final P.Y_2 $channels;

    public InitialSelectionJob(App app, P.Y_2 mutableState, B4.d_2 continuation) {
        super(2, continuation);
        this.$app = app;
        this.$channels = mutableState;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        W4.v_2 coroutineScope = (W4.v_2) scope;
        return ((InitialSelectionJob) m((B4.d_2) continuation, coroutineScope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object scope) {
        return new InitialSelectionJob(this.$app, this.$channels, continuation);
    }

    @Override
    public final Object o(Object result) {
        x4.a_2.e(result);
        App app = this.$app;
        if (app.sessionLoaded) {
            return x4.y_2.a;
        }
        // The flag is set before the list is read, so a run that finds no profile still counts as
        // the one attempt and no later run retries.
        app.sessionLoaded = true;
        Profile profile = (Profile) y4.m_2.r0((List) this.$channels.getValue());
        if (profile == null) {
            return x4.y_2.a;
        }
        // Only a profile without a PIN is selected automatically
        if (profile.pinHash == null) {
            // A profile with a pinHash is left unselected, and because the flag is already set it
            // is not offered again.
            app.accountState.g(null, profile);
        }
        return x4.y_2.a;
    }
}
