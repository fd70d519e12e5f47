/*
 * Keeps the key, lookup and host of StreamSourceResolver.fetchWithCooldown across suspension;
 * invokeSuspend saves the result and re-enters fetchWithCooldown on owner with this continuation.
 */
package portal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

/** Suspend state of {@link StreamSourceResolver#fetchWithCooldown}. */
public final class KeyLookupContinuation extends ContinuationImpl {
    public String key;
    public f5.a_2 lookup;
    public final StreamSourceResolver owner;
    public StreamSourceResolver host;
    public Object result;
    public int resultFlags;

    public KeyLookupContinuation(StreamSourceResolver owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the Kotlin resumption marker bit so fetchWithCooldown continues from its saved
        // point.
        this.resultFlags |= IntCompanionObject.MIN_VALUE;
        return this.owner.fetchWithCooldown(null, this);
    }
}
