// Stand-in for kotlin.jvm.functions.Function0 under its R8 name K4.a_2; hands on to the real class.
package K4;

public interface a_2 extends Clock, x4.e_2, functions.Clock, functions.Action, functions.Fn0, app.functions.Clock, app.functions.Action {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
