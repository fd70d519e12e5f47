// Stand-in for kotlin's Long max/min (kotlin.comparisons maxOf/minOf) under the made-up name app.math.MathUtils;
// hands on to java.lang.Math.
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
