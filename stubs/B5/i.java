// Stand-in for okio.Buffer under its R8 name B5.i; hands on to the real class.
package B5;

public final class i {
    public final okio.Buffer real = new okio.Buffer();

    /** writeByte(b) */
    public i H(int b) {
        real.writeByte(b);
        return this;
    }

    /** writeHexadecimalUnsignedLong(v) */
    public i I(long v) {
        real.writeHexadecimalUnsignedLong(v);
        return this;
    }

    /** readUtf8() */
    public String t() {
        return real.readUtf8();
    }
}
