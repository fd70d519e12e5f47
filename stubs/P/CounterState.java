// Stand-in for androidx.compose.runtime.MutableState (and its primitive forms) under the made-up name P.CounterState; hands on to the real class through P.Y_2.
package P;

/** One of the readable names of a snapshot state; every state stand-in (P.f0_2, P.c0_2, P.d0_2, P.b0_2) is each of them. */
@SuppressWarnings("unchecked")
public interface CounterState<T> extends P.Y_2<T> {
    default int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    default void setIntValue(int value) {
        setValue((T) Integer.valueOf(value));
    }
}
