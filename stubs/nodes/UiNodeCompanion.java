// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the made-up name nodes.UiNodeCompanion; hands on to the real class.
package nodes;

public final class UiNodeCompanion {
    /** ComposeUiNode.Companion */
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private UiNodeCompanion() {
    }
}
