// Stand-in for androidx.compose.runtime.MutableState under its R8 name P.Y_2; hands on to the real class.
package P;

/**
 * The MutableState that project code sees. The readable names that files give a snapshot state
 * (runtime.MutableState, app.runtime.EventCallback, state.MutableInt, ...) extend it, and every
 * state stand-in implements them all; the primitive accessors read and write the value.
 */
@SuppressWarnings("unchecked")
public interface Y_2<T> extends U0_2<T>, androidx.compose.runtime.MutableState<T>, app.runtime.MutableState<T> {
    default int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    default void setIntValue(int value) {
        setValue((T) Integer.valueOf(value));
    }

    default long getLongValue() {
        return ((Number) getValue()).longValue();
    }

    default void setLongValue(long value) {
        setValue((T) Long.valueOf(value));
    }

    default float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }

    default void setFloatValue(float value) {
        setValue((T) Float.valueOf(value));
    }

    default int getInt() {
        return getIntValue();
    }

    default void setInt(int value) {
        setIntValue(value);
    }
}
