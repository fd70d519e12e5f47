// Stand-in for kotlin.jvm.functions.Function1 under the made-up name fn.Action1; hands on to the real interface.
package fn;

public interface Action1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
