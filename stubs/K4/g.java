// Stand-in for kotlin.jvm.functions.Function4 under its R8 name K4.g; hands on to the real class.
package K4;

public interface g extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, x4.e_2 {
    Object j(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return j(p1, p2, p3, p4);
    }
}
