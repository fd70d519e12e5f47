/*
 * Keeps the session, plan, offset, cursor and state of PortalClient.resolvePlayback across
 * suspension; the resolver to resume is in provider, while owner is a separate mutable field.
 */
package portal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

/** Suspend state of {@link PortalClient#resolvePlayback}. */
public final class ResolveStreamContinuation extends ContinuationImpl {
    public l5.w_2 state;
    public l5.w_2 cursor;
    public final PortalClient provider;
    public PortalClient owner;
    public Object session;
    public Object result;
    public MediaSource plan;
    public int resultFlags;
    public long offsetMs;

    public ResolveStreamContinuation(PortalClient provider, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.provider = provider;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is the Kotlin marker telling the re-entered resolvePlayback that it is
        // resuming.
        this.resultFlags |= IntCompanionObject.MIN_VALUE;
        return this.provider.resolvePlayback(null, 0L, this);
    }
}
