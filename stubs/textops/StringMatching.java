// Stand-in for kotlin.text.StringsKt (replace, startsWith) under the made-up name textops.StringMatching; hands on to the
// real class.
package textops;

public final class StringMatching {
    private StringMatching() {
    }

    /** replace(oldValue, newValue, ignoreCase = false) */
    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
