/*
 * Holds the provider, URL and state of PortalClient.callApi across suspension;
 * invokeSuspend stores the incoming result and re-enters callApi with this continuation.
 */
package portal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

/** Suspend state of {@link PortalClient#callApi}. */
public final class ValidateStreamContinuation extends ContinuationImpl {
    public l5.w_2 state;
    public Object provider;
    public String url;
    public final PortalClient owner;
    public Object result;
    public int resultFlags;

    public ValidateStreamContinuation(PortalClient owner, ContinuationImpl continuationImpl) {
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
