// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (LocalFocusManager, LocalSoftwareKeyboardController) under the made-up name platform.CompositionLocals; hands on to the real class through B0.E0_2.
package platform;

public final class CompositionLocals {
    /** LocalFocusManager; consumed as a g0.g */
    public static final P.V0_2 scrollStateLocal = B0.E0_2.g;
    /** LocalSoftwareKeyboardController; consumed as a B0.j1_2 (null when there is none) */
    public static final P.V0_2 focusHandlerLocal = B0.E0_2.n;

    private CompositionLocals() {
    }
}
