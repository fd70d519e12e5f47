/*
 * Holds the provider, URL and state of VideoSourceResolver.callApi across suspension;
 * invokeSuspend stores the incoming result and re-enters callApi with this continuation.
 */
package portal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

/** Suspend state of {@link VideoSourceResolver#callApi}. */
public final class ValidateStreamContinuation extends ContinuationImpl {
    public l5.w_2 state;
    public Object provider;
    public String url;
    public final VideoSourceResolver owner;
    public Object result;
    public int resultFlags;

    public ValidateStreamContinuation(VideoSourceResolver owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags, by Kotlin convention, that callApi is resuming rather than starting.
        this.resultFlags |= IntCompanionObject.MIN_VALUE;
        return this.owner.callApi(null, null, this);
    }
}
