/*
 * Holds eight composable lambda wrappers, each created once when the class loads and pairing a
 * lambda body with a fixed integer, so every caller shares the same instances.
 */
package app.ui2;

public abstract class ComposableLambdaCache {
    public static final X.b_2 cachedLambda1 = new X.b_2(LambdaBodies.lambda1, false, -2025971460);
    public static final X.b_2 cachedLambda2 = new X.b_2(LambdaBodies.lambda2, false, -1298570444);
    public static final X.b_2 cachedLambda3 = new X.b_2(LambdaBodies.lambda3, false, 1127113448);
    public static final X.b_2 cachedLambda4 = new X.b_2(LambdaBodies.lambda4, false, -656121775);
    public static final X.b_2 cachedLambda5 = new X.b_2(LambdaBodies.lambda5, false, -1319171465);
    public static final X.b_2 cachedLambda6 = new X.b_2(LambdaBodies.lambda6, false, -1144404350);
    /**
     * The seventh entry wraps StringLabelLambda.sharedInstance instead of a LambdaBodies entry.
     */
    public static final X.b_2 cachedLambda7 = new X.b_2(StringLabelLambda.sharedInstance, false, 333370515);
    public static final X.b_2 cachedLambda8 = new X.b_2(LambdaBodies.lambda8, false, -800682741);
}
