// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (LocalFocusManager, LocalSoftwareKeyboardController) under
// the made-up name platform.PlatformLocals; hands on to the real class.
package platform;

import androidx.compose.ui.platform.CompositionLocalsKt;

public final class PlatformLocals {
    /** LocalFocusManager; consumed as a focus.FocusController */
    public static final P.V0_2 focusManager = new P.V0_2(CompositionLocalsKt.getLocalFocusManager(),
            m -> new focus.FocusController((androidx.compose.ui.focus.FocusManager) m));
    /** LocalSoftwareKeyboardController; consumed as a platform.SoftwareKeyboard (null where there is none) */
    public static final P.V0_2 keyboardController = new P.V0_2(CompositionLocalsKt.getLocalSoftwareKeyboardController(),
            k -> k == null ? null : new SoftwareKeyboard((androidx.compose.ui.platform.SoftwareKeyboardController) k));

    private PlatformLocals() {
    }
}
