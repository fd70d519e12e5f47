// Stand-in for the string concatenation that R8 outlined into one helper, under the made-up name
// app.text.StringFormat: the three values' text, one after another.
package app.text;

public final class StringFormat {
    private StringFormat() {
    }

    public static String format(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** text.toLowerCase(locale), with the two null checks R8 outlined with it. */
    public static String toLowerCase(java.util.Locale locale, String localeName, String text, java.util.Locale lowerLocale, String resultName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String result = text.toLowerCase(lowerLocale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, resultName);
        return result;
    }
}
