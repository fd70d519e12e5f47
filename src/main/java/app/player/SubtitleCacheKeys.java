/*
 * Declares six constant U.a_2 values. Each is built from a fixed integer, a CACHE_KEY constant
 * from ScreenContentLambda (or SecondaryContentLambda for the fifth) and false.
 */
package app.player;

public abstract class SubtitleCacheKeys {
    public static final U.a_2 cacheKeyOne = new U.a_2(-1723778677, ScreenContentLambda.CACHE_KEY_ONE, false);
    public static final U.a_2 cacheKeyTwo = new U.a_2(850528631, ScreenContentLambda.CACHE_KEY_TWO, false);
    public static final U.a_2 cacheKeyThree = new U.a_2(-399456634, ScreenContentLambda.CACHE_KEY_THREE, false);
    public static final U.a_2 cacheKeyFour = new U.a_2(-635597295, ScreenContentLambda.CACHE_KEY_FOUR, false);
    public static final U.a_2 cacheKeyFive = new U.a_2(794597026, SecondaryContentLambda.CACHE_KEY_FIVE, false);
    public static final U.a_2 cacheKeySix = new U.a_2(-800682741, ScreenContentLambda.CACHE_KEY_SIX, false);
}
