/*
 * Shared function reference to System.currentTimeMillis, usable wherever a Function0 returning the
 * current wall-clock time is expected; each call returns a new reading boxed as a Long.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisProvider extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillisProvider INSTANCE;

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    static {
        // The arguments describe the referenced static method to the reference base class.
        INSTANCE = new CurrentTimeMillisProvider(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    public CurrentTimeMillisProvider(int p, Class owner, String name, String signature, int flags) {
        super(p, owner, name, signature, flags);
    }

}
