/*
 * Holds the key and host of StreamSourceResolver.resolveProviderToken across suspension;
 * invokeSuspend stores the result and re-enters resolveProviderToken on owner with this
 * continuation.
 */
package portal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

/** Suspend state of {@link StreamSourceResolver#resolveProviderToken}. */
public final class HandleContinuation extends ContinuationImpl {
    public String key;
    public final StreamSourceResolver owner;
    public StreamSourceResolver host;
    public Object result;
    public int resultFlags;

    public HandleContinuation(StreamSourceResolver owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the Kotlin resumption marker bit before re-entry, so the call resumes rather than
        // restarts.
        this.resultFlags |= IntCompanionObject.MIN_VALUE;
        return this.owner.resolveProviderToken(null, null, this);
    }
}
