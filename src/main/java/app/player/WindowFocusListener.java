/*
 * Each time the window gains focus, casts owner.l to a.a_2 and calls h0(2) and then Y(7) on it.
 * Losing focus does nothing.
 */
package app.player;

import android.view.ViewTreeObserver;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final T1.j_2 owner;

    public WindowFocusListener(T1.j_2 owner) {
        this.owner = owner;
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            T1.j_2 insetsController = this.owner;
            a.a_2 controllerImpl = (a.a_2) insetsController.l;
            controllerImpl.h0(2);
            controllerImpl.Y(7);
        }
    }
}
