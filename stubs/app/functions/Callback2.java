// Stand-in for kotlin.jvm.functions.Function2 under the made-up name app.functions.Callback2; hands on to the real
// interface (the renamed K4 function types are subtypes of it).
package app.functions;

public interface Callback2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
