// Stand-in for kotlin.jvm.functions.Function2 under the made-up name K4.Function2; hands on to the real class.
package K4;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
