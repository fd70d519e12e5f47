// Stand-in for kotlin.jvm.functions.Function0 under the made-up name functions.Fn0; hands on to the real
// interface (the renamed K4 function types are subtypes of it).
package functions;

public interface Fn0 extends kotlin.jvm.functions.Function0<Object> {
}
