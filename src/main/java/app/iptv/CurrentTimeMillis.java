/*
 * Shared no-argument Kotlin function reference that returns System.currentTimeMillis boxed as a
 * Long on each call, giving callers a Function0 clock.
 */
package app.iptv;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillis
  extends FunctionReferenceImpl
  implements Function0
{
  public static final CurrentTimeMillis INSTANCE = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

  @Override
  public final Object invoke() {
    return Long.valueOf(System.currentTimeMillis());
  }

  public CurrentTimeMillis(int paramInt1, Class paramClass, String paramString1, String paramString2, int paramInt2)
  {
    super(paramInt1, paramClass, paramString1, paramString2, paramInt2);
  }
}
