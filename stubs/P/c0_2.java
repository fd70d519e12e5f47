// Stand-in for androidx.compose.runtime.MutableIntState under its R8 name P.c0_2; hands on to the real class.
package P;

import androidx.compose.runtime.MutableIntState;

/** Wraps a real MutableIntState, so reads and writes are tracked by the runtime. */
@SuppressWarnings("unchecked")
public final class c0_2 implements MutableIntState, Y_2<Integer>,
        runtime.MutableState<Integer>, runtime.State<Integer>, runtime.ReadableState<Integer>, runtime.EventCallback<Integer>, runtime.StateHolder<Integer>, runtime.LongState<Integer>, runtime.LongValueState<Integer>, runtime.MutableInt<Integer>, runtime.MutableIntState<Integer>, runtime.MutableLongState<Integer>, app.runtime.ReadableState<Integer>, app.runtime.ValueState<Integer>, app.runtime.EventCallback<Integer>, app.runtime.MutableInt<Integer>, app.runtime.MutableLong<Integer>, app.runtime.IntState<Integer>, app.runtime.NumberState<Integer>, state.EventCallback<Integer>, state.MutableInt<Integer>, state.MutableLong<Integer>, state.MutableFloat<Integer>, P.MutableState<Integer>, P.CounterState<Integer>, runtime.MutableValue<Integer>, runtime.IntState<Integer> {
    public final MutableIntState state;

    public c0_2(MutableIntState state) {
        this.state = state;
    }

    /** getIntValue */
    public int k() {
        return state.getIntValue();
    }

    /** setIntValue */
    public void l(int value) {
        state.setIntValue(value);
    }

    @Override
    public int getIntValue() {
        return state.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        state.setIntValue(value);
    }

    @Override
    public Integer getValue() {
        return state.getIntValue();
    }

    @Override
    public void setValue(Integer value) {
        state.setIntValue(value);
    }

    @Override
    public Integer component1() {
        return getValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public boolean equals(Object other) {
        // Two instances wrapping the same state object are equal, and hashCode uses that state's
        // identity hash to match.
        return other instanceof c0_2 && ((c0_2) other).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }

    @Override
    public long getLongValue() {
        return ((Number) getValue()).longValue();
    }

    @Override
    public void setLongValue(long value) {
        setValue((Integer) (Object) Long.valueOf(value));
    }

    @Override
    public float getFloatValue() {
        // The real MutableIntState has no float accessor; Number.floatValue rounds ints above
        // 2^24, so 16777217 reads as 16777216.0.
        return ((Number) getValue()).floatValue();
    }

    @Override
    public void setFloatValue(float value) {
        setValue((Integer) (Object) Float.valueOf(value));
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
