/*
 * A key-event predicate that runs the stored action on a menu-key press and reports the event as
 * handled. Both modes behave identically.
 */
package app.ui2;

import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;
import app.functions.Clock;
import app.functions.Transform;

public final class BackKeyHandler implements Transform {

    public final int mode;
    public final Clock action;

    public BackKeyHandler(Clock action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object keyEvent) {

        switch (this.mode) {
            case 0:
                KeyEvent event = ((s0.b_2) keyEvent).a;
                Intrinsics.checkNotNullParameter(event, "event");
                // getAction 0 is KeyEvent.ACTION_DOWN. Only the press runs the action, and the
                // matching key-up returns false without a second call.
                if (event.getAction() == 0 && event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
                    this.action.invoke();
                    return true;
                } return false;
            // Any mode other than 0 takes this branch, which is the same check.
            default:
                KeyEvent event2 = ((s0.b_2) keyEvent).a;
                Intrinsics.checkNotNullParameter(event2, "event");
                if (event2.getAction() == 0 && event2.getKeyCode() == KeyEvent.KEYCODE_MENU) {
                    this.action.invoke();
                    return true;
                } return false;
        }
    }
}
