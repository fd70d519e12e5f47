// Stand-in for kotlin.jvm.functions.Function2 under its R8 name G3.e_2 (the G3 build's name); hands on to the real class.
package G3;

public interface e_2 extends kotlin.jvm.functions.Function2 {
    Object i(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return i(p1, p2);
    }
}
