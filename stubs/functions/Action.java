// Stand-in for kotlin.jvm.functions.Function0 under the made-up name functions.Action; hands on to the real
// interface (the renamed K4 function types are subtypes of it).
package functions;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
}
