// Stand-in for androidx.media3.common.util.ParsableByteArray under its R8 name V1.s_2; hands on to the real class.
package V1;

import androidx.media3.common.util.ParsableByteArray;

/** The data (a), position (b) and limit (c) are read as fields; each read runs on a real ParsableByteArray over them. */
public final class s_2 {
    public byte[] a;
    public int b;
    public int c;

    public s_2() {
        a = new byte[0];
    }

    ParsableByteArray real() {
        ParsableByteArray r = new ParsableByteArray(a, c);
        r.setPosition(b);
        return r;
    }

    void take(ParsableByteArray r) {
        a = r.getData();
        b = r.getPosition();
        c = r.limit();
    }

    /** readUnsignedByte */
    public int u() {
        ParsableByteArray r = real();
        int v = r.readUnsignedByte();
        b = r.getPosition();
        return v;
    }

    /** readInt */
    public int h() {
        ParsableByteArray r = real();
        int v = r.readInt();
        b = r.getPosition();
        return v;
    }

    /** skipBytes */
    public void H(int bytes) {
        ParsableByteArray r = real();
        r.skipBytes(bytes);
        b = r.getPosition();
    }

    /** setPosition */
    public void G(int position) {
        ParsableByteArray r = real();
        r.setPosition(position);
        b = r.getPosition();
    }
}
