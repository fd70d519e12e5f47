// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (its node constructor and setters) under the made-up name node.NodeOps; hands on to the real class through A0.j_2.
package node;

public final class NodeOps {
    public static final NodeFactory nodeFactory = new NodeFactory(A0.j_2.b);
    public static final NodeSetter setModifier = new NodeSetter(A0.j_2.d);
    public static final NodeSetter setLocalMap = new NodeSetter(A0.j_2.e);
    public static final NodeSetter setMeasurePolicy = new NodeSetter(A0.j_2.f);
    public static final NodeSetter setCompositeKeyHash = new NodeSetter(A0.j_2.g);

    private NodeOps() {
    }

    /** nodeFactory, under the name other files give it */
    public static final NodeFactory constructor = nodeFactory;
    /** setCompositeKeyHash, under the name other files give it */
    public static final NodeSetter setKeyHash = setCompositeKeyHash;
}
