/*
 * Picks a starting profile at most once per pass of the loggingEnabled flag: l turns
 * app.loggingEnabled on and, if the first entry of the profile list held in state exists and has
 * no pinHash, hands it to app.profileState.h. Calls arrive through i, which makes a fresh copy via
 * j and runs it.
 */
package app.ui;

import app.iptv2.Profile;

import co.privinor.iptv.App;

import java.util.List;

public final class InitialSelectionCoroutine extends z3.i_2 implements G3.e_2 {

    public final App app;
    public final M.c0_2 state;

    public InitialSelectionCoroutine(
            App app, M.c0_2 profiles, x3.d_2 completion) {
        super(2, completion);
        this.app = app;
        this.state = profiles;
    }

    /**
     * Builds a new instance through j bound to the given completion, runs its l with the unit
     * value and returns unit.
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        InitialSelectionCoroutine initialSelectionCoroutine = (InitialSelectionCoroutine) j((S3.u) obj, (x3.d_2) obj2);
        t3.y_2 unit = t3.y_2.a;
        initialSelectionCoroutine.l(unit);
        return unit;
    }

    @Override
    public final x3.d_2 j(Object obj, x3.d_2 completion) {
        return new InitialSelectionCoroutine(this.app, this.state, completion);
    }

    @Override
    public final Object l(Object obj) {
        t3.a_2.e(obj);
        App app = this.app;
        // The flag is set before the list is read, so while it stays true later runs do nothing,
        // even when the list was empty or the first profile had a PIN the first time.
        if (!app.loggingEnabled) {
            app.loggingEnabled = true;
            // The first profile is picked automatically only when it has no PIN
            Profile profile = (Profile) u3.m_2.l0((List) this.state.getValue());
            if (profile != null) {
                if (profile.pinHash != null) {
                    profile = null;
                }
                if (profile != null) {
                    V3.F_2 profileState = app.profileState;
                    profileState.getClass();
                    profileState.h(null, profile);
                }
            }
        }
        return t3.y_2.a;
    }
}
