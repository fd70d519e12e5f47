// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the made-up name lambdas.ComposableLambda; hands on to the real class through X.b_2 (as a composables.ComposableLambda).
package lambdas;

/** A composable lambda; see X.b_2. */
public final class ComposableLambda extends composables.ComposableLambda {
    public ComposableLambda(Object lambda, boolean tracked, int key) {
        super(lambda, tracked, key);
    }
}
