/*
 * Shared tails of generated toString methods: each appends the last field value and the closing
 * text to the builder and returns the finished string.
 */
package draw;

public final class IconDrawKt {
    private IconDrawKt() {
    }

    public static String finishWithString(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finishWithLong(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
