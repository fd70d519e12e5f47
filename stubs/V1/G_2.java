// Stand-in for Kotlin string-building statics that R8 merged under the name V1.G_2; hands on to the real classes.
package V1;

public final class G_2 {
    private G_2() {
    }

    /** builder + value + suffix, as a String. */
    public static String P(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** prefix + number. */
    public static String L(String prefix, int value) {
        return prefix + value;
    }

    /** prefix + value. */
    public static String N(String prefix, Object value) {
        return prefix + value;
    }
}
