// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the made-up name runtime.internal.ComposableLambda; hands on to the real class through X.b_2.
package runtime.internal;

/** A composable lambda; see X.b_2. */
public final class ComposableLambda extends X.b_2 {
    public ComposableLambda(int key, Object lambda, boolean tracked) {
        super(lambda, tracked, key);
    }
}
