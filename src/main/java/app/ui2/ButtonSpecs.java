/*
 * Holds one shared X.b_2 built from StringLabelLambda.allLabel.
 */
package app.ui2;

public abstract class ButtonSpecs {
    public static final X.b_2 buttonLabel = new X.b_2(StringLabelLambda.allLabel, false, -2109504555);
}
