// Stand-in for androidx.compose.ui.node.ComposeUiNode under the made-up name uinode.ComposeUiNode; hands on to the real class through A0.k_2.
package uinode;

public final class ComposeUiNode {
    /** ComposeUiNode.Companion */
    public static final Object companion = A0.k_2.a;

    private ComposeUiNode() {
    }
}
