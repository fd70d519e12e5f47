// Stand-in for kotlin.jvm.functions.Function2 under the made-up name functions.Fn2; hands on to the real
// interface (the renamed K4 function types are subtypes of it).
package functions;

public interface Fn2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
