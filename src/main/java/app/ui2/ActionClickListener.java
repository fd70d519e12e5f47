/*
 * Adapts a no-argument action to an Android click listener. Each click calls action.b() once, and
 * kind changes nothing because both branches do the same.
 */
package app.ui2;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
   public final int kind;
   public final K4.a_2 action;

   public ActionClickListener(K4.a_2 action, int kind) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final void onClick(View var1) {
      switch(this.kind) {
         case 0:
            this.action.b();
            break;
         default:
            this.action.b();
      }

   }
}
