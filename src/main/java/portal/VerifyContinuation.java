/*
 * Keeps the verifier of ProviderClient.callProvider across suspension; invokeSuspend stores the
 * result and re-enters the static callProvider with owner and this continuation.
 */
package portal;

import java.security.NoSuchAlgorithmException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

/** Suspend state of {@link ProviderClient#callProvider}. */
public final class VerifyContinuation extends ContinuationImpl {
    public final ProviderClient owner;
    public Object result;
    public ProviderClient verifier;
    public int resultFlags;

    public VerifyContinuation(ProviderClient owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks a resumption by the Kotlin convention; checked exceptions from callProvider pass
        // straight through.
        this.resultFlags |= IntCompanionObject.MIN_VALUE;
        return ProviderClient.callProvider(this.owner, null, null, this);
    }
}
