// Stand-in for the string-building tail that R8 outlined from generated toString methods, under the made-up name
// app.strings.IconDrawKt: appends the last field value and the closing text; hands on to the real StringBuilder.
package app.strings;

public final class IconDrawKt {
    private IconDrawKt() {
    }

    public static String finish(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
