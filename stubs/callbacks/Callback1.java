// Stand-in for kotlin.jvm.functions.Function1 under the made-up name callbacks.Callback1; hands on to the real
// interface (the renamed K4 function type is a subtype of it).
package callbacks;

public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
