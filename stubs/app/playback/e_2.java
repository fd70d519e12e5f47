// Stand-in for kotlin.uuid's formatBytesInto (internal in kotlin.uuid) under its R8 name app.playback.e_2; hands
// on to the real UuidKt.formatBytesInto.
package app.playback;

import kotlin.uuid.UuidKt;

public final class e_2 {
    private e_2() {
    }

    /** Writes the low count bytes of value into dst at offset as lowercase hex, two digits a byte. */
    public static void p0(long value, byte[] dst, int offset, int count) {
        UuidKt.formatBytesInto(value, dst, offset, 8 - count, 8);
    }
}
