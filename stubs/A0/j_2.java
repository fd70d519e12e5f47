// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (its node constructor and setters) under its R8 name A0.j_2; hands on to the real class.
package A0;

import androidx.compose.ui.node.ComposeUiNode;

public final class j_2 {
    private static final ComposeUiNode.Companion C = ComposeUiNode.Companion;
    /** Constructor */
    public static final i b = new i(C.getConstructor());
    /** SetModifier */
    public static final h_2 d = new h_2(C.getSetModifier());
    /** SetResolvedCompositionLocals */
    public static final h_2 e = new h_2(C.getSetResolvedCompositionLocals());
    /** SetMeasurePolicy */
    public static final h_2 f = new h_2(C.getSetMeasurePolicy());
    /** SetCompositeKeyHash */
    public static final h_2 g = new h_2(C.getSetCompositeKeyHash());

    private j_2() {
    }
}
