/*
 * Eight shared X.b_2 wrappers, each built once from a content object, false and a fixed integer,
 * so every caller gets the same instances.
 */
package app.ui2;

public abstract class ComposableLambdas5 {
    public static final X.b_2 lambdaOne = new X.b_2(ComposableContent.lambdaOneContent, false, 355824460);
    public static final X.b_2 lambdaTwo = new X.b_2(ComposableContent.lambdaTwoContent, false, 949480646);
    public static final X.b_2 lambdaThree = new X.b_2(ComposableContent.lambdaThreeContent, false, 140024279);
    /**
     * Wraps the shared LabelComposable.nameLabel, so this wrapper shows whatever index 0 of
     * LabelComposable renders; lambdaEight does the same with index 1.
     */
    public static final X.b_2 lambdaFour = new X.b_2(LabelComposable.nameLabel, false, -949480398);
    public static final X.b_2 lambdaFive = new X.b_2(ComposableContent.lambdaFiveContent, false, -2004549270);
    public static final X.b_2 lambdaSix = new X.b_2(ComposableContent.lambdaSixContent, false, 816714552);
    public static final X.b_2 lambdaSeven = new X.b_2(ComposableContent.lambdaSevenContent, false, 1517573149);
    public static final X.b_2 lambdaEight = new X.b_2(LabelComposable.nameLabelAlt, false, 403632527);
}
