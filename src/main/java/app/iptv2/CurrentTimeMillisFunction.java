/*
 * Wraps System.currentTimeMillis as a zero-argument Function0 and exposes it as one shared
 * instance; the constructor arguments describe the wrapped static method: arity 0, owner System,
 * its name and its JVM signature.
 */
package app.iptv2;

import G3.Function0;
import H3.i_2;

public final class CurrentTimeMillisFunction extends i_2 implements Function0 {

    public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS;

    @Override
    public final Object invoke() {
        // The long millisecond value is boxed into a Long because invoke returns Object.
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    static {
        CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }
}
