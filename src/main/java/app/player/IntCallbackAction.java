/*
 * Click action that passes a fixed int to a callback, boxing it with Integer.valueOf on each call.
 */
package app.player;

import G3.Function0;
import G3.Function1;
import t3.Unit;

public final class IntCallbackAction implements Function0 {
    public final Function1 callback;
    public final int value;

    public IntCallbackAction(int value, Function1 callback) {
        this.callback = callback;
        this.value = value;
    }

    @Override // G3.Function0
    public final Object a() {
        this.callback.b(Integer.valueOf(this.value));
        return Unit.a;
    }
}
