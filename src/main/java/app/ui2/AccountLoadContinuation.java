/*
 * Saves the suspended state of PlayerScreensKt.artworkCarouselCard: invokeSuspend stores the
 * incoming result and re-enters that function with this object as its continuation.
 */
package app.ui2;

import app.ui.main.PlayerScreensKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import portal.IndexedVod;

public final class AccountLoadContinuation extends ContinuationImpl {
    public IndexedVod L$0;
    public K4.a_2 L$1;
    public int label;
    public Object result;

    public AccountLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entry, e.g. 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return PlayerScreensKt.artworkCarouselCard(null, null, this);
    }
}
