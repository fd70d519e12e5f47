/*
 * Wraps System.currentTimeMillis as a zero-argument callable whose a() returns the current time
 * boxed as a Long.
 */
package app.player;

// Function reference to System.currentTimeMillis.
public final class CurrentTimeMillisAction extends H3.i_2 implements G3.a_2 {
    /**
     * Single shared instance that holds no state of its own.
     */
    public final static CurrentTimeMillisAction instance = new CurrentTimeMillisAction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisAction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
