// Stand-in for kotlin.jvm.functions.Function2 under the made-up name callbacks.Callback2; hands on to the real
// interface (the renamed K4 function type is a subtype of it).
package callbacks;

public interface Callback2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
