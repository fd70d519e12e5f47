/*
 * Continuation state for UiComponents.fetchCredential: o saves the resumed value in result, sets
 * the top bit of label, and calls fetchCredential again with null and this instance.
 */
package app.ui2;

import app.checkout.UiComponents;

import kotlin.coroutines.Continuation;

public final class RetryContinuation extends D4.c_2 {

    public int label;
    public Object result;

    public RetryContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UiComponents.fetchCredential(null, this);
    }
}
