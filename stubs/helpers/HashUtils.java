// Stand-in for two helpers R8 outlined from library code under the made-up name helpers.HashUtils: the Composer's
// end-then-startReplaceGroup-then-rememberedValue step and a string concatenation; hands on to the real Composer.
package helpers;

public final class HashUtils {
    private HashUtils() {
    }

    /** end(isNode), startReplaceGroup(key), then rememberedValue() */
    public static Object restartReplaceGroup(int key, P.p_2 composer, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** prefix + value + suffix */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value + suffix */
    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
