/*
 * Coroutine step that writes 0 to the P.c0_2 holder and replaces the P.Y_2 value with y4.u_2.l. h
 * builds a fresh instance through m with the given continuation and runs o on it with x4.y_2.a.
 * Every launch therefore gets its own instance, but all instances share the same two holders.
 */
package app.ui2;

public final class ClearStateCoroutine extends D4.j_2 implements K4.e_2 {
    public final P.c0_2 stateHolder;
    public final P.Y_2 stateValue;

    public ClearStateCoroutine(P.c0_2 stateHolder, P.Y_2 stateValue, B4.d_2 continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
        this.stateValue = stateValue;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        W4.v_2 coroutineScope = (W4.v_2) scope;
        ClearStateCoroutine clearState = (ClearStateCoroutine) m((B4.d_2) continuation, coroutineScope);
        x4.y_2 unit = x4.y_2.a;
        clearState.o(unit);
        return unit;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object value) {
        return new ClearStateCoroutine(stateHolder, stateValue, continuation);
    }

    @Override
    public final Object o(Object result) {
        x4.a_2.e(result);
        // Reset the counter and clear the list
        stateHolder.l(0);
        y4.u_2 emptyList = y4.u_2.l;
        stateValue.setValue(emptyList);
        return x4.y_2.a;
    }
}
