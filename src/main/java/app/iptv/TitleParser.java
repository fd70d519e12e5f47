/*
 * Sorts a playlist entry into LIVE, MOVIE or SERIES by testing evidence in a fixed order: URL path
 * segments, then a season-episode code in the name, then the file extension with category
 * keywords, and last a year in the name. parseTitle picks the kind and hands off to buildSeries or
 * buildMovie. Both share cleanName, which strips prefixes, tags, bracketed years and punctuation,
 * and extractYear, which reads a year from the untouched name.
 */
package app.iptv;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

/** Classifies a raw playlist entry into a {@link ClassifiedTitle}. */
public abstract class TitleParser {
    /**
     * Tried in list order, and the first match wins. Each pattern captures the season in group 1
     * (one or two digits) and the episode in group 2 (up to three digits), covering 'S01E02',
     * '1x02', 'T1 Cap 5' and 'Season 1 ... Episode 4' forms.
     */
    public static final List SeasonEpisodePatterns = y4.n_2.J(new T4.p_2[]{new T4.p_2("(?i)\\bS(\\d{1,2})\\s*[._ -]?\\s*E(\\d{1,3})\\b"), new T4.p_2("(?i)\\b(\\d{1,2})x(\\d{2,3})\\b"), new T4.p_2("(?i)\\bT(?:emp(?:orada)?)?\\.?\\s*(\\d{1,2})\\s*[._ -]?\\s*(?:E|Ep|Cap[ií]?tulo|Cap)\\.?\\s*(\\d{1,3})\\b"), new T4.p_2("(?i)\\b(?:Temporada|Season)\\s*(\\d{1,2})\\D{0,12}?(?:Cap[ií]tulo|Cap|Episodio|Episode|Ep)\\.?\\s*(\\d{1,3})")});
    public static final T4.p_2 QualityTagPattern = new T4.p_2("(?i)[\\[(]?\\b(2160p|1080p|720p|480p|4k|uhd|fhd|hd|sd|web-?dl|webrip|bluray|brrip|hdrip|x264|x265|hevc|h\\.?264|dual|latino|castellano|subtitulado|sub|multi|vose|hdtv)\\b[\\])]?");
    public static final T4.p_2 LanguagePrefixPattern = new T4.p_2("^\\s*(\\|[A-Za-z]{2,3}\\|\\s*|[A-Za-z]{2,3}\\s*[:|]\\s+)");
    public static final T4.p_2 YearInBracketsPattern = new T4.p_2("[\\[(]\\s*((?:19|20)\\d{2})\\s*[\\])]");
    public static final T4.p_2 YearAtEndPattern = new T4.p_2("[\\s._-]((?:19|20)\\d{2})\\s*$");
    /**
     * Its lookahead demands a release tag after the year, so 'Title 2019 1080p' counts and 'Title
     * 2019 Part 2' does not.
     */
    public static final T4.p_2 YearBeforeTagPattern = new T4.p_2("[\\s._-]((?:19|20)\\d{2})(?=[\\s._-]+(?:2160p|1080p|720p|480p|4k|uhd|fhd|hd|web|blu|dvd|hdrip|x26))", 0);
    public static final T4.p_2 SeriesKeywordPattern = new T4.p_2("(?i)\\b(series?|novelas?|telenovelas?|animes?|temporadas?|seasons?|tv ?shows?|doramas?)\\b");
    public static final T4.p_2 MovieKeywordPattern = new T4.p_2("(?i)\\b(movies?|pel[ií]culas?|films?|cine|vod|estrenos?|cinema)\\b");
    public static final Set VideoExtensions = y4.l_2.X(new String[]{"mp4", "mkv", "avi", "mov", "m4v", "webm", "wmv", "flv", "mpg", "mpeg"});

