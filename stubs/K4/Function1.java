// Stand-in for kotlin.jvm.functions.Function1 under the made-up name K4.Function1; hands on to the real class.
package K4;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
