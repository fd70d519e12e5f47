/*
 * Keeps the resolver of PortalClient.requestPlayInfo across suspension; invokeSuspend
 * records the result and calls requestPlayInfo on owner again with this continuation.
 */
package portal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

/** Suspend state of {@link PortalClient#requestPlayInfo}. */
public final class LoadContinuation extends ContinuationImpl {
    public final PortalClient owner;
    public PortalClient provider;
    public Object result;
    public int resultFlags;

    public LoadContinuation(PortalClient owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is the Kotlin marker that requestPlayInfo is being resumed.
        this.resultFlags |= IntCompanionObject.MIN_VALUE;
        return this.owner.requestPlayInfo(null, this);
    }
}
