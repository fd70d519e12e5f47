/*
 * Holds the saved state of App.loadSession between resumptions. o records the incoming result,
 * sets the top bit of label, and calls loadSession again, passing itself as the continuation.
 */
package app.ui;

import co.privinor.iptv.App;

public final class AppInitContinuation extends D4.c_2 {
    public App app;
    public String key;
    public Object session;
    public Object cached;
    public String name;
    public Object result;
    public int label;
    public final App owner;

    public AppInitContinuation(App app, D4.c_2 completion) {
        super(completion);
        owner = app;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.loadSession(null, null, null, this);
    }
}
