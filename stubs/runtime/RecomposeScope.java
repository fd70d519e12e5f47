// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (as the ScopeUpdateScope from endRestartGroup) under the made-up name runtime.RecomposeScope; hands on to the real class.
package runtime;

/** The scope from endRestartGroup; files set its block as d, updateBlock or block. See P.n0_2. */
public final class RecomposeScope extends P.n0_2 {
    public Object updateBlock;
    public Object block;

    @Override
    protected Object current() {
        return d != null ? d : updateBlock != null ? updateBlock : block;
    }
}
