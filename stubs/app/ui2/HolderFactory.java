// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolderKt under the made-up name app.ui2.HolderFactory; hands on to the real class.
package app.ui2;

import androidx.compose.runtime.saveable.SaveableStateHolderKt;

public final class HolderFactory {
    private HolderFactory() {
    }

    /** rememberSaveableStateHolder() */
    public static Y.i rememberHolder(P.p_2 composer) {
        Y.i holder = new Y.i(SaveableStateHolderKt.rememberSaveableStateHolder(composer.real(), 0));
        composer.sync();
        return holder;
    }
}
