/*
 * Zero-argument callback that resets the timer held by scope together with actionState. Both
 * variant values make the same reset call, so the variant number does not change behaviour.
 */
package app.ui2;

import app.player.CatalogScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
    public final int variant;
    public final P.d0_2 scope;
    public final P.Y_2 actionState;

    public ActionCallback(P.d0_2 scope, P.Y_2 actionState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.actionState = actionState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                CatalogScreensKt.resetTimer(this.scope, this.actionState);
                return Unit.INSTANCE;
            }
        }
        CatalogScreensKt.resetTimer(this.scope, this.actionState);
        return Unit.INSTANCE;
    }
}
