// Stand-in for kotlin.jvm.functions.Function3 under the made-up name functions.ActionWithArg; hands on to the real
// interface (the renamed K4 function types are subtypes of it).
package functions;

public interface ActionWithArg extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
