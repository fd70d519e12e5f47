/*
 * Two-argument suspend lambda with an empty body: h unboxes the boolean, builds a new instance
 * with the continuation and runs o, which only passes its input to x4.a_2.e.
 */
package app.iptv;

public final class BooleanSuspendLambda extends D4.j_2 implements K4.e_2 {
    @Override
    public final Object h(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        BooleanSuspendLambda booleanSuspendLambda = (BooleanSuspendLambda) m((B4.d_2) obj2, obj);
        x4.y_2 unit = x4.y_2.a;
        booleanSuspendLambda.o(unit);
        return unit;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        // The incoming value is ignored; every instance is built with arity 2.
        return new BooleanSuspendLambda(2, continuation);
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        return x4.y_2.a;
    }

    public BooleanSuspendLambda(int arity, B4.d_2 continuation) {
        super(arity, continuation);
    }
}
