/*
 * Keeps the locals of one suspended App.fetchMetadata call; l records the resumed value and calls
 * fetchMetadata again with this object as its last argument.
 */
package app.ui;

import app.iptv2.ObservedPolicy;

import co.privinor.iptv.App;

public final class AppLibrarySuspendContinuation extends z3.c_2 {
    public int label;
    public final App app;
    public App savedApp;
    public ObservedPolicy library;
    public String libraryId;
    public Object result;

    public AppLibrarySuspendContinuation(App app, z3.c_2 completion) {
        super(completion);
        this.app = app;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets bit 31 of label and keeps all of its lower bits as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.app.fetchMetadata(null, null, null, this);
    }
}
