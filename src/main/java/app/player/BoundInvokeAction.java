/*
 * Binds a one-argument callback to a fixed TrackChoice as a no-argument action. Calling a() passes
 * the stored argument to the callback and returns the shared unit value, and every variant number
 * takes the same path.
 */
package app.player;

public final class BoundInvokeAction implements G3.a_2 {
   public final int variant;
   public final G3.c_2 action;
   public final TrackChoice argument;

   public BoundInvokeAction(G3.c_2 action, TrackChoice argument, int variant) {
      this.variant = variant;
      this.action = action;
      this.argument = argument;
   }

   @Override
   public final Object a() {
      switch (this.variant) {
         case 0:
            this.action.b(this.argument);
            return t3.y_2.a;
         case 1:
            this.action.b(this.argument);
            return t3.y_2.a;
         default:
            this.action.b(this.argument);
            return t3.y_2.a;
      }
   }
}
