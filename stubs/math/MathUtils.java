// Stand-in for kotlin.ranges.RangesKt under the made-up name math.MathUtils; hands on to the real class.
package math;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    /** coerceIn(value, min, max) */
    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
