/*
 * Function reference to System.currentTimeMillis under the K4.a_2 function type, which MediaDataSource
 * keeps as its clock.
 */
package app.ui2;

public final class CurrentTimeMillisRef extends L4.i implements K4.a_2 {
    public static final CurrentTimeMillisRef currentTimeMillisRef =
            new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
