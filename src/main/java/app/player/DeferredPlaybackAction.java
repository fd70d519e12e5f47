/*
 * No-argument callback that calls PlaybackUtilsKt.stopPlayback with the stored action, two c0_2
 * values and one h0_2 value, then returns Unit.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.playback.PlaybackUtilsKt;

public final class DeferredPlaybackAction implements Function0 {
    public final int variant;
    public final Function0 action;

    public final M.c0_2 state;

    public final M.h0_2 longState;
    public final M.c0_2 otherState;

    /**
     * Parameters map to fields in order: eventCallback to state, mutableLong to longState,
     * eventCallback2 to otherState.
     */
    public DeferredPlaybackAction(Function0 action, M.c0_2 eventCallback, M.h0_2 mutableLong, M.c0_2 eventCallback2, int variant) {
        this.variant = variant;
        this.action = action;
        this.state = eventCallback;
        this.longState = mutableLong;
        this.otherState = eventCallback2;
    }

    @Override
    public final Object invoke() {
        // Both switch arms make the same call, so every variant value gives the same result.
        switch (this.variant) {
            case 0:
                PlaybackUtilsKt.stopPlayback(this.action, this.state, this.longState, this.otherState);
                return Unit.INSTANCE;
            default:
                PlaybackUtilsKt.stopPlayback(this.action, this.state, this.longState, this.otherState);
                return Unit.INSTANCE;
        }
    }
}
