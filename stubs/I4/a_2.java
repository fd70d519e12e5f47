// Stand-in for kotlin.io.FilesKt (readText, writeText in UTF-8) under its R8 name I4.a_2; hands on to the real class.
package I4;

import java.io.File;
import java.nio.charset.StandardCharsets;

public final class a_2 {
    private a_2() {
    }

    /** readText(file) */
    public static String c0(File file) {
        return kotlin.io.FilesKt.readText(file, StandardCharsets.UTF_8);
    }

    /** writeText(file, text) */
    public static void e0(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, StandardCharsets.UTF_8);
    }
}
