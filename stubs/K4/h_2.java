// Stand-in for kotlin.jvm.functions.Function6 under its R8 name K4.h_2; hands on to the real class.
package K4;

public interface h_2 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object>, x4.e_2 {
    Object k(String p1, Integer p2, Boolean p3, String p4, Object p5, Object p6);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return k((String) p1, (Integer) p2, (Boolean) p3, (String) p4, p5, p6);
    }
}
