/*
 * Wraps System.currentTimeMillis as a zero-argument callable object. The shared instance records
 * the owner class, method name and JVM descriptor, and a() returns the current time boxed as a
 * Long.
 */
package app.update;

public final class CurrentTimeMillisReference extends H3.i_2 implements G3.a_2 {
    public static final CurrentTimeMillisReference instance = new CurrentTimeMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
