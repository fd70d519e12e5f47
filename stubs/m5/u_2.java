// Stand-in for kotlinx.serialization.json.internal.StringOpsKt under its R8 name m5.u_2; hands on to the real class.
package m5;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class u_2 {
    private u_2() {
    }

    /** printQuoted: appends value as a quoted, escaped JSON string. */
    public static void a(StringBuilder builder, String value) {
        StringOpsKt.printQuoted(builder, value);
    }
}
