/*
 * Keeps the resolver state of PortalClient.fetchRoutes across suspension; invokeSuspend
 * records the result and calls fetchRoutes again on provider with this continuation.
 */
package portal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

/** Suspend state of {@link PortalClient#fetchRoutes}. */
public final class ReadyStateContinuation extends ContinuationImpl {
    public final PortalClient provider;
    public PortalClient owner;
    public Object result;
    public int resultFlags;

    public ReadyStateContinuation(PortalClient provider, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.provider = provider;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is the Kotlin marker that the next fetchRoutes call is a resumption.
        this.resultFlags |= IntCompanionObject.MIN_VALUE;
        return this.provider.fetchRoutes(this);
    }
}
