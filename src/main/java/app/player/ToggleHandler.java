/*
 * Stores each incoming integer in a shared Compose int state and, on devices whose profile marks
 * them as TV, also sets a shared boolean state to false; both kind branches do the same thing.
 */
package app.player;

import app.iptv2.DeviceProfile;

public final class ToggleHandler implements G3.c_2 {
    public final int kind;
    public final DeviceProfile source;
    public final androidx.compose.runtime.MutableIntState sink;
    public final androidx.compose.runtime.MutableState flagState;

    public ToggleHandler(DeviceProfile deviceProfile, androidx.compose.runtime.MutableIntState mutableInt, androidx.compose.runtime.MutableState eventCallback, int i) {
        this.kind = i;
        this.source = deviceProfile;
        this.sink = mutableInt;
        this.flagState = eventCallback;
    }

    @Override // G3.c_2
    public final Object b(Object obj) {
        // Unboxing fails with NullPointerException on null and ClassCastException on a non-Integer
        // argument.
        int value = (Integer) obj;
        switch (this.kind) {
            case 0:
                this.sink.setIntValue(value);
                // On non-TV profiles the flag state keeps its current value.
                if (this.source.tvDevice) {
                    this.flagState.setValue(Boolean.FALSE);
                }
                return t3.y_2.a;
            // Any kind other than 0, for example 1 or -1, lands here.
            default:
                this.sink.setIntValue(value);
                if (this.source.tvDevice) {
                    this.flagState.setValue(Boolean.FALSE);
                }
                return t3.y_2.a;
        }
    }
}
