// Stand-in for Guava's Preconditions.checkArgument(boolean, String, long) under the made-up name base.Checks; hands on to the real class.
package base;

import com.google.common.base.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(long value, String template, boolean expression) {
        Preconditions.checkArgument(expression, template, value);
    }
}
