// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the made-up name composables.ComposableLambda; hands on to the real class through X.b_2.
package composables;

/** A composable lambda; see X.b_2. */
public class ComposableLambda extends X.b_2 {
    public ComposableLambda(Object lambda, boolean tracked, int key) {
        super(lambda, tracked, key);
    }
}
