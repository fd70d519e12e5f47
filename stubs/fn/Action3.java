// Stand-in for kotlin.jvm.functions.Function3 under the made-up name fn.Action3; hands on to the real interface.
package fn;

public interface Action3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
