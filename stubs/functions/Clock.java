// Stand-in for kotlin.jvm.functions.Function0 under the made-up name functions.Clock; hands on to the real
// interface (the renamed K4 function types are subtypes of it).
package functions;

public interface Clock extends kotlin.jvm.functions.Function0<Object> {
    /** invoke() */
    default Object step() {
        return invoke();
    }
}
