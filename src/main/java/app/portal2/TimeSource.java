/*
 * A shared no-argument function object whose a() returns System.currentTimeMillis() as a boxed
 * Long. INSTANCE is created once with metadata that names that method.
 */
package app.portal2;

public final class TimeSource extends H3.i_2 implements G3.a_2 {
    public static final TimeSource INSTANCE;

    static {
        INSTANCE = new TimeSource(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Object a() {
        return System.currentTimeMillis();
    }

    public TimeSource(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
