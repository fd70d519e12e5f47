/*
 * Long bounds the rate-limit cooldown arithmetic uses.
 */
package app.math;

public final class MathUtils {
   private MathUtils() {
   }

   public static long max(long a, long b) {
      return Math.max(a, b);
   }

   public static long min(long a, long b) {
      return Math.min(a, b);
   }
}
