// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (its node constructor and setters) under the made-up name node.NodeSetters; hands on to the real class through A0.j_2.
package node;

/** The same constructor and setters as NodeOps, under the names other files give them. */
public final class NodeSetters {
    public static final NodeFactory factory = NodeOps.nodeFactory;
    public static final NodeFactory CONSTRUCTOR = NodeOps.nodeFactory;
    public static final NodeSetter measurePolicySetter = NodeOps.setMeasurePolicy;
    public static final NodeSetter SET_POLICY = NodeOps.setMeasurePolicy;
    public static final NodeSetter localsSetter = NodeOps.setLocalMap;
    public static final NodeSetter SET_LOCALS = NodeOps.setLocalMap;
    public static final NodeSetter keyHashSetter = NodeOps.setCompositeKeyHash;
    public static final NodeSetter SET_KEY = NodeOps.setCompositeKeyHash;
    public static final NodeSetter modifierSetter = NodeOps.setModifier;
    public static final NodeSetter SET_MODIFIER = NodeOps.setModifier;

    private NodeSetters() {
    }
}
