// Stand-in for the string concatenation that R8 outlined into one helper, under the made-up name
// app.text.Concat: the three values' text, one after another.
package app.text;

public final class Concat {
    private Concat() {
    }

    public static String join(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
