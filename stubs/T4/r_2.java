// Stand-in for kotlin.text.StringsKt under its R8 name T4.r_2; hands on to the real class. R8 dropped
// the arguments that were always the same (padStart's '0', the missing-delimiter value where it is
// the string itself, ignoreCase where it is false) and kept the default masks of indexOf and split.
package T4;

import java.util.List;

import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {
    }

    /** contains(other, ignoreCase) */
    public static boolean z0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(char) */
    public static boolean A0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** indexOf$default(char, startIndex, ignoreCase, mask) */
    public static int H0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** indexOf$default(string, startIndex, ignoreCase, mask) */
    public static int I0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** isBlank */
    public static boolean K0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** padStart(length, '0') */
    public static String O0(String text, int length) {
        return StringsKt.padStart(text, length, '0');
    }

    /** removePrefix */
    public static String Q0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** split$default(delimiters, limit, mask) */
    public static List<String> U0(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** startsWith(char) */
    public static boolean V0(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    /** substringAfter(delimiter, missingDelimiterValue) */
    public static String W0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** substringAfter(delimiter) */
    public static String X0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue) */
    public static String Y0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** substringBefore(delimiter) */
    public static String Z0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** take */
    public static String b1(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** trim */
    public static CharSequence c1(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trim(chars) */
    public static String d1(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    /** trimEnd */
    public static CharSequence e1(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    /** trimEnd(chars) */
    public static String f1(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    /** trimStart(chars) */
    public static String h1(String text, char... chars) {
        return StringsKt.trimStart(text, chars);
    }
}
