// Stand-in for kotlin.jvm.functions.Function1 under its R8 name G3.c_2 (the G3 build's name); hands on to the real class.
package G3;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object b(Object p1);

    @Override
    default Object invoke(Object p1) {
        return b(p1);
    }
}
