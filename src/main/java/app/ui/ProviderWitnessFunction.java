/*
 * No-argument function object whose b() reads App.currentProfileAccess on the held App each time, so
 * no result is cached here.
 */
package app.ui;

import co.privinor.iptv.App;

public final class ProviderWitnessFunction extends L4.i implements K4.a_2 {
    public final App app;

    public ProviderWitnessFunction(App app) {
        super(0, L4.j_2.class, "witness", "ensureProviderAccess$witness(Lco/privinor/iptv/App;)Lco/privinor/iptv/data/JanProviderViewerWitness;", 0);
        this.app = app;
    }

    @Override
    public final Object b() {
        return this.app.currentProfileAccess();
    }
}
