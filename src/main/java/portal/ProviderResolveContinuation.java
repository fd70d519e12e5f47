/*
 * Keeps the provider, session and intermediate state of PlaybackResolver.resolveChannel across
 * suspension and resumes it through invokeSuspend.
 */
package portal;

import app.iptv.ObservedRecord;
import app.playback.PlaybackResolver;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

/** Suspend state of {@link PlaybackResolver#resolveChannel}. */
public final class ProviderResolveContinuation extends ContinuationImpl {
    public PlaybackResolver provider;
    public ObservedRecord session;
    public Object result;
    public l5.A_2 state;
    public final PlaybackResolver owner;
    public int resultFlags;

    public ProviderResolveContinuation(PlaybackResolver owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of resultFlags is the Kotlin coroutine marker telling resolveChannel it is
        // being resumed with the stored result rather than called anew.
        this.resultFlags |= IntCompanionObject.MIN_VALUE;
        return this.owner.resolveChannel(null, null, this);
    }
}
