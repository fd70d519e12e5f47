// Stand-in for kotlin.jvm.functions.Function1 under the made-up name functions.Fn1; hands on to the real
// interface (the renamed K4 function types are subtypes of it).
package functions;

public interface Fn1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
