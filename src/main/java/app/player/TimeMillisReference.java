/*
 * Wraps System.currentTimeMillis as a shared no-argument function: INSTANCE records the owner
 * class, the name and the JVM signature of the reference, and invoke boxes the current wall-clock
 * milliseconds into a Long.
 */
package app.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TimeMillisReference extends FunctionReferenceImpl implements Function0 {

    public static final TimeMillisReference INSTANCE = new TimeMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public TimeMillisReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
