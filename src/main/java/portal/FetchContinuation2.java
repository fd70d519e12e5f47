/*
 * Carries the input and state of VideoSourceResolver.sendRequest across suspension; invokeSuspend
 * saves the result and calls sendRequest again with this object.
 */
package portal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

/** Suspend state of {@link VideoSourceResolver#sendRequest}. */
public final class FetchContinuation2 extends ContinuationImpl {
    public l5.w_2 state;
    public final VideoSourceResolver owner;
    public Object input;
    public Object result;
    public int resultFlags;

    public FetchContinuation2(VideoSourceResolver owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The MIN_VALUE bit is the Kotlin resumption marker that the re-entered sendRequest sees.
        this.resultFlags |= IntCompanionObject.MIN_VALUE;
        return this.owner.sendRequest(null, this);
    }
}
