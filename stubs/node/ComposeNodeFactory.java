// Stand-in for ComposeUiNode.Constructor (Function0<ComposeUiNode>) under the made-up name node.ComposeNodeFactory; hands on to the real class through A0.i.
package node;

public final class ComposeNodeFactory implements K4.a_2 {
    private final A0.i real;

    ComposeNodeFactory(A0.i real) {
        this.real = real;
    }

    @Override
    public Object b() {
        return real.b();
    }
}
