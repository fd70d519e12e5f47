/*
 * Coroutine that refreshes account data. h makes a fresh copy via m with the same App, Profile and
 * ViewerWitness and runs o, which returns Repository.refresh on the App's release store.
 */
package app.ui;

import co.privinor.iptv.App;

import app.iptv.Profile;
import app.iptv.Repository;
import app.iptv.ViewerWitness;

public final class AccountRefreshCoroutine extends D4.j_2 implements K4.e_2 {
    public final App app;
    public final Profile settings;
    public final ViewerWitness request;

    public AccountRefreshCoroutine(App app2, Profile profile, ViewerWitness viewerWitness, B4.d_2 continuation) {
        super(2, continuation);
        this.app = app2;
        this.settings = profile;
        this.request = viewerWitness;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 scope = (W4.v_2) obj;
        return ((AccountRefreshCoroutine) m((B4.d_2) obj2, scope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        return new AccountRefreshCoroutine(this.app, this.settings, this.request, continuation);
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        Repository repository = this.app.getReleaseStore();
        // Only the owner field of the witness reaches refresh, together with the unchanged Profile
        // and the constant 6. The value refresh returns is returned as it is.
        String owner = this.request.owner;
        return Repository.refresh(repository, this.settings, owner, 6);
    }
}
