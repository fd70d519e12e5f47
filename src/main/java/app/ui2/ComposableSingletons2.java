/*
 * Holds four shared ComposableBlock objects built once, when the class initializes. Each wraps one
 * AccountScreenContent constant: copy link (index 14), verify payment (15), review order (16) and
 * verify payment retry (17).
 */
package app.ui2;

import composables.ComposableBlock;

public abstract class ComposableSingletons2 {
    public static final ComposableBlock lambda0;
    public static final ComposableBlock lambda1;
    public static final ComposableBlock lambda2;
    public static final ComposableBlock lambda3;

    static {
        AccountScreenContent accountScreenContent = AccountScreenContent.LoadingScreen;
        // Each block gets false and its own fixed int, and the four ints are all different.
        lambda0 = new ComposableBlock(accountScreenContent, false, -136485403);
        AccountScreenContent accountScreenContent2 = AccountScreenContent.retryItem4;
        lambda1 = new ComposableBlock(accountScreenContent2, false, 1495207187);
        AccountScreenContent accountScreenContent3 = AccountScreenContent.reviewNewOrderButton;
        lambda2 = new ComposableBlock(accountScreenContent3, false, -535198170);
        AccountScreenContent accountScreenContent4 = AccountScreenContent.verifyJanPaymentButton;
        lambda3 = new ComposableBlock(accountScreenContent4, false, -696796988);
    }
}
