// Stand-in for kotlinx.coroutines.flow.StateFlowKt under its R8 name Z4.w_2; hands on to the real class.
package Z4;

import kotlinx.coroutines.flow.StateFlowKt;

public final class w_2 {
    private w_2() {
    }

    /** MutableStateFlow(value). */
    public static G_2 b(Object value) {
        return new G_2(StateFlowKt.MutableStateFlow(value));
    }
}
