/*
 * Holds three static X.b_2 instances, built once at class load from AccountContent2 constants 13,
 * 14 and 15 for loading, error and empty content, each created with false as its second argument.
 */
package app.ui2;

public abstract class PlaybackComposables {
    public static final X.b_2 emptyContent;
    public static final X.b_2 errorContent;
    public static final X.b_2 loadingContent;

    static {
        AccountContent2 accountContent2 = AccountContent2.CONTENT_13;
        loadingContent = new X.b_2(accountContent2, false, 1643845257);
        AccountContent2 accountContent22 = AccountContent2.CONTENT_14;
        errorContent = new X.b_2(accountContent22, false, -1431468869);
        AccountContent2 accountContent23 = AccountContent2.CONTENT_15;
        emptyContent = new X.b_2(accountContent23, false, -1247024668);
    }
}
