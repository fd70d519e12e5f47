/*
 * An immutable 128-bit identifier held as two longs, with value equality, a hash that folds all
 * 128 bits together, and a 36-character hyphenated text form.
 */
package app.uuid;

import java.io.Serializable;

import app.playback.e_2;

public final class Uuid implements Serializable {

    public final long mostSignificantBits;
    public final long leastSignificantBits;

    public static final Uuid NIL = new Uuid(0L, 0L);

    public Uuid(long j, long j2) {
        this.mostSignificantBits = j;
        this.leastSignificantBits = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        Uuid uuid = (Uuid) obj;
        return this.mostSignificantBits == uuid.mostSignificantBits && this.leastSignificantBits == uuid.leastSignificantBits;
    }

    @Override
    public final int hashCode() {
        // The hash XORs the two halves, then the upper and lower 32 bits. For high bits 1 and low
        // bits 0, the folded value is 1 and the hash is 1.
        long j = this.mostSignificantBits ^ this.leastSignificantBits;
        return ((int) (j >> 32)) ^ ((int) j);
    }

    @Override
    public final String toString() {
        // Byte 45 is the ASCII hyphen, placed at positions 8, 13, 18 and 23. Each e_2.p0 call
        // fills the gap before the next hyphen, and its last argument is half the gap width: 4 for
        // the 8-byte field at 0, 2 for the 4-byte fields at 9, 14 and 19, and 6 for the 12 bytes
        // from 24.
        byte[] bArr = new byte[36];
        long j = this.mostSignificantBits;
        // The first two fields take the high bits shifted down by 32 and by 16, and the third
        // passes them unshifted. The fourth field passes the low bits shifted down by 48, and the
        // last passes them unshifted.
        long j2 = j >>> 32;
        long j3 = j >>> 16;
        long j4 = this.leastSignificantBits;
        e_2.p0(j4, bArr, 24, 6);
        bArr[23] = 45;
        e_2.p0(j4 >>> 48, bArr, 19, 2);
        bArr[18] = 45;
        e_2.p0(j, bArr, 14, 2);
        bArr[13] = 45;
        e_2.p0(j3, bArr, 9, 2);
        bArr[8] = 45;
        e_2.p0(j2, bArr, 0, 4);
        return new String(bArr, P3.a_2.a);
    }
}
