// Stand-in for kotlin.text.StringsKt (its JVM part) under its R8 name T4.y_2; hands on to the real class.
// R8 dropped the arguments that were always the same (equals' ignoreCase true, replace's false).
package T4;

import kotlin.text.StringsKt;

public final class y_2 {
    private y_2() {
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean n0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** equals(other, ignoreCase = true) */
    public static boolean o0(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** replace(oldChar, newChar) */
    public static String s0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** replace(oldValue, newValue) */
    public static String t0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(prefix, startIndex, ignoreCase) */
    public static boolean v0(String text, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean w0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull */
    public static Integer x0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull */
    public static Long y0(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
