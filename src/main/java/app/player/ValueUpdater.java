/*
 * Runs one of four state updates when a() is called, chosen by kind. The roles of first, second
 * and third change with kind, so each constructor must fill them to match the casts in a().
 */
package app.player;

import co.privinor.iptv.App;
import app.iptv2.ObservedPolicy;

public final class ValueUpdater implements G3.a_2 {
    public final int kind;
    public final Object first;
    public final M.c0_2 state;
    public final Object second;
    public final Object third;

    public ValueUpdater(M.c0_2 state, ObservedPolicy observedPolicy, App app, String str) {
        this.kind = 1;
        this.first = str;
        this.second = app;
        this.third = observedPolicy;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.state.setValue((String) this.first);
                ((M.g0_2) this.second).k(1);
                ((M.g0_2) this.third).k(0);
                return t3.y_2.a;
            case 1:
                String str = (String) this.first;
                // Kind 1 returns true only when all of these hold: str is non-null and equals the
                // active profile id, H3.k_2.a accepts third against a fresh ObservedPolicy of the
                // app's selected profiles and lock flag, and the index's sources are non-null and
                // pass d(app). Any failed check leaves the result false.
                boolean matches = false;
                if (str != null) {
                    App app = (App) this.second;
                    if (str.equals(app.getActiveProfileId())) {
                        boolean locked = app.isLocked();
                        if (H3.k_2.a((ObservedPolicy) this.third, new ObservedPolicy(app.getSelectedProfiles(), locked))) {
                            M.S_2 sources = ((LocalLiveIndex) this.state.getValue()).sources;
                            if (sources != null && sources.d(app)) {
                                matches = true;
                            }
                        }
                    }
                }
                return matches;
            case 2:
                M.c0_2 inputState = this.state;
                // Kind 2: if the check accepts the current input, onAccepted runs; otherwise the
                // error flag is set to true and the input is cleared to an empty string.
                if (((Boolean) ((G3.c_2) this.first).b((String) inputState.getValue())).booleanValue()) {
                    ((G3.a_2) this.second).a();
                } else {
                    ((M.c0_2) this.third).setValue(Boolean.TRUE);
                    inputState.setValue("");
                }
                return t3.y_2.a;
            default:
                // The default kind combines the current values of state and second through the
                // function in first and stores the result in third.
                String str2 = (String) this.state.getValue();
                String str3 = (String) ((M.c0_2) this.second).getValue();
                String result = (String) ((G3.e_2) this.first).i(str2, str3);
                ((M.c0_2) this.third).setValue(result);
                return t3.y_2.a;
        }
    }

    public ValueUpdater(Object obj, M.c0_2 state, M.c0_2 state2, M.c0_2 state3, int i) {
        this.kind = i;
        this.first = obj;
        this.state = state;
        this.second = state2;
        this.third = state3;
    }

    public ValueUpdater(G3.c_2 check, G3.a_2 onAccepted, M.c0_2 state, M.c0_2 errorState) {
        this.kind = 2;
        this.first = check;
        this.second = onAccepted;
        this.state = state;
        this.third = errorState;
    }
}
