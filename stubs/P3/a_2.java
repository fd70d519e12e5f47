// Stand-in for kotlin.text.Charsets under its R8 name P3.a_2 (the G3 build's name); hands on to the real
// charsets.
package P3;

import java.nio.charset.Charset;

public final class a_2 {
    /** UTF_8 */
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
