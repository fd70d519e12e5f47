/*
 * Holds four shared ComposableBlock instances built once in the static initializer. Each pairs a
 * distinct integer key with one ExploreContent or ScreenContentLambda2 constant and the flag
 * false.
 */
package app.player;

import app.lambda.ComposableBlock;

public abstract class ButtonComposables {
    public static final ComposableBlock lambda4;
    public static final ComposableBlock lambda2;
    public static final ComposableBlock lambda3;
    public static final ComposableBlock lambda1;

    static {
        ExploreContent exploreContent = ExploreContent.ONLINE_BUTTON;
        lambda1 = new ComposableBlock(-872201708, exploreContent, false);
        ScreenContentLambda2 screenContent = ScreenContentLambda2.SEARCH_SCREEN_ALT;
        lambda2 = new ComposableBlock(84830845, screenContent, false);
        ExploreContent exploreContent2 = ExploreContent.DELETE_ENTRY_BUTTON;
        lambda3 = new ComposableBlock(-583252714, exploreContent2, false);
        ExploreContent exploreContent3 = ExploreContent.LOAD_FAILED_RETRY_BUTTON;
        lambda4 = new ComposableBlock(1745683022, exploreContent3, false);
    }
}
