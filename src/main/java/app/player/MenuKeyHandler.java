/*
 * Wraps a callback so it runs on a MENU key press.
 */
package app.player;

import android.view.KeyEvent;

public final class MenuKeyHandler implements G3.c_2 {
    public final int mode;
    public final G3.a_2 onMenuPressed;

    public MenuKeyHandler(G3.a_2 action, int i) {
        this.mode = i;
        this.onMenuPressed = action;
    }

    // Consumes a MENU key press (ACTION_DOWN, key code 82) and runs the callback.
    @Override
    public final Object b(Object obj) {
        // Both branches run the same test, so any mode value other than 0 behaves exactly like
        // mode 0.
        switch (this.mode) {
            case 0:
                KeyEvent event = ((n0.b_2) obj).a;
                H3.k_2.e(event, "event");
                // Returning false for key-up events or other key codes leaves the event
                // unconsumed.
                if (event.getAction() != 0 || event.getKeyCode() != 82) {
                    return false;
                }
                this.onMenuPressed.a();
                return true;
            default:
                KeyEvent event2 = ((n0.b_2) obj).a;
                H3.k_2.e(event2, "event");
                if (event2.getAction() != 0 || event2.getKeyCode() != 82) {
                    return false;
                }
                this.onMenuPressed.a();
                return true;
        }
    }
}
