// Stand-in for kotlin.ranges.ClosedFloatRange (ClosedFloatingPointRange<Float>) under the made-up name ranges.FloatSpan;
// hands on to the real class.
package ranges;

public final class FloatSpan {
    public final float start;
    public final float end;
    private final kotlin.ranges.ClosedFloatingPointRange<Float> real;

    public FloatSpan(float start, float end) {
        this.start = start;
        this.end = end;
        this.real = kotlin.ranges.RangesKt.rangeTo(start, end);
    }

    /** isEmpty() */
    public boolean isEmpty() {
        return real.isEmpty();
    }

    /** lessThanOrEquals(a, b), on the two values as floats */
    public static boolean lessOrEqual(Object first, Object second) {
        return ((Number) first).floatValue() <= ((Number) second).floatValue();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
