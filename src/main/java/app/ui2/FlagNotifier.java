/*
 * When invoked, passes the callback true only if isEnabled is set and stateFlow currently holds a
 * non-null value; in every other case it passes false.
 */
package app.ui2;

public final class FlagNotifier implements K4.a_2 {
    public final K4.c_2 callback;
    public final boolean isEnabled;
    public final P.Y_2 stateFlow;

    public FlagNotifier(K4.c_2 function1, boolean enabled, P.Y_2 stateFlow) {
        this.callback = function1;
        this.isEnabled = enabled;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object b() {
        this.callback.a(Boolean.valueOf(this.isEnabled && this.stateFlow.getValue() != null));
        return x4.y_2.a;
    }
}
