// Stand-in for ComposeUiNode.Constructor (Function0<ComposeUiNode>) under the made-up name uinode.ComposeNodeFactory; hands on to the real class through A0.j_2.b.
package uinode;

public final class ComposeNodeFactory implements K4.a_2 {
    @Override
    public Object b() {
        return A0.j_2.b.b();
    }
}
