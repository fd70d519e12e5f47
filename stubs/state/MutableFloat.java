// Stand-in for androidx.compose.runtime.MutableState (and its primitive forms) under the made-up name state.MutableFloat; hands on to the real class through P.Y_2.
package state;

/** One of the readable names of a snapshot state; every state stand-in (P.f0_2, P.c0_2, P.d0_2, P.b0_2) is each of them. */
@SuppressWarnings("unchecked")
public interface MutableFloat<T> extends P.Y_2<T> {
    default float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }

    default void setFloatValue(float value) {
        setValue((T) Float.valueOf(value));
    }
}
