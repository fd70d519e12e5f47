/*
 * The live channels screen's retry (ChannelsScreen, both rows): clears the failed-load flag and
 * bumps the counter that keys the guide load, so the load runs again.
 */
package app.ui2;

import co.privinor.iptv.App;

public final class N4_2 implements K4.a_2 {
    public final App app;
    public final P.Y_2 libraryEnabled;
    public final P.Y_2 loadFailed;
    public final P.c0_2 reloadCount;
    public final int kind;

    public N4_2(App app, P.Y_2 libraryEnabled, P.Y_2 loadFailed, P.c0_2 reloadCount, int kind) {
        this.app = app;
        this.libraryEnabled = libraryEnabled;
        this.loadFailed = loadFailed;
        this.reloadCount = reloadCount;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.loadFailed.setValue(Boolean.FALSE);
        this.reloadCount.l(this.reloadCount.k() + 1);
        return x4.y_2.a;
    }
}
