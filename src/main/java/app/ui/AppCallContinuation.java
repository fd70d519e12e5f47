/*
 * Keeps the state of a suspended App.resolveEntry call across suspension. o stores the incoming
 * result and calls resolveEntry again, passing this object.
 */
package app.ui;

import co.privinor.iptv.App;

import app.iptv.ObservedPolicy;

public final class AppCallContinuation extends D4.c_2 {
    public App cachedApp;
    public String queryText;
    public ObservedPolicy searchFilter;
    public String resultText;
    public boolean isDone;
    public Object result;
    public int label;
    public final App app;
    public AppCallContinuation(App app, D4.c_2 $completion) {
        super($completion);
        this.app = app;
    }

    @Override
    public final Object o(Object $result) {
        result = $result;
        // Sets the sign bit of label before re-entering, so resolveEntry can tell a resumption
        // from a fresh call.
        label |= Integer.MIN_VALUE;
        return app.resolveEntry(null, null, false, this);
    }
}
