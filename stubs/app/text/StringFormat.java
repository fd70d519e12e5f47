// Stand-in for the string concatenation that R8 outlined into one helper, under the made-up name
// app.text.StringFormat: the three values' text, one after another.
package app.text;

public final class StringFormat {
    private StringFormat() {
    }

    public static String format(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