    /**
     * A null category is read as empty text. Earlier checks win: a '/series/' path makes even a
     * year-tagged name a series, and a season-episode code outranks a '/movie/' path.
     */
    public static final ClassifiedTitle parseTitle(String name, String category, String url) {
        x4.o_2 originRule;
        Intrinsics.checkNotNullParameter(name, "name");
        String lowerCase = url.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Drop the query string before looking at the path
        String path = T4.r_2.Z0(lowerCase, '?');
        Iterable iterable = SeasonEpisodePatterns;
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                originRule = null;
                break;
            }
            Object next = it.next();
            T4.p_2 pattern = (T4.p_2) next;
            T4.m_2 match = pattern.b(name, 0);
            if (match != null) {
                originRule = new x4.o_2(Integer.parseInt((String) ((T4.j_2) match.a()).get(1)), Integer.parseInt((String) ((T4.j_2) match.a()).get(2)), match.b().l);
                break;
            }
        }
        String substringAfterLast = T4.r_2.Y0(T4.r_2.Y0(path, '/', path), '.', "");
        // An empty candidate, or one over five characters, becomes null and cannot equal a
        // VideoExtensions entry; 'mkv' is kept, while the 8-character 'playlist' is not.
        String str = substringAfterLast.length() < 1 || 5 < substringAfterLast.length() ? null : substringAfterLast;
        boolean contains = y4.m_2.Y((Iterable) VideoExtensions, str);
        String str2 = name;
        if (category == null) {
            category = "";
        }
        if (T4.r_2.z0(path, "/series/", false)) {
            return buildSeries(originRule, name);
        }
        if (originRule != null) {
            return buildSeries(originRule, name);
        }
        if (T4.r_2.z0(path, "/movie/", false) || T4.r_2.z0(path, "/movies/", false)) {
            return buildMovie(name);
        }
        if (T4.r_2.z0(path, "/live/", false)) {
            return new ClassifiedTitle(ContentKind.LIVE, cleanName(name), null, null, null);
        }
        // Video files become series only when SeriesKeywordPattern.a accepts the category and
        // MovieKeywordPattern.a rejects it, so a category naming both falls through to the movie
        // branch.
        if (contains && SeriesKeywordPattern.a(category) && !MovieKeywordPattern.a(category)) {
            return buildSeries(originRule, name);
        }
        if (contains) {
            return buildMovie(name);
        }
        // With no path or extension hint, a year marks a movie unless '24/7', 'live', 'en vivo' or
        // 'tv' appears as a whole word; 'Noticias TV 2020' stays live.
        if (extractYear(name) != null) {
            Pattern compile2 = Pattern.compile("(?i)\\b(24/7|live|en vivo|tv)\\b");
            Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
            if (!compile2.matcher(name).find()) {
                return buildMovie(name);
            }
        }
        String cleanName = cleanName(name);
        if (!T4.r_2.K0(cleanName)) {
            str2 = cleanName;
        }
        return new ClassifiedTitle(ContentKind.LIVE, str2, null, null, null);
    }

    /**
     * Trailing years and years before a release tag are removed after cleaning, since cleanName
     * only handles bracketed ones. The year is read from raw, because cleaning erases it.
     */
    public static final ClassifiedTitle buildMovie(String raw) {
        return new ClassifiedTitle(ContentKind.MOVIE, T4.r_2.c1(YearBeforeTagPattern.g(YearAtEndPattern.g(cleanName(raw), ""), "")).toString(), extractYear(raw), null, null);
    }

    /**
     * se must come from matching raw itself, because se.n is used as an index into raw and
     * substring throws past its end. Without se, the season defaults to 1 and the episode is null.
     */
    public static final ClassifiedTitle buildSeries(x4.o_2 se, String raw) {
        String substring;
        String str;
        if (se != null) {
            substring = raw.substring(0, ((Number) se.n).intValue());
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            // When the text before se.n is blank, the text from se.n on is used instead. It is
            // passed through SeasonEpisodePatterns.get(0) alone, so the other code forms stay in
            // it.
            if (T4.r_2.K0(substring)) {
                String substring2 = raw.substring(((Number) se.n).intValue());
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                substring = ((T4.p_2) SeasonEpisodePatterns.get(0)).g(substring2, "");
            }
        } else {
            substring = raw;
        }
        String cleanName = cleanName(substring);
        if (T4.r_2.K0(cleanName)) {
            str = cleanName(raw);
        } else {
            str = cleanName;
        }
        ContentKind contentKind = ContentKind.SERIES;
        Integer extractYear = extractYear(raw);
        return new ClassifiedTitle(contentKind, str, extractYear, se != null ? ((Number) se.l).intValue() : 1, se != null ? (Integer) se.m : null);
    }

    public static final String cleanName(String raw) {
        String replace = T4.y_2.s0(raw, '_', ' ');
        // A dot between two word characters becomes a space, so 'The.Night.Show' reads 'The Night
        // Show'; a dot beside a space is kept.
        Pattern compile = Pattern.compile("(?<=\\w)\\.(?=\\w)");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(replace).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        String replace2 = LanguagePrefixPattern.g(replaceAll, "");
        // The bracket removal below must come after this line, because YearInBracketsPattern needs
        // the brackets to find '(1999)'.
        String replace3 = QualityTagPattern.g(YearInBracketsPattern.g(replace2, " "), " ");
        Pattern compile2 = Pattern.compile("[\\[\\]()]");
        Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
        String replaceAll2 = compile2.matcher(replace3).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(replaceAll2, "replaceAll(...)");
        Pattern compile3 = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(compile3, "compile(...)");
        String replaceAll3 = compile3.matcher(replaceAll2).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(replaceAll3, "replaceAll(...)");
        return T4.r_2.d1(replaceAll3, ' ', '-', (char) 8211, ':', '|', '.', '_');
    }

    /**
     * Priority is bracketed year, then year before a release tag, then year at the end, whatever
     * their positions: 'Title 2001 (1999)' yields 1999. Only years from 1900 to 2099 can match,
     * and the result is null when nothing does.
     */
    public static final Integer extractYear(String raw) {
        T4.m_2 find = YearInBracketsPattern.b(raw, 0);
        if (find == null) {
            find = YearBeforeTagPattern.b(raw, 0);
            if (find == null) {
                find = YearAtEndPattern.b(raw, 0);
            }
        }
        if (find != null) {
            String str = (String) ((T4.j_2) find.a()).get(1);
            if (str != null) {
                return T4.y_2.x0(str);
            }
        }
        return null;
    }
}
