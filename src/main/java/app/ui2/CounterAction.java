/*
 * A no-argument callback that reports a neighbouring number. Kind 0 passes counter.number - 1 to
 * onChange, and any other kind passes number + 1, so 5 gives 4 or 6.
 */
package app.ui2;

import app.iptv.EpisodeProgress;
import base.Unit;
import functions.Clock;
import functions.Transform;

public final class CounterAction implements Clock {
    public final int kind;
    public final Transform onChange;
    public final EpisodeProgress counter;

    public CounterAction(int kind, Transform transform, EpisodeProgress episodeProgress) {
        this.kind = kind;
        this.onChange = transform;
        this.counter = episodeProgress;
    }

    @Override
    public final Object step() {
        switch (this.kind) {
            case 0: {
                // The counter itself is not changed, and there is no lower bound, so 0 yields -1.
                Integer value = this.counter.number - 1;
                this.onChange.handleKey(value);
                return Unit.INSTANCE;
            }
            default: {
                Integer value = this.counter.number + 1;
                this.onChange.handleKey(value);
                return Unit.INSTANCE;
            }
        }
    }
}
