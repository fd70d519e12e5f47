// Stand-in for androidx.compose.ui.state.ToggleableState under the made-up name app.toggle.ToggleState; hands on to the real class.
package app.toggle;

import androidx.compose.ui.state.ToggleableState;

public final class ToggleState {
    public final ToggleableState real;

    public ToggleState(ToggleableState real) {
        this.real = real;
    }

    /** Whether the state is On. */
    public Boolean asBoolean() {
        return real == ToggleableState.On;
    }
}
