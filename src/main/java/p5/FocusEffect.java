/*
 * The effect that UpdateDialog keys on the offered versionCode: it moves focus to the dialog's
 * update button through the remembered focus requester. The button composes in the dialog's own
 * window, a frame or more after the effect starts, so the request waits a frame while the requester
 * has no node yet (at most ten frames).
 */
package p5;

public final class FocusEffect extends D4.j_2 implements K4.e_2 {
    public final g0.n_2 focusRequester;
    public int label;

    public FocusEffect(g0.n_2 focusRequester, B4.d_2 continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        return new FocusEffect(this.focusRequester, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        x4.y_2 unit = x4.y_2.a;
        ((FocusEffect) m((B4.d_2) obj2, obj)).o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        while (true) {
            try {
                this.focusRequester.b();
                return x4.y_2.a;
            } catch (IllegalStateException notYetComposed) {
                if (++this.label > 10) {
                    return x4.y_2.a;
                }
                Object frame = androidx.compose.runtime.MonotonicFrameClockKt.withFrameNanos(nanos -> nanos, this);
                if (frame == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return frame;
                }
            }
        }
    }
}
