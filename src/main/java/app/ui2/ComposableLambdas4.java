/*
 * Holds eleven process-wide ComposableLambda instances, each built once in the static initializer
 * from a stored lambda, the flag false and a fixed integer key. Nine wrap lambdas from
 * ComposableFunction; the ninth and tenth wrap lambdas from StringLabelLambda. Callers read these
 * fields instead of building wrappers, so every use shares the same instance.
 */
package app.ui2;

import composables.ComposableLambda;

public abstract class ComposableLambdas4 {
    public static final ComposableLambda composableLambda1;
    public static final ComposableLambda composableLambda10;
    public static final ComposableLambda composableLambda11;
    public static final ComposableLambda composableLambda2;
    public static final ComposableLambda composableLambda3;
    public static final ComposableLambda composableLambda4;
    public static final ComposableLambda composableLambda5;
    public static final ComposableLambda composableLambda6;
    public static final ComposableLambda composableLambda7;
    public static final ComposableLambda composableLambda8;
    public static final ComposableLambda composableLambda9;

    static {
        // The fields are declared out of numeric order, but they are initialized in order from 1
        // through 11 below.
        composableLambda1 = new ComposableLambda(ComposableFunction.lambda1, false, 1795932509);
        composableLambda2 = new ComposableLambda(ComposableFunction.lambda2, false, 685661643);
        composableLambda3 = new ComposableLambda(ComposableFunction.lambda3, false, 1276462093);
        composableLambda4 = new ComposableLambda(ComposableFunction.lambda4, false, -634012730);
        composableLambda5 = new ComposableLambda(ComposableFunction.lambda5, false, -288191040);
        composableLambda6 = new ComposableLambda(ComposableFunction.lambda6, false, 616631591);
        composableLambda7 = new ComposableLambda(ComposableFunction.lambda7, false, 2001746496);
        composableLambda8 = new ComposableLambda(ComposableFunction.lambda8, false, -1368908663);
        composableLambda9 = new ComposableLambda(StringLabelLambda.exploreCategoriesLabel, false, 59506338);
        composableLambda10 = new ComposableLambda(StringLabelLambda.animeNovelasLabel, false, 1987258674);
        composableLambda11 = new ComposableLambda(ComposableFunction.lambda11, false, -1982201924);
    }
}
