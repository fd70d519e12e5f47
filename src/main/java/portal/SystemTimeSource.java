/*
 * A zero-argument function object that returns the current wall-clock time in milliseconds, boxed
 * as a Long, on each invoke; INSTANCE is the shared copy.
 */
package portal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SystemTimeSource extends FunctionReferenceImpl implements Function0 {
   public static final SystemTimeSource INSTANCE = new SystemTimeSource(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   public SystemTimeSource(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return System.currentTimeMillis();
   }
}
