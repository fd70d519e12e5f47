// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (its node constructor and setters) under the made-up name node.ComposeUiNodeCompanion; hands on to the real class through A0.j_2.
package node;

public final class ComposeUiNodeCompanion {
    public static final ComposeNodeFactory constructor = new ComposeNodeFactory(A0.j_2.b);
    public static final ComposeUiNodeSetter setModifier = new ComposeUiNodeSetter(A0.j_2.d);
    public static final ComposeUiNodeSetter setCompositionLocals = new ComposeUiNodeSetter(A0.j_2.e);
    public static final ComposeUiNodeSetter setMeasurePolicy = new ComposeUiNodeSetter(A0.j_2.f);
    public static final ComposeUiNodeSetter setCompositeKeyHash = new ComposeUiNodeSetter(A0.j_2.g);

    private ComposeUiNodeCompanion() {
    }
}
