// Stand-in for kotlin.jvm.functions.Function0 under the made-up name fn.Action0; hands on to the real interface.
package fn;

public interface Action0 extends kotlin.jvm.functions.Function0<Object> {
}
