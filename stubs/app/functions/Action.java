// Stand-in for kotlin.jvm.functions.Function0 under the made-up name app.functions.Action; hands on to the real
// interface (the renamed K4 function types are subtypes of it).
package app.functions;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
}
