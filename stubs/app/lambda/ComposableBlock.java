// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the made-up name app.lambda.ComposableBlock; hands on to the real class through X.b_2 (as an app.lambda.ComposableContent).
package app.lambda;

/** A composable lambda; see X.b_2. */
public final class ComposableBlock extends ComposableContent {
    public ComposableBlock(int key, Object lambda, boolean tracked) {
        super(key, lambda, tracked);
    }
}
