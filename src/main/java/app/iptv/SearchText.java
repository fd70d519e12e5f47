/*
 * Converts user text into a LIKE pattern that matches it anywhere. The text passes through
 * T4.r_2.c1, is decomposed with NFKD, has combining marks removed and is lowercased in the root
 * locale; then backslash, % and _ are escaped and the result is wrapped in %.
 */
package app.iptv;

import java.text.Normalizer;
import java.util.Locale;

public abstract class SearchText {
    public static final T4.p_2 diacriticsRegex = new T4.p_2("\\p{Mn}+");

    public static String toContainsLikePattern(String value) {
        L4.k_2.e(value, "value");
        String string = T4.r_2.c1(value).toString();
        L4.k_2.e(string, "value");
        String normalized = Normalizer.normalize(string, Normalizer.Form.NFKD);
        L4.k_2.d(normalized, "normalize(...)");
        String stripped = diacriticsRegex.g(normalized, "");
        Locale locale = Locale.ROOT;
        // Backslash is escaped first so the escapes later added for % and _ are not doubled. For
        // example, Café_1 becomes %cafe\_1%.
        return A.w_2.m("%", T4.y_2.t0(T4.y_2.t0(T4.y_2.t0(U0.l_2.M(locale, "ROOT", stripped, locale, "toLowerCase(...)"), "\\", "\\\\"), "%", "\\%"), "_", "\\_"), "%");
    }
}
