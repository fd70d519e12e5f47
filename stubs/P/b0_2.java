// Stand-in for androidx.compose.runtime.MutableFloatState under its R8 name P.b0_2; hands on to the real class.
package P;

import androidx.compose.runtime.MutableFloatState;

/** Wraps a real MutableFloatState, so reads and writes are tracked by the runtime. */
@SuppressWarnings("unchecked")
public final class b0_2 implements MutableFloatState, Y_2<Float>,
        runtime.MutableState<Float>, runtime.State<Float>, runtime.ReadableState<Float>, runtime.EventCallback<Float>, runtime.StateHolder<Float>, runtime.LongState<Float>, runtime.LongValueState<Float>, runtime.MutableInt<Float>, runtime.MutableIntState<Float>, runtime.MutableLongState<Float>, app.runtime.ReadableState<Float>, app.runtime.ValueState<Float>, app.runtime.EventCallback<Float>, app.runtime.MutableInt<Float>, app.runtime.MutableLong<Float>, app.runtime.IntState<Float>, app.runtime.NumberState<Float>, state.EventCallback<Float>, state.MutableInt<Float>, state.MutableLong<Float>, state.MutableFloat<Float>, P.MutableState<Float>, P.CounterState<Float>, runtime.MutableValue<Float>, runtime.IntState<Float> {
    public final MutableFloatState state;

    public b0_2(MutableFloatState state) {
        this.state = state;
    }

    /** getFloatValue */
    public float k() {
        return state.getFloatValue();
    }

    /** setFloatValue */
    public void l(float value) {
        state.setFloatValue(value);
    }

    @Override
    public float getFloatValue() {
        return state.getFloatValue();
    }

    @Override
    public void setFloatValue(float value) {
        state.setFloatValue(value);
    }

    @Override
    public Float getValue() {
        return state.getFloatValue();
    }

    @Override
    public void setValue(Float value) {
        state.setFloatValue(value);
    }

    @Override
    public Float component1() {
        return getValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<Float, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public boolean equals(Object other) {
        // Two instances wrapping the same state object are equal, and hashCode uses that state's
        // identity hash to match.
        return other instanceof b0_2 && ((b0_2) other).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }

    @Override
    public int getIntValue() {
        // The real MutableFloatState has no int accessor; Number.intValue truncates toward zero,
        // so 2.9f reads as 2 and -2.9f as -2.
        return ((Number) getValue()).intValue();
    }

    @Override
    public void setIntValue(int value) {
        setValue((Float) (Object) Integer.valueOf(value));
    }

    @Override
    public long getLongValue() {
        return ((Number) getValue()).longValue();
    }

    @Override
    public void setLongValue(long value) {
        setValue((Float) (Object) Long.valueOf(value));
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
