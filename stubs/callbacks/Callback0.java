// Stand-in for kotlin.jvm.functions.Function0 under the made-up name callbacks.Callback0; hands on to the real
// interface (the renamed K4 function type is a subtype of it).
package callbacks;

public interface Callback0 extends kotlin.jvm.functions.Function0<Object> {
}
