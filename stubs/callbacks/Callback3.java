// Stand-in for kotlin.jvm.functions.Function3 under the made-up name callbacks.Callback3; hands on to the real
// interface (the renamed K4 function type is a subtype of it).
package callbacks;

public interface Callback3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
