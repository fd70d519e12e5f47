// Stand-in for okhttp3.internal.Util under its R8 name p5.c_2; hands on to the real class.
package p5;

public final class c_2 {
    /** EMPTY_BYTE_ARRAY */
    public static final byte[] a_3 = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;

    private c_2() {
    }

    /** parseHexDigit(char) */
    public static int r(char c) {
        return okhttp3.internal.Util.parseHexDigit(c);
    }

    /** closeQuietly(Closeable) */
    public static void d(java.io.Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
