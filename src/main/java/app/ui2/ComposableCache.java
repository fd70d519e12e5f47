/*
 * Holds one X.b_2 wrapping AccountContent2.CONTENT_12, built once when the class is initialized.
 */
package app.ui2;

public abstract class ComposableCache {
    public static final X.b_2 cachedLambda;

    static {
        AccountContent2 content = AccountContent2.CONTENT_12;
        cachedLambda = new X.b_2(content, false, -1012067541);
    }
}
