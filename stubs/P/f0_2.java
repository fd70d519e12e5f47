// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl under its R8 name P.f0_2; hands on to the real class.
package P;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/** Wraps a real snapshot State, so reads and writes are tracked by the runtime; equal when the real states are the same. */
@SuppressWarnings("unchecked")
public final class f0_2<T> implements Y_2<T>,
        runtime.MutableState<T>, runtime.State<T>, runtime.ReadableState<T>, runtime.EventCallback<T>, runtime.StateHolder<T>, runtime.LongState<T>, runtime.LongValueState<T>, runtime.MutableInt<T>, runtime.MutableIntState<T>, runtime.MutableLongState<T>, app.runtime.ReadableState<T>, app.runtime.ValueState<T>, app.runtime.EventCallback<T>, app.runtime.MutableInt<T>, app.runtime.MutableLong<T>, app.runtime.IntState<T>, app.runtime.NumberState<T>, state.EventCallback<T>, state.MutableInt<T>, state.MutableLong<T>, state.MutableFloat<T>, P.MutableState<T>, P.CounterState<T>, runtime.MutableValue<T>, runtime.IntState<T> {
    public final State<T> state;

    public f0_2(State<T> state) {
        this.state = state;
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(T value) {
        ((MutableState<T>) state).setValue(value);
    }

    @Override
    public T component1() {
        return getValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f0_2 && ((f0_2<?>) other).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }

    @Override
    public String toString() {
        return state.toString();
    }

    @Override
    public int getIntValue() {
        // The real MutableState has no int accessor; this throws ClassCastException unless the
        // held value is a Number, and truncates, so 2.9 reads as 2.
        return ((Number) getValue()).intValue();
    }

    @Override
    public void setIntValue(int value) {
        // Stores an Integer box whatever T is, since the cast to T is erased and checks nothing
        // here.
        setValue((T) (Object) Integer.valueOf(value));
    }

    @Override
    public long getLongValue() {
        return ((Number) getValue()).longValue();
    }

    @Override
    public void setLongValue(long value) {
        setValue((T) (Object) Long.valueOf(value));
    }

    @Override
    public float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }

    @Override
    public void setFloatValue(float value) {
        setValue((T) (Object) Float.valueOf(value));
    }

    @Override
    public int getInt() {
        return getIntValue();
    }

    @Override
    public void setInt(int value) {
        setIntValue(value);
    }
}
