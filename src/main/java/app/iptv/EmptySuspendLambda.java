/*
 * One-argument suspend lambda with an empty body: a builds a new instance from the continuation
 * and runs o, which only passes its input to x4.a_2.e.
 */
package app.iptv;

public final class EmptySuspendLambda extends D4.j_2 implements K4.c_2 {
    @Override
    public final Object a(Object obj) {
        B4.d_2 continuation = (B4.d_2) obj;
        EmptySuspendLambda emptySuspendLambda = new EmptySuspendLambda(1, continuation);
        x4.y_2 unit = x4.y_2.a;
        emptySuspendLambda.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        return x4.y_2.a;
    }

    public EmptySuspendLambda(int arity, B4.d_2 continuation) {
        super(arity, continuation);
    }
}
