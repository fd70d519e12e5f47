/*
 * Two shared X.b_2 instances, each built with false and its own fixed key.
 */
package app.ui2;

public abstract class ComposableLambdas {
    public static final X.b_2 cardContent = new X.b_2(AccountContent2.CONTENT_16, false, 360845405);
    public static final X.b_2 rowContent = new X.b_2(StringLabelLambda.releaseYearLabel, false, -1415589194);
}
