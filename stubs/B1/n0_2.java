// Stand-in for library statics that R8 merged under the name B1.n0_2 (the G3 build's name): Kotlin's
// String.lowercase(locale) and Regex(pattern).matches(input) with their null checks, and the hash step of generated
// hashCode methods; hands on to the real classes.
package B1;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class n0_2 {
    private n0_2() {
    }

    /** lowercase(locale): checks the locale expression, lowers text with it and checks the result. */
    public static String s(Locale checked, String checkedName, String text, Locale locale, String resultName) {
        Intrinsics.checkNotNullExpressionValue(checked, checkedName);
        String result = text.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(result, resultName);
        return result;
    }

    /** Regex(pattern).matches(input) */
    public static boolean y(String pattern, String compileName, CharSequence input) {
        Pattern compiled = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(compiled, compileName);
        return compiled.matcher(input).matches();
    }

    /** (hash + s.hashCode()) * factor: one step of a generated hashCode */
    public static int l(int hash, int factor, String s) {
        return (hash + s.hashCode()) * factor;
    }
}
