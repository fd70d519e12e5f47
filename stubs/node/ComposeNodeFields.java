// Stand-in for androidx.compose.ui.node.ComposeUiNode (its Companion object) under the made-up name node.ComposeNodeFields; hands on to the real class.
package node;

public final class ComposeNodeFields {
    /** ComposeUiNode.Companion */
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ComposeNodeFields() {
    }
}
