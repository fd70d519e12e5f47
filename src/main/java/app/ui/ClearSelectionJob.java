/*
 * Re-resolves the selected profile in App.accountState against the current profile list held in
 * $channels. h builds a fresh job through m with the given continuation and runs its o at once; o
 * does the lookup and hands the result to accountState.f.
 */
package app.ui;

import co.privinor.iptv.App;

import java.util.Iterator;
import java.util.List;

import app.iptv.Profile;

public final class ClearSelectionJob extends D4.j_2 implements K4.e_2 {
    public final App $app;
    public final P.Y_2 $channels;

    public ClearSelectionJob(App app, P.Y_2 mutableState, B4.d_2 continuation) {
        super(2, continuation);
        this.$app = app;
        this.$channels = mutableState;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        W4.v_2 coroutineScope = (W4.v_2) scope;
        return ((ClearSelectionJob) m((B4.d_2) continuation, coroutineScope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object scope) {
        return new ClearSelectionJob(this.$app, this.$channels, continuation);
    }

    @Override
    public final Object o(Object result) {
        Object next;
        x4.a_2.e(result);
        // When accountState holds null, accountState.f is not called, so an empty selection stays
        // empty. Example: selected id 2 with list [id 1, id 2] passes the list's id-2 entry; with
        // list [id 1] it passes null.
        Z4.G_2 mutableValue = this.$app.accountState;
        Profile profile = (Profile) mutableValue.getValue();
        if (profile != null) {
            // Replace the selected profile with the entry of the same id from the current list, or clear it
            Iterator it = ((List) this.$channels.getValue()).iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (L4.k_2.a(((Profile) next).id, profile.id)) {
                    break;
                }
            }
            mutableValue.f(next);
        }
        return x4.y_2.a;
    }
}
