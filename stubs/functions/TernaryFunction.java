// Stand-in for kotlin.jvm.functions.Function3 under the made-up name functions.TernaryFunction; hands on to the real
// interface (the renamed K4 function types are subtypes of it).
package functions;

public interface TernaryFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
