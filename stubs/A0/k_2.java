// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (the instance) under its R8 name A0.k_2; hands on to the real class.
package A0;

import androidx.compose.ui.node.ComposeUiNode;

public final class k_2 {
    /** ComposeUiNode.Companion */
    public static final ComposeUiNode.Companion a = ComposeUiNode.Companion;

    private k_2() {
    }
}
