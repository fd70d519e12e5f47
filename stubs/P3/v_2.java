// Stand-in for kotlin.text.StringsKt (its JVM part) under its R8 name P3.v_2 (the G3 build's name); hands
// on to the real class. R8 dropped equals' ignoreCase, which is always true.
package P3;

import kotlin.text.StringsKt;

public final class v_2 {
    private v_2() {
    }

    /** equals(other, ignoreCase = true) */
    public static boolean W0(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean e1(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull */
    public static Integer f1(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean V0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** replace(oldChar, newChar) */
    public static String a1(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** toLongOrNull */
    public static Long g1(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
