/*
 * The rest of ComposableLambdaCache (moved out of it so that its built piece compiles): six more
 * cached wrappers, whose bodies (LambdaBodies.lambda1..lambda4, lambda8 and
 * StringLabelLambda.sharedInstance) no file holds and which nothing reads.
 */
package app.ui2;

public abstract class ComposableLambdaCache {
    public static final X.b_2 cachedLambda1 = new X.b_2(LambdaBodies.lambda1, false, -2025971460);
    public static final X.b_2 cachedLambda2 = new X.b_2(LambdaBodies.lambda2, false, -1298570444);
    public static final X.b_2 cachedLambda3 = new X.b_2(LambdaBodies.lambda3, false, 1127113448);
    public static final X.b_2 cachedLambda4 = new X.b_2(LambdaBodies.lambda4, false, -656121775);
    /**
     * The seventh entry wraps StringLabelLambda.sharedInstance instead of a LambdaBodies entry.
     */
    public static final X.b_2 cachedLambda7 = new X.b_2(StringLabelLambda.sharedInstance, false, 333370515);
    public static final X.b_2 cachedLambda8 = new X.b_2(LambdaBodies.lambda8, false, -800682741);
}
