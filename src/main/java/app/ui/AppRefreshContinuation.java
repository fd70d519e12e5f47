/*
 * Feeds a resumed value back into App.resolveItem: l stores it in result, sets the sign bit of
 * state and calls resolveItem again, passing itself last and null or false for the other
 * arguments.
 */
package app.ui;

import app.iptv2.ObservedPolicy;

import co.privinor.iptv.App;

public final class AppRefreshContinuation extends z3.c_2 {
    public final App owner;

    public String label;

    public Object result;

    public int state;

    public String code;

    public ObservedPolicy pendingQuery;

    public boolean loading;

    public App savedApp;

    public AppRefreshContinuation(App app, z3.c_2 completion) {
        super(completion);
        this.owner = app;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolveItem(null, null, false, this);
    }
}
