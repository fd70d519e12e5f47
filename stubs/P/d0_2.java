// Stand-in for androidx.compose.runtime.MutableLongState under its R8 name P.d0_2; hands on to the real class.
package P;

import androidx.compose.runtime.MutableLongState;

/** Wraps a real MutableLongState, so reads and writes are tracked by the runtime. */
@SuppressWarnings("unchecked")
public final class d0_2 implements MutableLongState, Y_2<Long>,
        runtime.MutableState<Long>, runtime.State<Long>, runtime.ReadableState<Long>, runtime.EventCallback<Long>, runtime.StateHolder<Long>, runtime.LongState<Long>, runtime.LongValueState<Long>, runtime.MutableInt<Long>, runtime.MutableIntState<Long>, runtime.MutableLongState<Long>, app.runtime.ReadableState<Long>, app.runtime.ValueState<Long>, app.runtime.EventCallback<Long>, app.runtime.MutableInt<Long>, app.runtime.MutableLong<Long>, app.runtime.IntState<Long>, app.runtime.NumberState<Long>, state.EventCallback<Long>, state.MutableInt<Long>, state.MutableLong<Long>, state.MutableFloat<Long>, P.MutableState<Long>, P.CounterState<Long>, runtime.MutableValue<Long>, runtime.IntState<Long> {
    public final MutableLongState state;

    public d0_2(MutableLongState state) {
        this.state = state;
    }

    /** getLongValue */
    public long k() {
        return state.getLongValue();
    }

    /** setLongValue */
    public void l(long value) {
        state.setLongValue(value);
    }

    @Override
    public long getLongValue() {
        return state.getLongValue();
    }

    @Override
    public void setLongValue(long value) {
        state.setLongValue(value);
    }

    @Override
    public Long getValue() {
        return state.getLongValue();
    }

    @Override
    public void setValue(Long value) {
        state.setLongValue(value);
    }

    @Override
    public Long component1() {
        return getValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<Long, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public boolean equals(Object other) {
        // Two instances wrapping the same state object are equal, and hashCode uses that state's
        // identity hash to match.
        return other instanceof d0_2 && ((d0_2) other).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }

    @Override
    public int getIntValue() {
        // The real MutableLongState has no int accessor; Number.intValue keeps only the low 32
        // bits, so 4294967297L reads as 1.
        return ((Number) getValue()).intValue();
    }

    @Override
    public void setIntValue(int value) {
        setValue((Long) (Object) Integer.valueOf(value));
    }

    @Override
    public float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }

    @Override
    public void setFloatValue(float value) {
        setValue((Long) (Object) Float.valueOf(value));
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
