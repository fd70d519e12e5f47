/*
 * Holds nine shared ComposableBlock instances created once in the static initializer. Each pairs a
 * distinct integer key with one ExploreContent or ScreenContentLambda2 constant and the flag
 * false. Callers read the fields directly; ChannelCard, for example, uses lambda9 as the content
 * of its onChoose icon button.
 */
package app.player;

import app.lambda.ComposableBlock;

public abstract class ListItemComposables {
    public static final ComposableBlock lambda6;
    public static final ComposableBlock lambda3;
    public static final ComposableBlock lambda7;
    public static final ComposableBlock lambda9;
    public static final ComposableBlock lambda2;
    public static final ComposableBlock lambda4;
    public static final ComposableBlock lambda8;
    public static final ComposableBlock lambda5;
    public static final ComposableBlock lambda1;

    static {
        ExploreContent exploreContent = ExploreContent.VIEW_CATALOG_BUTTON;
        lambda1 = new ComposableBlock(-854552242, exploreContent, false);
        ScreenContentLambda2 screenContent = ScreenContentLambda2.ESPN_SEARCH_HINT;
        lambda2 = new ComposableBlock(-813808527, screenContent, false);
        ScreenContentLambda2 screenContent2 = ScreenContentLambda2.SEARCH_ICON;
        lambda3 = new ComposableBlock(452262258, screenContent2, false);
        ExploreContent exploreContent2 = ExploreContent.CLOSE_X_BUTTON;
        lambda4 = new ComposableBlock(-754567733, exploreContent2, false);
        ExploreContent exploreContent3 = ExploreContent.VIEW_CATALOG_TV_BUTTON;
        lambda5 = new ComposableBlock(-340175610, exploreContent3, false);
        ExploreContent exploreContent4 = ExploreContent.RETRY_TEXT_BUTTON;
        lambda6 = new ComposableBlock(464756756, exploreContent4, false);
        ExploreContent exploreContent5 = ExploreContent.LOOKUP_SIGNAL_ITEM;
        lambda7 = new ComposableBlock(1359448186, exploreContent5, false);
        ExploreContent exploreContent6 = ExploreContent.SIGNAL_PROMPT_ITEM;
        lambda8 = new ComposableBlock(1960195478, exploreContent6, false);
        ExploreContent exploreContent7 = ExploreContent.SIGNALS_BUTTON;
        // lambda9 wraps SIGNALS_BUTTON and is the chooser button content passed in by ChannelCard.
        lambda9 = new ComposableBlock(617244961, exploreContent7, false);
    }
}
