/*
 * Handles key events while enabledState holds true: up or down calls onBack.a() and then moves
 * focus, and centre or enter calls onBack.b(). The returned Boolean tells whether the event was
 * consumed.
 */
package app.ui2;

import android.view.KeyEvent;

public final class DpadKeyHandler implements K4.c_2 {
    public final B0.j1_2 onBack;
    public final g0.g focusManager;
    public final P.Y_2 enabledState;

    public DpadKeyHandler(B0.j1_2 onBack, g0.g focusManager, P.Y_2 enabledState) {
        this.onBack = onBack;
        this.focusManager = focusManager;
        this.enabledState = enabledState;
    }

    @Override
    public final Object a(Object arg) {
        KeyEvent keyEvent = ((s0.b_2) arg).a;
        L4.k_2.e(keyEvent, "event");
        // enabledState must hold a Boolean, since a null value fails when unboxed.
        boolean enabled = (Boolean) this.enabledState.getValue();
        boolean handled = false;
        // Only action 0, KeyEvent.ACTION_DOWN, is acted on, so each press is handled once and key
        // releases always return false.
        if (enabled && keyEvent.getAction() == 0) {
            int keyCode = keyEvent.getKeyCode();
            g0.g focusManager = this.focusManager;
            B0.j1_2 onBack = this.onBack;
            // 19/20: D-pad up/down move focus; 23, 66, 160: D-pad center and enter keys
            if (keyCode != 19) {
                if (keyCode != 20) {
                    if (keyCode == 23 || keyCode == 66 || keyCode == 160) {
                        if (onBack != null) {
                            ((B0.F0_2) onBack).b();
                        }
                        handled = true;
                    }
                } else {
                    if (onBack != null) {
                        ((B0.F0_2) onBack).a();
                    }
                    // Up and down return whatever the focus manager's d returns, called with 6 for
                    // down and 5 for up. Centre and enter always return true, even when onBack is
                    // null.
                    handled = ((androidx.compose.ui.focus.b_2) focusManager).d(6);
                }
            } else {
                if (onBack != null) {
                    ((B0.F0_2) onBack).a();
                }
                handled = ((androidx.compose.ui.focus.b_2) focusManager).d(5);
            }
        }
        return handled;
    }
}
