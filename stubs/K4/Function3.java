// Stand-in for kotlin.jvm.functions.Function3 under the made-up name K4.Function3; hands on to the real class.
package K4;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
