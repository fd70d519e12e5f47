/*
 * The catalog screen's first online flag, as the state that rememberSaveable keeps: true while a
 * portal connection is installed for the session, so the portal catalogue shows first; otherwise
 * the saved catalogue does.
 */
package app.ui2;

import co.privinor.iptv.App;

public final class ItemCallback implements K4.a_2 {
    public final App app;

    public ItemCallback(App app) {
        this.app = app;
    }

    @Override
    public final Object b() {
        portal.StreamResolver resolver = this.app.cachedStreamResolver();
        return P.d_2.Q(Boolean.valueOf(resolver != null && resolver.currentConnection() != null), P.S_2.q);
    }
}
