// Stand-in for kotlin.jvm.functions.Function3 under its R8 name K4.f_2; hands on to the real class.
package K4;

public interface f_2 extends ActionWithArg, x4.e_2, functions.ActionWithArg, functions.TernaryFunction, app.functions.ActionWithArg {
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }
}
