// Stand-in for a ComposeUiNode setter (Function2<ComposeUiNode, T, Unit>) under the made-up name node.ComposeUiNodeSetter; hands on to the real class through A0.h_2.
package node;

public final class ComposeUiNodeSetter implements K4.e_2 {
    private final A0.h_2 real;

    ComposeUiNodeSetter(A0.h_2 real) {
        this.real = real;
    }

    @Override
    public Object h(Object node, Object value) {
        return real.h(node, value);
    }
}
