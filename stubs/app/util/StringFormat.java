// Stand-in for the data-class hashCode step that R8 outlined into one helper, under the made-up name
// app.util.StringFormat: adds the hash of a value (0 for null) to the running hash and multiplies by the factor.
package app.util;

public final class StringFormat {
    private StringFormat() {
    }

    public static int combineHash(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
