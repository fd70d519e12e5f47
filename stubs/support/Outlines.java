// Stand-in for the steps R8 outlined from generated hashCode and toString methods, under the made-up name
// support.Outlines; hands on to the real String.hashCode and StringBuilder.
package support;

public final class Outlines {
    private Outlines() {
    }

    /** Adds the value's hash (0 for null) to the running hash and multiplies by the factor. */
    public static int mixHash(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String finishWithInt(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
