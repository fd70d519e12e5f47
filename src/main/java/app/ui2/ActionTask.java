/*
 * Runs one of two click actions, chosen by mode, which each constructor fixes. Mode 0 passes an
 * observed record's id to a callback when the source is active. Mode 1 routes a profile to a PIN
 * prompt, an edit target or app.accountState through g. The Object fields hold different types per
 * mode, so each branch casts them to what its own constructor stored.
 */
package app.ui2;

import app.iptv.ObservedPolicy;
import app.iptv.ObservedRecord;
import app.iptv.Profile;

import co.privinor.iptv.App;

public final class ActionTask implements K4.a_2 {
    public final int mode;
    public final Object callback;
    public final Object request;
    public final Object query;
    public final App app;
    public final Object policy;

    public ActionTask(K4.c_2 callback, ObservedRecord request, String query, App app, ObservedPolicy policy) {
        this.mode = 0;
        this.callback = callback;
        this.request = request;
        this.query = query;
        this.app = app;
        this.policy = policy;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                if (CatalogScreens.isActiveSource((String) this.query, this.app, (ObservedPolicy) this.policy)) {
                    String id = ((ObservedRecord) this.request).id;
                    ((K4.c_2) this.callback).a(id);
                }
                return x4.y_2.a;
            default:
                P.Y_2 editState = (P.Y_2) this.request;
                EditMode editMode = ((Boolean) editState.getValue()).booleanValue() ? EditMode.EDIT : EditMode.ENTER;
                Profile profile = (Profile) this.callback;
                // A profile with a pinHash always goes to the query state as a pair with the
                // chosen mode, whether editing or not. Only profiles without a pinHash are edited
                // or activated directly.
                if (profile.pinHash != null) {
                    x4.i pair = new x4.i(profile, editMode);
                    ((P.Y_2) this.query).setValue(pair);
                } else if (((Boolean) editState.getValue()).booleanValue()) {
                    ((P.Y_2) this.policy).setValue(profile);
                } else {
                    Z4.G_2 accountState = this.app.accountState;
                    accountState.g(null, profile);
                }
                return x4.y_2.a;
        }
    }

    public ActionTask(Profile callback, App app, P.Y_2 request, P.Y_2 query, P.Y_2 policy) {
        this.mode = 1;
        this.callback = callback;
        this.app = app;
        this.request = request;
        this.query = query;
        this.policy = policy;
    }
}
