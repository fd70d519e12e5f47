/*
 * Compiles at class load a pattern for audio, video or application types with subtypes of 1 to 64
 * characters.
 */
package app.ui2;

import java.util.regex.Pattern;

public final class MimeTypePatterns {
   static {
      Pattern pattern = Pattern.compile("(?:audio|video|application)/[A-Za-z0-9.+_-]{1,64}");
      L4.k_2.d(pattern, "compile(...)");
   }
}
