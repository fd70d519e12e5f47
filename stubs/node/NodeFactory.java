// Stand-in for ComposeUiNode.Constructor (Function0<ComposeUiNode>) under the made-up name node.NodeFactory; hands on to the real class through A0.i.
package node;

public final class NodeFactory implements K4.a_2 {
    private final A0.i real;

    NodeFactory(A0.i real) {
        this.real = real;
    }

    @Override
    public Object b() {
        return real.b();
    }
}
