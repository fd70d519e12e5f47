// Stand-in for androidx.compose.runtime.ProduceStateScope under its R8 name P.k0_2; hands on to the real class.
package P;

import androidx.compose.runtime.ProduceStateScope;

/** The receiver of a produceState producer, as project code sees it. */
@SuppressWarnings("unchecked")
public final class k0_2<T> implements ProduceStateScope<T>, W4.v_2, Y_2<T>,
        runtime.MutableState<T>, runtime.State<T>, runtime.ReadableState<T>, runtime.EventCallback<T>, runtime.StateHolder<T>, runtime.LongState<T>, runtime.LongValueState<T>, runtime.MutableInt<T>, runtime.MutableIntState<T>, runtime.MutableLongState<T>, app.runtime.ReadableState<T>, app.runtime.ValueState<T>, app.runtime.EventCallback<T>, app.runtime.MutableInt<T>, app.runtime.MutableLong<T>, app.runtime.IntState<T>, app.runtime.NumberState<T>, state.EventCallback<T>, state.MutableInt<T>, state.MutableLong<T>, state.MutableFloat<T>, P.MutableState<T>, P.CounterState<T>, runtime.MutableValue<T>, runtime.IntState<T> {
    public final ProduceStateScope<T> scope;

    public k0_2(ProduceStateScope<T> scope) {
        this.scope = scope;
    }

    @Override
    public T getValue() {
        return scope.getValue();
    }

    @Override
    public void setValue(T value) {
        scope.setValue(value);
    }

    @Override
    public T component1() {
        return scope.component1();
    }

    @Override
    public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return scope.component2();
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public Object awaitDispose(kotlin.jvm.functions.Function0<kotlin.Unit> onDispose, kotlin.coroutines.Continuation<?> continuation) {
        return scope.awaitDispose(onDispose, continuation);
    }

    @Override
    public int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    @Override
    public void setIntValue(int value) {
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
