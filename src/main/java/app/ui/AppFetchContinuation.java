/*
 * Saves the locals of App.loadCatalog across a suspension and resumes the call on the stored app,
 * with itself as the continuation.
 */
package app.ui;

import co.privinor.iptv.App;

import app.iptv.ObservedPolicy;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/** Continuation state for {@link App#loadCatalog}. */
public final class AppFetchContinuation extends ContinuationImpl {
    public App savedApp;
    public ObservedPolicy savedPolicy;
    public String savedKey;
    public Object savedValue;
    public Function1 savedCallback;
    public Object result;
    public int label;
    public final App app;

    public AppFetchContinuation(App app, ContinuationImpl continuation) {
        super(continuation);
        this.app = app;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resuming passes only nulls and this object, so loadCatalog must restore its inputs from
        // the saved fields.
        return this.app.loadCatalog(null, null, null, null, this);
    }
}
