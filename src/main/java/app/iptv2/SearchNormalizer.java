/*
 * Turns user input into a lower-cased, accent-free SQL LIKE pattern wrapped in % wildcards.
 */
package app.iptv2;

import java.text.Normalizer;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public abstract class SearchNormalizer {
    /**
     * Matches runs of nonspacing marks. After NFKD decomposition an accented letter becomes a base
     * letter plus such a mark, so removing the marks strips accents.
     */
    public static final P3.l_2 diacriticsPattern = new P3.l_2("\\p{Mn}+");

    // Builds an accent-insensitive LIKE pattern with \, % and _ escaped.
    @NotNull
    public static final String normalize2(@NotNull String str) {
        H3.k_2.e(str, "value");
        String trimmed = P3.o_2.K1(str).toString();
        H3.k_2.e(trimmed, "value");
        String replace = diacriticsPattern.g(Normalizer.normalize(trimmed, Normalizer.Form.NFKD), "");
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps lower-casing independent of the device language. Backslash is escaped
        // before % and _, so the backslashes added for those two are not escaped a second time.
        String pattern = B1.n0_2.q("%", P3.v_2.b1(P3.v_2.b1(P3.v_2.b1(B1.n0_2.s(locale, "ROOT", replace, locale, "toLowerCase(...)"), "\\", "\\\\"), "%", "\\%"), "_", "\\_"), "%");
        return pattern;
    }
}
