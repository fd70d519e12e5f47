// Stand-in for kotlin.jvm.functions.Function2 under the made-up name functions.BinaryFunction; hands on to the real
// interface (the renamed K4 function types are subtypes of it).
package functions;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
