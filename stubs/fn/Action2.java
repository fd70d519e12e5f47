// Stand-in for kotlin.jvm.functions.Function2 under the made-up name fn.Action2; hands on to the real interface.
package fn;

public interface Action2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
