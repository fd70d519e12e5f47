// Stand-in for androidx.compose.ui.unit.TextUnit's packed-long accessors (getType, getValue) under the made-up name
// units.TextUnits; the packing is the real class's (type in the high bits, a float's bits in the low 32 bits), whose
// mangled members Java cannot name.
package units;

public final class TextUnits {
    private TextUnits() {
    }

    /** TextUnit.getRawType: 0x100000000 for sp, 0x200000000 for em */
    public static long type(long unit) {
        return unit & 0xff00000000L;
    }

    /** TextUnit.getValue */
    public static float value(long unit) {
        return Float.intBitsToFloat((int) (unit & 0xffffffffL));
    }
}
