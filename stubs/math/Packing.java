// Stand-in for the packing helpers R8 outlined from Compose (TextRange(start, end), IntSize(width, height),
// Math.round) under the made-up name math.Packing; the packing is the real classes' (first value in the high 32 bits,
// second in the low 32 bits), whose mangled constructors Java cannot name.
package math;

public final class Packing {
    private Packing() {
    }

    /** TextRange(start, end), packed */
    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** IntSize(width, height), packed */
    public static long packSize(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /** roundToInt() */
    public static int round(float value) {
        return Math.round(value);
    }
}
