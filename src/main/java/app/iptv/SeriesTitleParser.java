/*
 * Pulls one season number out of a title with regular expressions, giving null when none is found
 * or when the title names a range or list of seasons.
 */
package app.iptv;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SeriesTitleParser {
    public static final T4.p_2 SEASON_PATTERN;
    public static final T4.p_2 CONTINUATION_PATTERN;
    public static final List<?> LANGUAGE_TAGS;

    static {
        // Matches temporada, season, t or s, an optional separator from : . _ -, then one to three
        // digits, with no letter or digit on either side; "Serie T2" yields the digits "2".
        T4.p_2 seasonPattern = new T4.p_2("(?i)(?<![\\p{L}\\p{N}])(?:temporada|season|t|s)\\s*[:._-]?\\s*([0-9]{1,3})(?![\\p{L}\\p{N}])");
        SEASON_PATTERN = seasonPattern;
        CONTINUATION_PATTERN = new T4.p_2("(?i)^\\s*(?:[-–—/&]|y\\b|and\\b)\\s*(?:(?:temporadas?|seasons?|t|s)\\s*)?[0-9]");
        // Each x4.i entry is built from a label and a case-insensitive pattern for that language
        // wording.
        LANGUAGE_TAGS = y4.n_2.J(new x4.i[]{new x4.i("Latino", new T4.p_2("(?i)\\blatin[oa]\\b")), new x4.i("España", new T4.p_2("(?i)\\b(?:españa|castellano)\\b")), new x4.i("Subtitulado", new T4.p_2("(?i)\\b(?:subtitulado|subbed)\\b"))});
    }

    public static Integer parseSeasonNumber(String title) {
        L4.k_2.e(title, "title");
        // Only the first 1024 characters are searched for season markers.
        List<?> matches = S4.n_2.r0(T4.p_2.c(SEASON_PATTERN, (title.length() <= 1024 ? title : title.substring(0, 1024))));
        if (!matches.isEmpty()) {
            // A season number followed by another one (a range or list) gives no single season.
            Iterator matchIterator = matches.iterator();
            while (matchIterator.hasNext()) {
                // Example: in "Temporada 1 y 2" the text after the match begins " y 2", which the
                // continuation pattern accepts, so the result is null.
                if (CONTINUATION_PATTERN.a(T4.r_2.b1(title.substring(((T4.m_2) matchIterator.next()).b().m + 1), 60))) {
                    return null;
                }
            }
            ArrayList seasons = new ArrayList();
            Iterator seasonIterator = matches.iterator();
            while (seasonIterator.hasNext()) {
                Integer season = T4.y_2.x0((String) ((T4.j_2) ((T4.m_2) seasonIterator.next()).a()).get(1));
                if (season != null) {
                    seasons.add(season);
                }
            }
            return (Integer) y4.m_2.r0(y4.m_2.Z(seasons));
        }
        return null;
    }
}
