// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the made-up name app.lambda.ComposableContent; hands on to the real class through X.b_2.
package app.lambda;

/** A composable lambda; see X.b_2. Every app.lambda.ComposableBlock is one. */
public class ComposableContent extends X.b_2 {
    public ComposableContent(int key, Object lambda, boolean tracked) {
        super(lambda, tracked, key);
    }
}
