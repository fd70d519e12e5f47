// Stand-in for kotlin.text.StringsKt (contains, split, trim) under the made-up name textops.StringSplitting; hands on
// to the real class.
package textops;

import java.util.List;

public final class StringSplitting {
    private StringSplitting() {
    }

    /** contains(other, ignoreCase) */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** split(delimiters, ignoreCase = false, limit) with its default mask */
    public static List split(CharSequence text, char[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, limit);
    }

    /** trim() */
    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }
}
