/*
 * Builds fifteen shared U.a_2 wrappers once, when the class is first initialized, and exposes them
 * as static final fields so every reader gets the same instances. The first two wrap lambdas from
 * ScreenContentLambda2 and the other thirteen wrap lambdas from CatalogContent2, each with its own
 * numeric key and false as the third argument.
 */
package app.player;

public abstract class ComposeLambdaCache {
    public static final U.a_2 composableLambda1;
    public static final U.a_2 composableLambda10;
    public static final U.a_2 composableLambda11;
    public static final U.a_2 composableLambda12;
    public static final U.a_2 composableLambda13;
    public static final U.a_2 composableLambda14;
    public static final U.a_2 composableLambda15;
    public static final U.a_2 composableLambda2;
    public static final U.a_2 composableLambda3;
    public static final U.a_2 composableLambda4;
    public static final U.a_2 composableLambda5;
    public static final U.a_2 composableLambda6;
    public static final U.a_2 composableLambda7;
    public static final U.a_2 composableLambda8;
    public static final U.a_2 composableLambda9;

    static {
        // Fields are declared in string order (1, 10, 11 … 15, 2 … 9) but assigned here in numeric
        // order. The pairing of field, key and lambda is fixed only by these lines, so a new
        // wrapper needs both a field and a line here, with a key not already used above.
        composableLambda1 = new U.a_2(-1201064117, ScreenContentLambda2.CATALOG_SEARCH_HINT, false);
        composableLambda2 = new U.a_2(-1413905476, ScreenContentLambda2.ALL_CATEGORIES_LABEL, false);
        composableLambda3 = new U.a_2(715344188, CatalogContent2.loadingCatalogItem, false);
        composableLambda4 = new U.a_2(-1305665717, CatalogContent2.retryButton, false);
        composableLambda5 = new U.a_2(30918423, CatalogContent2.previousButton, false);
        composableLambda6 = new U.a_2(1976324288, CatalogContent2.nextButton, false);
        composableLambda7 = new U.a_2(-780454176, CatalogContent2.backToCatalogButton, false);
        composableLambda8 = new U.a_2(-581275366, CatalogContent2.progressItem, false);
        composableLambda9 = new U.a_2(-960272533, CatalogContent2.retryFilledButton, false);
        composableLambda10 = new U.a_2(227282962, CatalogContent2.unavailableItem, false);
        composableLambda11 = new U.a_2(954634327, CatalogContent2.retryQueryButton, false);
        composableLambda12 = new U.a_2(1145577893, CatalogContent2.refreshEpisodesButton, false);
        composableLambda13 = new U.a_2(622227253, CatalogContent2.viewSeriesButton, false);
        composableLambda14 = new U.a_2(1920929221, CatalogContent2.playButton, false);
        composableLambda15 = new U.a_2(-1776647737, CatalogContent2.viewDetailsButton, false);
    }
}
