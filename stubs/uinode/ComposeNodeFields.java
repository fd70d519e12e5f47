// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (its node constructor and setters) under the made-up name uinode.ComposeNodeFields; hands on to the real class through A0.j_2.
package uinode;

public final class ComposeNodeFields {
    public static final ComposeNodeFactory factory = new ComposeNodeFactory();
    public static final ComposeUiNodeSetter setMeasurePolicy = new ComposeUiNodeSetter(A0.j_2.f);
    public static final ComposeUiNodeSetter setLocalMap = new ComposeUiNodeSetter(A0.j_2.e);
    public static final ComposeUiNodeSetter setKeyHash = new ComposeUiNodeSetter(A0.j_2.g);
    public static final ComposeUiNodeSetter setModifier = new ComposeUiNodeSetter(A0.j_2.d);

    private ComposeNodeFields() {
    }
}
