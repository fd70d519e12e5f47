/*
 * Keeps the saved locals and resume result of App.fetchSeriesEntry while it is suspended, and
 * resumes the call on the stored app.
 */
package app.ui;

import co.privinor.iptv.App;

import app.iptv.ObservedPolicy;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link App#fetchSeriesEntry}. */
public final class AppContinuation extends ContinuationImpl {
    public App savedApp;
    public ObservedPolicy savedPolicy;
    public String savedKey;
    public Object result;
    public int label;
    public final App app;

    public AppContinuation(App app, ContinuationImpl continuation) {
        super(continuation);
        this.app = app;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Only nulls and this object are passed, so fetchSeriesEntry must read its inputs from the
        // saved fields.
        return this.app.fetchSeriesEntry(null, null, this);
    }
}
