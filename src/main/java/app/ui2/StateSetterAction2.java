/*
 * A one-argument callback that writes its argument into a single mutable state. Modes 5 and 6 take
 * a ToggleState and store its asBoolean value. Every other mode, including the default,
 * null-checks a String and stores it as is.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import app.core.Unit;
import app.functions.Transform;
import app.runtime.MutableState;
import app.toggle.ToggleState;

public final class StateSetterAction2 implements K4.c_2 {

    public final int mode;
    public final MutableState state;

    public StateSetterAction2(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    /**
     * The argument is cast before the null check. An argument of the wrong type for the mode
     * throws a ClassCastException. A null passes the cast and is rejected by
     * checkNotNullParameter.
     */
    @Override
    public final Object a(Object string) {
        return invoke(string);
    }

    @Override
    public final Object invoke(Object string) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((String) string, "it");
                this.state.setValue(string);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((String) string, "it");
                this.state.setValue(string);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((String) string, "it");
                this.state.setValue(string);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((String) string, "it");
                this.state.setValue(string);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((String) string, "it");
                this.state.setValue(string);
                return Unit.INSTANCE;
            case 5:
                ToggleState toggleState = (ToggleState) string;
                Intrinsics.checkNotNullParameter(toggleState, "it");
                // In modes 5 and 6 the state receives a Boolean, not the ToggleState, so anything
                // reading this state sees true or false.
                Boolean checked = toggleState.asBoolean();
                this.state.setValue(checked);
                return Unit.INSTANCE;
            case 6:
                ToggleState toggleState2 = (ToggleState) string;
                Intrinsics.checkNotNullParameter(toggleState2, "it");
                Boolean checked2 = toggleState2.asBoolean();
                this.state.setValue(checked2);
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter((String) string, "it");
                this.state.setValue(string);
                return Unit.INSTANCE;
            // Any mode outside 0 to 7 behaves like the String modes.
            default:
                Intrinsics.checkNotNullParameter((String) string, "it");
                this.state.setValue(string);
                return Unit.INSTANCE;
        }
    }
}
