// Stand-in for kotlin.jvm.functions.Function1 under the made-up name app.functions.Transform; hands on to the real
// interface (the renamed K4 function types are subtypes of it).
package app.functions;

public interface Transform extends kotlin.jvm.functions.Function1<Object, Object> {
}
