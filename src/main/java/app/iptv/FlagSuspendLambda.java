/*
 * A two-argument suspend lambda: h stores the Boolean it receives in a fresh instance through m,
 * then runs o on that instance, which hands the Boolean straight back.
 */
package app.iptv;

// Suspend lambda that returns the flag it was created with.
public final class FlagSuspendLambda extends D4.j_2 implements K4.e_2 {
    public boolean enabled;

    public FlagSuspendLambda(int arity, B4.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Boolean flag = (Boolean) obj;
        flag.booleanValue();
        return ((FlagSuspendLambda) m((B4.d_2) obj2, flag)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        FlagSuspendLambda flagSuspendLambda = new FlagSuspendLambda(2, continuation);
        flagSuspendLambda.enabled = (Boolean) obj;
        return flagSuspendLambda;
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        return Boolean.valueOf(this.enabled);
    }
}
