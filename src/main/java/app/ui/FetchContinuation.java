/*
 * Holds the saved locals and resume result of StartupLoader.load while it is suspended, and
 * re-enters load with itself when resumed.
 */
package app.ui;

import co.privinor.iptv.App;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link StartupLoader#load}. */
public final class FetchContinuation extends ContinuationImpl {
    public App savedApp;
    public List savedList;
    public StartupStep savedStep;
    public int savedIndex;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering. The other arguments are null, zero or
        // false, so load must take its real inputs from the saved fields here.
        this.label |= Integer.MIN_VALUE;
        return StartupLoader.load(null, null, 0, false, null, false, this);
    }

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }
}
