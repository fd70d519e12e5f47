// Stand-in for kotlin.jvm.functions.Function4 under its R8 name G3.g (the G3 build's name); hands on to the real class.
package G3;

public interface g extends kotlin.jvm.functions.Function4 {
    Object f(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return f(p1, p2, p3, p4);
    }
}
