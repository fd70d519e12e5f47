/*
 * Singleton callable whose a() reads System.currentTimeMillis() and returns it boxed as a Long.
 * Code that holds INSTANCE reads the clock through a() instead of calling System directly.
 */
package app.portal2;

/**
 * Function reference to {@code System.currentTimeMillis()}.
 */
public final class CurrentTimeMillisRef extends H3.i_2 implements G3.a_2 {
   public static final CurrentTimeMillisRef INSTANCE;

   static {
      INSTANCE = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
   }

   @Override
   public final Object a() {
      return System.currentTimeMillis();
   }

   public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
