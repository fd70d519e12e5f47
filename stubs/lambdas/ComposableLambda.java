// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the made-up name lambdas.ComposableLambda; hands on to the real class through X.b_2.
package lambdas;

/** A composable lambda; see X.b_2. */
public final class ComposableLambda extends X.b_2 {
    public ComposableLambda(Object lambda, boolean tracked, int key) {
        super(lambda, tracked, key);
    }
}
