// Stand-in for androidx.compose.runtime.MutableState under its R8 name P.Y_2; hands on to the real class.
package P;

/**
 * The MutableState that project code sees. It also extends every readable name that files give a
 * snapshot state (runtime.MutableState, app.runtime.EventCallback, state.MutableInt, ...), so one
 * state stand-in can be handed on under any of them; the primitive accessors read and write the value.
 */
@SuppressWarnings("unchecked")
public interface Y_2<T> extends U0_2<T>, androidx.compose.runtime.MutableState<T>,
        runtime.MutableState<T>,
        runtime.State<T>,
        runtime.ReadableState<T>,
        runtime.EventCallback<T>,
        runtime.StateHolder<T>,
        runtime.LongState<T>,
        runtime.LongValueState<T>,
        runtime.MutableInt<T>,
        runtime.MutableIntState<T>,
        runtime.MutableLongState<T>,
        app.runtime.MutableState<T>,
        app.runtime.State<T>,
        app.runtime.ReadableState<T>,
        app.runtime.ValueState<T>,
        app.runtime.EventCallback<T>,
        app.runtime.MutableInt<T>,
        app.runtime.MutableLong<T>,
        app.runtime.IntState<T>,
        app.runtime.NumberState<T>,
        state.EventCallback<T>,
        state.MutableInt<T>,
        state.MutableLong<T>,
        state.MutableFloat<T>,
        P.MutableState<T>,
        P.CounterState<T>,
        runtime.MutableValue<T>,
        runtime.IntState<T> {

    @Override
    default int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    @Override
    default void setIntValue(int value) {
        setValue((T) Integer.valueOf(value));
    }

    @Override
    default long getLongValue() {
        return ((Number) getValue()).longValue();
    }

    @Override
    default void setLongValue(long value) {
        setValue((T) Long.valueOf(value));
    }

    @Override
    default float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }

    @Override
    default void setFloatValue(float value) {
        setValue((T) Float.valueOf(value));
    }

    @Override
    default int getInt() {
        return getIntValue();
    }

    @Override
    default void setInt(int value) {
        setIntValue(value);
    }
}
