// Stand-in for androidx.compose.ui.text.TextRange's packed-long accessors (getStart, getEnd, getLength) and
// TextRange.Zero's packing under the made-up name text.TextRanges; the packing is the real class's (start in the high
// 32 bits, end in the low 32 bits), whose mangled members Java cannot name.
package text;

public final class TextRanges {
    /** The unused constant R8 left where TextRange.Zero was read. */
    public static final int zero = 0;

    private TextRanges() {
    }

    /** TextRange.getStart */
    public static int start(long range) {
        return (int) (range >> 32);
    }

    /** TextRange.getEnd */
    public static int end(long range) {
        return (int) (range & 0xffffffffL);
    }

    /** TextRange.getLength: max - min */
    public static int length(long range) {
        return Math.abs(end(range) - start(range));
    }
}
