/*
 * A lifecycle observer over a window's insets controller. Kind 2 (the immersive screen) hides the
 * system bars again, with swipe-to-show behaviour, each time the owner resumes, as
 * WindowFocusHandler does when the window regains focus.
 */
package app.observers;

import androidx.lifecycle.Lifecycle;

public final class LifecycleCallback implements androidx.lifecycle.r_2 {
    public final int kind;
    public final j1.b_2 controller;

    public LifecycleCallback(int kind, j1.b_2 controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void f(androidx.lifecycle.t_2 owner, androidx.lifecycle.n_2 event) {
        if (event.real == Lifecycle.Event.ON_RESUME) {
            s0.c_2 impl = (s0.c_2) this.controller.m;
            impl.e0(2);
            impl.J(7);
        }
    }
}
