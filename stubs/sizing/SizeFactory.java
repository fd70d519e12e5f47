// Stand-in for androidx.compose.ui.geometry.SizeKt.Size(width, height) under the made-up name sizing.SizeFactory; packs the two floats as the real Size does.
package sizing;

public final class SizeFactory {
    private SizeFactory() {
    }

    /** Size(width, height).packedValue */
    public static long of(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
