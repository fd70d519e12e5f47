/*
 * Listens for window focus changes, and each time the window gains focus calls e0(2) and then J(7)
 * on the object held in the controller's m field; losing focus does nothing.
 */
package app.ui2;

import android.view.ViewTreeObserver;

public final class WindowFocusHandler implements ViewTreeObserver.OnWindowFocusChangeListener {
   public final j1.b_2 controller;

   public WindowFocusHandler(j1.b_2 controller) {
      this.controller = controller;
   }

   // Re-applies the controller's settings each time the window regains focus.
   @Override
   public final void onWindowFocusChanged(boolean hasFocus) {
      if (hasFocus) {
         s0.c_2 impl = (s0.c_2) controller.m;
         impl.e0(2);
         impl.J(7);
      }

   }
}
