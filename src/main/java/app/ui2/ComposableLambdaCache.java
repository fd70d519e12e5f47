/*
 * Holds eight composable lambda wrappers, each created once when the class loads and pairing a
 * lambda body with a fixed integer, so every caller shares the same instances. The two that the
 * resume offer reads stand here; the other six are in ComposableLambdaCache.2.java.
 */
package app.ui2;

public abstract class ComposableLambdaCache {
    public static final X.b_2 cachedLambda5 = new X.b_2(LambdaBodies.lambda5, false, -1319171465);
    public static final X.b_2 cachedLambda6 = new X.b_2(LambdaBodies.lambda6, false, -1144404350);
}
