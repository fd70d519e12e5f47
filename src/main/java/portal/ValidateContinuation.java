/*
 * Keeps the session, message, provider and state of PlaybackResolver.resolveMovie between
 * suspensions; invokeSuspend stores the delivered result and re-enters resolveMovie with this
 * continuation.
 */
package portal;

import app.iptv.ObservedRecord;
import app.playback.PlaybackResolver;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

/** Suspend state of {@link PlaybackResolver#resolveMovie}. */
public final class ValidateContinuation extends ContinuationImpl {
    public l5.w_2 state;
    public ObservedRecord session;
    public String message;
    public Object result;
    public PlaybackResolver provider;
    public final PlaybackResolver owner;
    public int resultFlags;

    public ValidateContinuation(PlaybackResolver owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the re-entered resolveMovie, by the Kotlin coroutine
        // convention, that this is a resumption.
        this.resultFlags |= IntCompanionObject.MIN_VALUE;
        return this.owner.resolveMovie(null, null, this);
    }
}
