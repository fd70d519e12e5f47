/*
 * Keeps the paused state of App.saveMetadata: saved values in L$0 to L$2, a step label and the
 * last result; o records the result, sets label's top bit and re-enters saveMetadata with itself.
 */
package app.ui;

import co.privinor.iptv.App;

import app.iptv.ObservedPolicy;

public final class LoadContinuation extends D4.c_2 {
    public App L$0;
    public ObservedPolicy L$1;
    public String L$2;
    public Object result;
    public int label;
    public final App this$0;

    public LoadContinuation(App app, D4.c_2 continuation) {
        super(continuation);
        this.this$0 = app;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveMetadata(null, null, null, this);
    }
}
