/*
 * Function-reference object for System.currentTimeMillis. Each invoke through the shared INSTANCE
 * returns the current wall-clock time in milliseconds as a boxed Long.
 */
package app.iptv2;

import app.functions.Action;
import app.jvm.FunctionRef;

public final class SystemClock2 extends FunctionRef implements Action {
    public static final SystemClock2 INSTANCE = new SystemClock2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public SystemClock2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
