/*
 * Runs a callback together with one state value, in four ways picked by kind.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FavoritesAction implements K4.a_2 {
    public final int kind;
    public final Function0 action;
    public final P.Y_2 state;

    public FavoritesAction(Function0 action, P.Y_2 state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                {
                    action.invoke();
                    // The screen value changes only after the action returns.
                    state.setValue("favorites");
                    return Unit.INSTANCE;
                }
            case 1:
                // Kinds 1 and 2 run the action only while the state reads false, through
                // readOpenState and readFlag respectively.
                if (!y4.z_2.f(state)) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (!y4.z_2.i(state)) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                {
                    // The action's result must be a String, and it becomes the new state value.
                    // Any other type fails the cast before the state changes.
                    String value = (String) action.invoke();
                    state.setValue(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
