// Stand-in for kotlin.jvm.functions.Function3 under its R8 name G3.f_2 (the G3 build's name); hands on to the real class.
package G3;

public interface f_2 extends kotlin.jvm.functions.Function3 {
    Object h(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return h(p1, p2, p3);
    }
}
