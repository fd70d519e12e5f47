/*
 * Holds thirteen shared X.b_2 wrappers, each built once when the class initializes. Each wraps the
 * matching AccountScreenContent lambda with false and its own integer, and every user reads these
 * same instances.
 */
package app.ui2;

public abstract class ComposableSingletons {
    /**
     * lambdaN always wraps AccountScreenContent.lambdaN with the same N; keep that pairing when
     * entries change.
     */
    public static final X.b_2 lambda1;
    public static final X.b_2 lambda2;
    public static final X.b_2 lambda3;
    public static final X.b_2 lambda4;
    public static final X.b_2 lambda5;
    public static final X.b_2 lambda6;
    public static final X.b_2 lambda7;
    public static final X.b_2 lambda8;
    public static final X.b_2 lambda9;
    public static final X.b_2 lambda10;
    public static final X.b_2 lambda11;
    public static final X.b_2 lambda12;
    public static final X.b_2 lambda13;

    static {
        AccountScreenContent content1 = AccountScreenContent.logoutItem;
        lambda1 = new X.b_2(content1, false, -2031434410);
        AccountScreenContent content2 = AccountScreenContent.verifyPaymentItem;
        lambda2 = new X.b_2(content2, false, -382904579);
        AccountScreenContent content3 = AccountScreenContent.clearItem2;
        lambda3 = new X.b_2(content3, false, -1945779926);
        AccountScreenContent content4 = AccountScreenContent.retryItem2;
        lambda4 = new X.b_2(content4, false, -1771012811);
        AccountScreenContent content5 = AccountScreenContent.retryItem3;
        lambda5 = new X.b_2(content5, false, -485079039);
        AccountScreenContent content6 = AccountScreenContent.catalogLoading;
        lambda6 = new X.b_2(content6, false, -971255472);
        AccountScreenContent content7 = AccountScreenContent.continueItem;
        lambda7 = new X.b_2(content7, false, -429585813);
        AccountScreenContent content8 = AccountScreenContent.loginItem;
        lambda8 = new X.b_2(content8, false, -1999956460);
        AccountScreenContent content9 = AccountScreenContent.retryButton;
        lambda9 = new X.b_2(content9, false, 1788731015);
        AccountScreenContent content10 = AccountScreenContent.refreshEpisodesButton;
        lambda10 = new X.b_2(content10, false, -1314321620);
        AccountScreenContent content11 = AccountScreenContent.seriesDetailsButton;
        lambda11 = new X.b_2(content11, false, 1554240210);
        AccountScreenContent content12 = AccountScreenContent.createAccountItem;
        lambda12 = new X.b_2(content12, false, 170650192);
        AccountScreenContent content13 = AccountScreenContent.hintText;
        lambda13 = new X.b_2(content13, false, -519175563);
    }

    // The names that callers read each wrapper by.
    public static final X.b_2 refreshStatus = lambda1;
    public static final X.b_2 contentTwo = lambda2;
    public static final X.b_2 plansHeading = lambda3;
    public static final X.b_2 paymentsUnavailable = lambda4;
    public static final X.b_2 noDevices = lambda5;
    public static final X.b_2 devicesFooter = lambda6;
    public static final X.b_2 detailsFooter = lambda7;
    public static final X.b_2 footer = lambda8;
    public static final X.b_2 retryButtonContent = lambda9;
    public static final X.b_2 reloadButtonContent = lambda10;
    public static final X.b_2 openSeriesButtonContent = lambda11;
    public static final X.b_2 contentTwelve = lambda12;
    public static final X.b_2 itemButtonLabel = lambda13;
}
