// Stand-in for kotlin.text.StringsKt (startsWith) under the made-up name text.NumberParserKt; hands on to
// the real class.
package text;

import kotlin.text.StringsKt;

public final class NumberParserKt {
    private NumberParserKt() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
