/*
 * Coroutine body that, when run, calls a() on the focus handler and then passes scrollState to
 * U0.l_2.n, but only if the visible state holds true and focused is false. invoke builds a fresh
 * copy through m and runs o with Unit.
 */
package app.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerDisposeCoroutine extends D4.j_2 implements Function2 {
    public final boolean focused;
    public final B0.j1_2 focusHandler;
    public final g0.g scrollState;
    public final P.Y_2 visible;

    public PlayerDisposeCoroutine(boolean z, B0.j1_2 focusHandler2, g0.g listScrollState, P.Y_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.focused = z;
        this.focusHandler = focusHandler2;
        this.scrollState = listScrollState;
        this.visible = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        PlayerDisposeCoroutine coroutine = (PlayerDisposeCoroutine) m((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        return new PlayerDisposeCoroutine(this.focused, this.focusHandler, this.scrollState, this.visible, continuation);
    }

    @Override
    public final Object o(Object obj) {
        ResultKt.throwOnFailure(obj);
        // visible must hold a Boolean. Example: visible true and focused false runs both steps;
        // focused true skips both even when visible is true.
        if (((Boolean) this.visible.getValue()).booleanValue() && !this.focused) {
            B0.j1_2 focusHandler2 = this.focusHandler;
            // A null handler skips only a(), and U0.l_2.n still runs; a non-null handler must be a
            // B0.F0_2 or the cast throws.
            if (focusHandler2 != null) {
                ((B0.F0_2) focusHandler2).a();
            }
            U0.l_2.n(this.scrollState);
        }
        return Unit.INSTANCE;
    }
}
