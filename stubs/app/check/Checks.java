// Stand-in for kotlin.jvm.internal.Intrinsics under the made-up name app.check.Checks; hands on to the real class.
package app.check;

public final class Checks {
    private Checks() {
    }

    /** checkNotNullParameter */
    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
