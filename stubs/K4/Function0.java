// Stand-in for kotlin.jvm.functions.Function0 under the made-up name K4.Function0; hands on to the real class.
package K4;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
