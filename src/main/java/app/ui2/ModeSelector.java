/*
 * A factory that returns a new mutable state with NeverEqualPolicy on each call, so every write
 * counts as a change even when the value is equal. Mode 0 holds a Boolean, and any other mode
 * holds a GroupingMode.
 */
package app.ui2;

import app.runtime.ComposeUtils;
import app.runtime.NeverEqualPolicy;

public final class ModeSelector implements K4.a_2 {

    public final int mode;

    public final boolean enabled;

    public final boolean live;

    public ModeSelector(int mode, boolean enabled, boolean live) {
        this.mode = mode;
        this.enabled = enabled;
        this.live = live;
    }

    @Override
    public final Object b() {
        GroupingMode v0;
        switch (this.mode) {
            case 0:
                // True only when both flags are true; for example enabled true and live false
                // gives false.
                boolean v0_2 = this.enabled && this.live;
                return ComposeUtils.
                        mutableStateOf(v0_2, NeverEqualPolicy.INSTANCE);
            default:
                // COUNTRIES only when both flags are false. Any true flag gives DIRECT; for
                // example enabled false and live true gives DIRECT.
                if (!(this.enabled) && !(this.live)) {
                    v0 = GroupingMode.COUNTRIES;
                } else {
                    v0 = GroupingMode.DIRECT;
                }
                return ComposeUtils.
                        mutableStateOf(v0, NeverEqualPolicy.INSTANCE);
        }
    }
}
