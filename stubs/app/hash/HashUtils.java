// Stand-in for the hash step R8 outlined from generated hashCode methods, under the made-up name app.hash.HashUtils;
// hands on to the real String.hashCode.
package app.hash;

public final class HashUtils {
    private HashUtils() {
    }

    /** Adds the value's hash (0 for null) to the running hash and multiplies by the factor. */
    public static int addHashCode(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
