// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller under its R8 name P.w_2; hands on to the real class.
package P;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;

/** Kept in a slot by rememberCoroutineScope: l is the scope, cancelled by the real canceller when it leaves. */
public final class w_2 implements RememberObserver {
    public final b5.c_2 l;
    private final CompositionScopedCoroutineScopeCanceller canceller;

    public w_2(CoroutineScope scope) {
        this.canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        this.l = new b5.c_2(scope.getCoroutineContext());
    }

    @Override
    public void onRemembered() {
        canceller.onRemembered();
    }

    @Override
    public void onForgotten() {
        canceller.onForgotten();
    }

    @Override
    public void onAbandoned() {
        canceller.onAbandoned();
    }
}
