// Stand-in for kotlin.text.StringsKt (take, isBlank) under the made-up name app.text.StringUtils; hands on
// to the real class.
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** take */
    public static String truncate(String text, int n) {
        return StringsKt.take(text, n);
    }
}
