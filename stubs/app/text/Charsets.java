// Stand-in for kotlin.text.Charsets under the made-up name app.text.Charsets; hands on to the real charsets.
package app.text;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset utf8 = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
