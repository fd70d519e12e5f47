/*
 * Restart lambda that re-invokes one of two player composables with the arguments captured at
 * construction. Kinds 0 and 1 both call PlayerScreen with the captured list, index and action;
 * kind 2, set by its own constructor, calls PlayerTitle. The second invoke argument is only
 * unboxed or null-checked, which throws on null, and its value is otherwise ignored.
 */
package app.player;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.playback.PlaybackUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentUpdateLambda implements Function2 {
    public final int kind;

    public ContentUpdateLambda(List items, int index, Function0 action, int changed, int kind) {
        this.kind = kind;
        payload = items;
        this.index = index;
        extra = action;
        this.changed = changed;
    }

    public final Object payload;
    public final int index;
    public final Object extra;
    public final int changed;

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final int kind = this.kind;
        Composer composer = (Composer) o;
        Integer integer = (Integer) o1;
        switch (kind) {
            case 0: {
                integer.intValue();
                // The flags passed on come from changed with its lowest bit set, run through
                // M.d_2.f0.
                int changedFlags = M.d_2.f0(this.changed | 1);
                PlaybackUtilsKt.PlayerScreen((List) payload, index, (Function0) extra, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                integer.intValue();
                int changedFlags = M.d_2.f0(this.changed | 1);
                PlaybackUtilsKt.PlayerScreen((List) payload, index, (Function0) extra, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                integer.getClass();
                // In kind 2 the index field carries the flags value, and changed carries a second
                // int passed unchanged as PlayerTitle's last argument.
                int changedFlags = M.d_2.f0(index | 1);
                Y.q_2 modifier = (Y.q_2) extra;
                int changedValue = changed;
                PlaybackUtilsKt.PlayerTitle((M.Z0_2) payload, modifier, composer, changedFlags, changedValue);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Maps the PlayerTitle arguments onto the shared fields: payload is the state, extra the
     * modifier, index the flags and changed the extra int.
     */
    public ContentUpdateLambda(M.Z0_2 payload, Y.q_2 extra, int index, int changed) {
        kind = 2;
        this.payload = payload;
        this.extra = extra;
        this.index = index;
        this.changed = changed;
    }
}
