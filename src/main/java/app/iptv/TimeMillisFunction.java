/*
 * Wraps the system clock as a no-argument function object. CURRENT_TIME_MILLIS can be passed where
 * such a function is expected, and each b() call reads the clock anew.
 */
package app.iptv;

// Function reference to System.currentTimeMillis()
public final class TimeMillisFunction extends L4.i implements K4.a_2 {
   public static final TimeMillisFunction CURRENT_TIME_MILLIS = new TimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   public TimeMillisFunction(int arity, Class owner, String name, String descriptor, int flags) {
      super(arity, owner, name, descriptor, flags);
   }

   @Override
   public final Object b() {
      return System.currentTimeMillis();
   }
}
