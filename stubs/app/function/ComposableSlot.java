// Stand-in for kotlin.jvm.functions.Function3 (a composable lambda with a receiver) under the made-up name app.function.ComposableSlot; it is the real interface.
package app.function;

public interface ComposableSlot extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
