/*
 * Creates nine shared U.a_2 values once, in the static initializer, each from an integer key, a
 * content constant and false. The content comes from CatalogContent2 or ScreenContentLambda2 and
 * decides what each value holds, not the field name: saveButtonLambda, for example, wraps
 * CatalogContent2.searchButton.
 */
package app.player;

public abstract class ComposableSingletons {
    public static final U.a_2 importButtonLambda;
    public static final U.a_2 saveButtonLambda;
    public static final U.a_2 cancelTextLambda;
    public static final U.a_2 deleteTextLambda;
    public static final U.a_2 cancelButtonLambda;
    public static final U.a_2 confirmDeleteLambda;
    public static final U.a_2 sourceListLambda;
    public static final U.a_2 emptyListLambda;
    public static final U.a_2 reimportButtonLambda;

    static {
        final CatalogContent2 refreshItem = CatalogContent2.refreshButton;
        importButtonLambda = new U.a_2(1673493673, refreshItem, false);
        final CatalogContent2 searchItem = CatalogContent2.searchButton;
        saveButtonLambda = new U.a_2(-1992897706, searchItem, false);
        final CatalogContent2 reloadItem = CatalogContent2.reloadButton;
        cancelTextLambda = new U.a_2(736278098, reloadItem, false);
        final CatalogContent2 refreshActionItem = CatalogContent2.refreshAction;
        deleteTextLambda = new U.a_2(1491148019, refreshActionItem, false);
        final CatalogContent2 exploreHint = CatalogContent2.exploreHintItem;
        cancelButtonLambda = new U.a_2(-619174580, exploreHint, false);
        final CatalogContent2 closeItem = CatalogContent2.closeButton;
        confirmDeleteLambda = new U.a_2(-1368908663, closeItem, false);
        // Only sourceListLambda and emptyListLambda take ScreenContentLambda2 constants; the other
        // seven take CatalogContent2 constants.
        final ScreenContentLambda2 exploreLabel = ScreenContentLambda2.EXPLORE_CATEGORIES_LABEL;
        sourceListLambda = new U.a_2(59506338, exploreLabel, false);
        final ScreenContentLambda2 animeHint = ScreenContentLambda2.ANIME_SEARCH_HINT;
        emptyListLambda = new U.a_2(1987258674, animeHint, false);
        final CatalogContent2 noCategories = CatalogContent2.noCategoriesItem;
        reimportButtonLambda = new U.a_2(-1982201924, noCategories, false);
    }
}
