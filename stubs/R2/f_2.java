// Stand-in for androidx.media3.common.util.ParsableBitArray under its R8 name R2.f_2; hands on to the real class.
package R2;

import androidx.media3.common.util.ParsableBitArray;

public final class f_2 {
    public final ParsableBitArray real;

    /** ParsableBitArray(data, limit) */
    public f_2(int limit, byte[] data) {
        real = new ParsableBitArray(data, limit);
    }

    /** setPosition(bits) */
    public void r(int position) {
        real.setPosition(position);
    }

    /** getPosition() */
    public int g() {
        return real.getPosition();
    }

    /** readBits(count) */
    public int i(int count) {
        return real.readBits(count);
    }
}
