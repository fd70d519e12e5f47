// Stand-in for kotlin.jvm.functions.Function1 under its R8 name K4.c_2; hands on to the real class.
package K4;

public interface c_2 extends Transform, x4.e_2, functions.Transform, functions.Fn1, app.functions.Callback, app.functions.Transform {
    Object a(Object p1);

    @Override
    default Object invoke(Object p1) {
        return a(p1);
    }
}
