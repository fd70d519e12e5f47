// Stand-in for the error helper that kotlin's collections throw through, under the made-up name
// collections.Errors.
package collections;

public final class Errors {
    private Errors() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
