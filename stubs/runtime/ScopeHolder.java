// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller under the made-up name
// runtime.ScopeHolder; hands on to the real class.
package runtime;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;

/** Kept in a slot by rememberCoroutineScope: scope is cancelled by the real canceller when it leaves. */
public final class ScopeHolder implements RememberObserver {
    public final CoroutineScope scope;
    private final CompositionScopedCoroutineScopeCanceller canceller;

    public ScopeHolder(CoroutineScope scope) {
        this.scope = scope;
        this.canceller = new CompositionScopedCoroutineScopeCanceller(scope);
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
