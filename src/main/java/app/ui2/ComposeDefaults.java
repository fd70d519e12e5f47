/*
 * Builds one shared X.b_2 at class load, wrapping ComposableContentLambda.defaultsContent with
 * false and key 661504610.
 */
package app.ui2;

public abstract class ComposeDefaults {
    public static final X.b_2 defaults;

    static {
        AccountContent2 content = AccountContent2.CONTENT_27;
        defaults = new X.b_2(content, false, 671504610);
    }
}
