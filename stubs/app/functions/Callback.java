// Stand-in for kotlin.jvm.functions.Function1 under the made-up name app.functions.Callback; hands on to the real
// interface (the renamed K4 function types are subtypes of it).
package app.functions;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
}
