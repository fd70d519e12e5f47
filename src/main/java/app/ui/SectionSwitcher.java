/*
 * A no-argument callback that runs an action, sets the loading flag, bumps a counter by one and
 * switches the section to "live". The two kinds differ only in the loading value: kind 0 sets true
 * and any other kind sets false.
 */
package app.ui;

public final class SectionSwitcher implements G3.a_2 {
   public final int kind;
   public final G3.a_2 action;
   public final M.c0_2 loading;
   public final M.g0_2 counter;
   public final M.c0_2 section;

   /**
    * section comes before counter in the parameters, unlike the field order, so callers must pass
    * them in this order.
    */
   public SectionSwitcher(int kind, G3.a_2 action, M.c0_2 loading, M.c0_2 section, M.g0_2 counter) {
      this.kind = kind;
      this.action = action;
      this.loading = loading;
      this.counter = counter;
      this.section = section;
   }

   @Override
   public final Object a() {
      Boolean loadingValue;
      t3.y_2 unit;
      switch (this.kind) {
         case 0:
            this.action.a();
            loadingValue = true;
            this.loading.setValue(loadingValue);
            M.g0_2 liveCounter = this.counter;
            // Each call adds one, so a counter at 3 becomes 4 even when the section is already
            // "live".
            liveCounter.k(liveCounter.j() + 1);
            this.section.setValue("live");
            unit = t3.y_2.a;
            break;
         default:
            this.action.a();
            loadingValue = false;
            this.loading.setValue(loadingValue);
            M.g0_2 resetCounter = this.counter;
            resetCounter.k(resetCounter.j() + 1);
            this.section.setValue("live");
            unit = t3.y_2.a;
            break;
      }

      return unit;
   }
}
