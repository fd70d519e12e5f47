/*
 * Packages a call to PlaybackUtilsKt.markActivity with the stored MutableLong and EventCallback as
 * an Action, so the call runs whenever invoke is called. Both kind branches make the same call and
 * return UnitValue.INSTANCE.
 */
package app.player;

import app.functions.Action;
import app.playback.PlaybackUtilsKt;
import app.result.UnitValue;
import app.runtime.EventCallback;
import app.runtime.MutableLong;

public final class DeferredAction implements Action {
    public final MutableLong first;
    public final EventCallback second;
    public final int kind;

    public DeferredAction(MutableLong first, EventCallback second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast of first must succeed here, or invoke throws ClassCastException before
                // markActivity runs.
                PlaybackUtilsKt.markActivity((P.d0_2) this.first, this.second);
                return UnitValue.INSTANCE;
            default:
                PlaybackUtilsKt.markActivity((P.d0_2) this.first, this.second);
                return UnitValue.INSTANCE;
        }
    }
}
