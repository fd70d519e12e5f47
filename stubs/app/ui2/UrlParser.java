// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridDslKt (LazyVerticalGrid) and
// androidx.activity.compose.ActivityResultRegistryKt (rememberLauncherForActivityResult) under the made-up name
// app.ui2.UrlParser; hands on to the real classes.
package app.ui2;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class UrlParser {
    private UrlParser() {
    }

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
     * flingBehavior, userScrollEnabled, content); a null flingBehavior takes the default, and the LazyGridScope reaches
     * content as a B.j_2.
     */
    public static void lazyGrid(B.c_2 columns, Modifier modifier, B.C_2 state, z.X_2 contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled,
            Object content, P.p_2 composer, int changed) {
        Function1 block = (Function1) content;
        LazyGridDslKt.LazyVerticalGrid(columns.real, b0.q_2.orEmpty(modifier), state.real, z.X_2.real(contentPadding), reverseLayout,
                (Arrangement.Vertical) z.c_2.real(verticalArrangement), (Arrangement.Horizontal) z.c_2.real(horizontalArrangement),
                (FlingBehavior) flingBehavior, userScrollEnabled,
                scope -> { block.invoke(new B.j_2((androidx.compose.foundation.lazy.grid.LazyGridScope) scope)); return kotlin.Unit.INSTANCE; },
                composer.real(), changed, flingBehavior == null ? 0x80 : 0);
        composer.sync();
    }

    /** rememberLauncherForActivityResult(contract, onResult) */
    public static d.i rememberLauncher(ActivityResultContract contract, Object onResult, P.p_2 composer) {
        d.i launcher = new d.i(ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) onResult, composer.real(), 0));
        composer.sync();
        return launcher;
    }
}
