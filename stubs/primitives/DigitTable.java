// Stand-in for Guava's Longs.AsciiDigits table under the made-up name primitives.DigitTable: the digit value of each ASCII char (0-9, a-z and A-Z as 10-35), -1 otherwise.
package primitives;

public final class DigitTable {
    public static final byte[] digits = new byte[128];

    static {
        for (int c = 0; c < 128; c++) {
            digits[c] = (byte) Character.digit(c, 36);
        }
    }

    private DigitTable() {
    }
}
