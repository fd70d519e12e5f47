/*
 * Keeps one static X.b_2, built at class load from StringLabelLambda.emptyContent with false.
 */
package app.ui2;

public abstract class ThumbnailComposables {
    public static final X.b_2 loadingContent;

    static {
        StringLabelLambda stringLabelLambda = StringLabelLambda.emptyContent;
        loadingContent = new X.b_2(stringLabelLambda, false, -579005977);
    }
}
