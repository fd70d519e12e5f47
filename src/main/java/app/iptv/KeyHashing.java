/*
 * Holds an attribute-matching regex and digestKey, which turns a list of strings into a short,
 * repeatable hex key.
 */
package app.iptv;

import java.security.MessageDigest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class KeyHashing
{
    public static final Regex ATTRIBUTE_PATTERN;
    
    static {
        // Group 1 is an attribute name made of word characters and hyphens. Group 2 is its value
        // between double quotes, which may be empty but cannot contain a quote.
        ATTRIBUTE_PATTERN = new Regex("([\\w-]+)=\"([^\"]*)\"");
    }
    
    // Joins the values with "|" and returns the first 8 bytes of their SHA-1 as hex
    public static final String digestKey(final String... array) {
        try {
            final MessageDigest instance = MessageDigest.getInstance("SHA-1");
            final StringBuilder sb = new StringBuilder();
            sb.append((CharSequence)"");
            final int length = array.length;
            int n = 0;
            for (int i = 0; i < length; ++i) {
                if (++n > 1) {
                    sb.append((CharSequence)"|");
                }
                StringsKt.appendElement(sb, array[i], null);
            }
            sb.append((CharSequence)"");
            // The joined text is hashed as UTF-8, so the same values always give the same key on
            // any device.
            final byte[] bytes = sb.toString().getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            final byte[] digest = instance.digest(bytes);
            // Each of the first 8 digest bytes becomes two lowercase hex digits, high nibble
            // first, giving 16 characters; for example, byte 0xA3 becomes "a3".
            final char[] array2 = new char[16];
            for (int j = 0; j < 8; ++j) {
                final byte b = digest[j];
                array2[j * 2] = "0123456789abcdef".charAt((b & 0xFF) >>> 4);
                array2[j * 2 + 1] = "0123456789abcdef".charAt(b & 0xF);
            }
            return new String(array2);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any failure unchanged and unwrapped, such as a missing SHA-1
            // provider.
            throw sneakyThrow(thrown);
        }
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
