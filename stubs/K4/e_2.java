// Stand-in for kotlin.jvm.functions.Function2 under its R8 name K4.e_2; hands on to the real class.
package K4;

public interface e_2 extends BiAction, x4.e_2, functions.BinaryFunction, functions.Fn2, app.functions.Callback2, app.functions.BinaryFunction {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
