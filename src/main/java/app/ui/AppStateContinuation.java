/*
 * Feeds a resumed value back into App.loadChannels: l keeps it in result, sets bit 31 of state and
 * calls loadChannels again with itself last and nulls and zeros before it.
 */
package app.ui;

import co.privinor.iptv.App;

public final class AppStateContinuation extends z3.c_2 {
    public final App owner;

    public String label;

    public Object result;

    public int state;

    public App savedApp;

    public AppStateContinuation(App app, z3.c_2 completion) {
        super(completion);
        this.owner = app;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadChannels(null, null, 0, 0, this);
    }
}
