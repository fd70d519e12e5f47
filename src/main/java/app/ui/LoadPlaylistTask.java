/*
 * Loads the playlist for the current profile. h binds a copy to the given completion through m and
 * runs o. o passes the repository and the value of profileState to Repository.loadPlaylist and
 * returns that call's result.
 */
package app.ui;

import co.privinor.iptv.App;

import iptv.Profile;
import app.iptv.Repository;

public final class LoadPlaylistTask extends D4.j_2 implements K4.e_2 {
    public final App app;

    public LoadPlaylistTask(App app, B4.d_2 completion) {
        super(2, completion);
        this.app = app;
    }

    @Override
    public final Object h(Object scopeArg, Object completionArg) {
        W4.v_2 scope = (W4.v_2) scopeArg;
        return ((LoadPlaylistTask) m((B4.d_2) completionArg, scope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 completion, Object value) {
        return new LoadPlaylistTask(app, completion);
    }

    @Override
    public final Object o(Object result) {
        x4.a_2.e(result);
        App app = this.app;
        return Repository.loadPlaylist(app.getRepository(), (Profile) app.profileState.getValue(), null, 14);
    }
}
