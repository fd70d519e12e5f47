// Stand-in for kotlin.jvm.functions.Function0 under its R8 name G3.a_2 (the G3 build's name); hands on to the real class.
package G3;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
