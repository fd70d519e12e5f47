/*
 * Holds the saved state of App.loadCatalog between resumptions. o records the incoming result,
 * sets the top bit of label, and calls loadCatalog again, passing itself as the continuation.
 */
package app.ui;

import co.privinor.iptv.App;

import portal.ProviderCatalogRef;

public final class AppLoadContinuation extends D4.c_2 {
    public App app;
    public ProviderCatalogRef catalogRef;
    public long delay;
    public Object result;
    public int label;
    public final App owner;

    public AppLoadContinuation(App app, D4.c_2 completion) {
        super(completion);
        owner = app;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.loadCatalog(null, 0L, this);
    }
}
