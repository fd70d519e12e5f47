// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under its R8 name B0.E0_2; hands on to the real class.
package B0;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class E0_2 {
    /** LocalFocusManager; consumed as a g0.g (an androidx.compose.ui.focus.b_2) */
    public static final P.V0_2 g = new P.V0_2(CompositionLocalsKt.getLocalFocusManager(),
            v -> new androidx.compose.ui.focus.b_2((FocusManager) v));
    /** LocalSoftwareKeyboardController; consumed as a B0.F0_2 (null when there is none) */
    public static final P.V0_2 n = new P.V0_2(CompositionLocalsKt.getLocalSoftwareKeyboardController(),
            v -> v == null ? null : new F0_2((SoftwareKeyboardController) v));
    /** LocalViewConfiguration */
    public static final P.V0_2 q = new P.V0_2(CompositionLocalsKt.getLocalViewConfiguration());

    private E0_2() {
    }
}
