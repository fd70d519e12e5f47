/*
 * Shared tail of generated toString methods: appends the last field value and the closing text.
 */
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
