// Stand-in for kotlin.text.StringsKt (startsWith) under the made-up name app.text.PrefixUtils; hands on to
// the real class.
package app.text;

import kotlin.text.StringsKt;

public final class PrefixUtils {
    private PrefixUtils() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
