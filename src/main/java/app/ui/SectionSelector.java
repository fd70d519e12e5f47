/*
 * A no-argument callback that runs an action and then sets a section state. Kind 0 always selects
 * "favorites"; any other kind stores the String that the action returns. Both return the unit
 * value.
 */
package app.ui;

public final class SectionSelector implements G3.a_2 {
   public final int kind;
   public final G3.a_2 action;
   public final M.c0_2 target;

   public SectionSelector(G3.a_2 action, M.c0_2 target, int kind) {
      this.kind = kind;
      this.action = action;
      this.target = target;
   }

   @Override
   public final Object a() {
      Object value;
      switch (this.kind) {
         case 0:
            this.action.a();
            this.target.setValue("favorites");
            value = t3.y_2.a;
            break;
         default:
            // The action must return a String here, otherwise the cast throws.
            value = (String)this.action.a();
            this.target.setValue(value);
            value = t3.y_2.a;
      }

      return value;
   }
}
