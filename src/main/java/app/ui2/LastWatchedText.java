/*
 * Shows one line of text through M.S1_2.b: "Lo dejaste en ", then the formatted timestamp, then a
 * period.
 */
package app.ui2;

import app.player.CatalogScreensKt;

public final class LastWatchedText implements K4.e_2 {
   public final long timestamp;

   public LastWatchedText(long timestamp) {
      this.timestamp = timestamp;
   }

   @Override
   public final Object h(Object var1, Object var2) {
      P.p_2 composer = (P.p_2)var1;
      int changed = ((Number)var2).intValue();
      // With changed = 2 (2 & 3 = 2) and composer.B() true, only composer.Q() runs and no text is
      // drawn.
      if ((changed & 3) == 2 && composer.B()) {
         composer.Q();
      } else {
         M.S1_2.b("Lo dejaste en " + CatalogScreensKt.formatDuration(this.timestamp) + ".", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      }

      return x4.y_2.a;
   }
}
