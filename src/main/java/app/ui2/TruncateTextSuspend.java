/*
 * Stores a shortened copy of some text into a state holder as a one-shot coroutine step. h creates
 * a fresh instance through m and runs o once.
 */
package app.ui2;

public final class TruncateTextSuspend extends D4.j_2 implements K4.e_2 {
    public final String text;
    public final P.Y_2 state;

    public TruncateTextSuspend(String str, P.Y_2 mutableState, B4.d_2 continuation) {
        super(2, continuation);
        this.text = str;
        this.state = mutableState;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        return new TruncateTextSuspend(this.text, this.state, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 coroutineScope = (W4.v_2) obj;
        TruncateTextSuspend truncate = (TruncateTextSuspend) m((B4.d_2) obj2, coroutineScope);
        x4.y_2 unit = x4.y_2.a;
        // h discards whatever o returns and always answers x4.y_2.a.
        truncate.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        String str = this.text;
        // Only non-blank text is stored, cut to 160 characters.
        if (!T4.r_2.K0(str)) {
            String strTruncate = T4.r_2.b1(str, 160);
            // For blank text the state keeps whatever value it held before, because nothing is
            // written.
            this.state.setValue(strTruncate);
        }
        return x4.y_2.a;
    }
}
