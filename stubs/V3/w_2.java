// Stand-in for kotlinx.coroutines.flow.StateFlowKt under its R8 name V3.w_2 (the G3 build's name); hands
// on to the real class.
package V3;

import kotlinx.coroutines.flow.StateFlowKt;

public final class w_2 {
    private w_2() {
    }

    /** MutableStateFlow(value). */
    public static F_2 b(Object value) {
        return new F_2(StateFlowKt.MutableStateFlow(value));
    }
}
