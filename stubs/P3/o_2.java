// Stand-in for kotlin.text.StringsKt under its R8 name P3.o_2 (the G3 build's name); hands on to the real
// class. split keeps its default mask (bit 4: limit left at 0).
package P3;

import java.util.List;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {
    }

    /** isBlank */
    public static boolean r1(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** split$default(delimiters, limit, mask) */
    public static List<String> C1(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** take */
    public static String J1(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** trim */
    public static CharSequence K1(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trimEnd(chars) */
    public static String N1(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    /** contains(char) */
    public static boolean i1(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** substringBefore(delimiter) */
    public static String H1(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** trimEnd */
    public static CharSequence M1(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue) */
    public static String G1(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }
}
