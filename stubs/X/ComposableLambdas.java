// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the made-up name X.ComposableLambdas; hands on to the real class through X.g.
package X;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block, composer) */
    public static b_2 b(int key, Object lambda, P.p_2 composer) {
        return g.b(key, lambda, composer);
    }
}
