// Stand-in for the R8-merged DisposableEffect onDispose results (DisposableEffectResult) under its R8 name B0.f0_2; hands on to the real classes.
package B0;

import androidx.compose.runtime.DisposableEffectResult;

/** What dispose() undoes is picked by kind, as the merged lambdas were; only kind 5 (a lifecycle observer) is known. */
public final class f0_2 implements DisposableEffectResult {
    final Object first;
    final int kind;
    final Object second;

    public f0_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 5:
                // lifecycleOwner.lifecycle.removeObserver(observer)
                ((androidx.lifecycle.t_2) first).f().b((androidx.lifecycle.LifecycleObserver) second);
                break;
            default:
                break;
        }
    }
}
