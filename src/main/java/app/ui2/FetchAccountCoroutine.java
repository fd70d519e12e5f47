/*
 * Runs one account fetch as a single-step coroutine body. h builds a fresh copy through m and runs
 * it with o. o gets the repository from app.getReleaseStore() and returns fetchAccount's result
 * for profile, accountInfo.accountId, key and label.
 */
package app.ui2;

import co.privinor.iptv.App;

import app.iptv.AccountInfo;
import app.iptv.Profile;
import app.iptv.Repository;

public final class FetchAccountCoroutine extends D4.j_2 implements K4.e_2 {
    public final App app;
    public final Profile profile;
    public final AccountInfo accountInfo;
    public final String key;
    public final String label;

    public FetchAccountCoroutine(App app, Profile profile, AccountInfo accountInfo, String key, String label,
            B4.d_2 continuation) {
        super(2, continuation);
        this.app = app;
        this.profile = profile;
        this.accountInfo = accountInfo;
        this.key = key;
        this.label = label;
    }

    @Override
    public final Object h(Object scopeArg, Object continuationArg) {
        W4.v_2 scope = (W4.v_2) scopeArg;
        return ((FetchAccountCoroutine) m((B4.d_2) continuationArg, scope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object value) {
        // The value argument is ignored; copies differ only in their continuation.
        return new FetchAccountCoroutine(app, profile, accountInfo, key, label, continuation);
    }

    @Override
    public final Object o(Object result) {
        // o has no branches on saved state, so it runs straight through on every call.
        x4.a_2.e(result);
        Repository repository = app.getReleaseStore();
        return repository.fetchAccount(profile, accountInfo.accountId, key, label);
    }
}
