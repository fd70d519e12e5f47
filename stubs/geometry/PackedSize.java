// Stand-in for androidx.compose.ui.geometry.Size (width, height of a packed value) under the made-up name geometry.PackedSize; reads the value as the real Size does.
package geometry;

public final class PackedSize {
    private PackedSize() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
