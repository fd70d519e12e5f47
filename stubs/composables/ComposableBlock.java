// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the made-up name composables.ComposableBlock; hands on to the real class through X.b_2.
package composables;

/** A composable lambda; see X.b_2. */
public final class ComposableBlock extends X.b_2 {
    public ComposableBlock(Object lambda, boolean tracked, int key) {
        super(lambda, tracked, key);
    }
}
