/*
 * Classifies a stream entry as live, movie or series from its name, category and URL, and extracts
 * a clean title, year, season and episode. parseMedia looks for an episode marker with
 * episodePatterns, derives the URL path and extension, then applies a fixed order of tests and
 * hands off to parseSeries or parseMovie, or builds a LIVE result itself. Each of those paths
 * produces its title with cleanTitle and reads the year with extractYear from the raw name. The
 * precompiled patterns are shared by all methods.
 */
package app.iptv2;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public abstract class TitleParser {

    /**
     * Each pattern captures the season in group 1 and the episode in group 2, for forms like
     * "S02E05", "2x05", "T2 Cap 5" or "Season 2 ... Episode 5". They are tried in list order, and
     * the first match wins.
     */
    public static final List episodePatterns = u3.n_2.E(new P3.l_2[]{
            new P3.l_2("(?i)\\bS(\\d{1,2})\\s*[._ -]?\\s*E(\\d{1,3})\\b"),
            new P3.l_2("(?i)\\b(\\d{1,2})x(\\d{2,3})\\b"),
            new P3.l_2("(?i)\\bT(?:emp(?:orada)?)?\\.?\\s*(\\d{1,2})\\s*[._ -]?\\s*(?:E|Ep|Cap[ií]?tulo|Cap)\\.?\\s*(\\d{1,3})\\b"),
            new P3.l_2("(?i)\\b(?:Temporada|Season)\\s*(\\d{1,2})\\D{0,12}?(?:Cap[ií]tulo|Cap|Episodio|Episode|Ep)\\.?\\s*(\\d{1,3})")
    });

    /**
     * name must be non-null, and url is lower-cased without a null check; category may be null.
     */
    public static final Classified parseMedia(String name, String category, String url) {
        Intrinsics.checkNotNullParameter(name, "name");

        String lowerUrl = url.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerUrl, "toLowerCase(...)");

        String path = P3.o_2.H1(lowerUrl, '?');

        // Holds season, episode and the index where the episode marker starts
        t3.o_2 episode = null;
        Iterator iterator = episodePatterns.iterator();

        while (true) {
            boolean hasNext = iterator.hasNext();

            if (!hasNext) {
                episode = null;
                break;
            }

            P3.l_2 pattern = (P3.l_2) iterator.next();
            P3.i_2 match = pattern.b(name, 0);

            if (match != null) {
                episode = new t3.o_2(
                        Integer.parseInt((String) ((P3.h_2) match.a()).get(1)),
                        Integer.parseInt((String) ((P3.h_2) match.a()).get(2)),
                        match.b().k
                );
                break;
            }
        }

        String extension = P3.o_2.G1(
                P3.o_2.G1(path, '/', path), '.', ""
        );

        int extensionLength = extension.length();
        // Only tails of 1 to 5 characters count as an extension, so a path with no dot, or a long
        // final segment, yields none.
        if (!(1 <= extensionLength && extensionLength < 6)) {
            extension = null;
        }

        boolean isVideo = u3.m_2.T((Iterable) videoExtensions, extension);

        if (category == null) {
            category = "";
        }

        // The tests run in a fixed order, and the first one that passes decides the type. A series
        // path outranks an episode marker in the name, which outranks movie and live paths, the
        // category keywords and the file extension.
        if (P3.o_2.h1(path, "/series/", false)) {
            return parseSeries(episode, name);
        }

        if (episode != null) {
            return parseSeries(episode, name);
        }

        if (P3.o_2.h1(path, "/movie/", false) || P3.o_2.h1(path, "/movies/", false)) {
            return parseMovie(name);
        }

        if (P3.o_2.h1(path, "/live/", false)) {
            return new Classified(ContentType.LIVE, cleanTitle(name), null, null, null);
        }

        // A video file counts as a series only when its category has a series keyword and no movie
        // keyword, so "Series y Películas" is treated as a movie.
        if (isVideo && seriesKeywordPattern.a(category) && !moviePattern.a(category)) {
            return parseSeries(episode, name);
        }

        if (isVideo) {
            return parseMovie(name);
        }

        // A year marks a movie unless the name looks like a channel. For example, "Matrix (1999)"
        // on a ".ts" URL becomes a movie, while "Canal 2020 en vivo" stays live.
        if (extractYear(name) != null && !Pattern.compile("(?i)\\b(24/7|live|en vivo|tv)\\b").matcher(name).find()) {
            return parseMovie(name);
        }

        String title = cleanTitle(name);

        if (P3.o_2.r1(title)) {
            title = name;
        }

        return new Classified(ContentType.LIVE, title, null, null, null);
    }

    /**
     * The year is read from the raw name, because cleanTitle already rewrites parenthesised years.
     */
    public static final Classified parseMovie(String name) {
        return new Classified(
                ContentType.MOVIE,
                P3.o_2.K1(
                        yearBeforeTagPattern.g(
                                trailingYearPattern.g(
                                        cleanTitle(name),
                                        ""
                                ),
                                ""
                        )
                ).toString(),
                extractYear(name),
                null,
                null
        );
    }

    /**
     * episode may be null, which gives season 1 and no episode number. Otherwise field m is the
     * cut position, k is the season and l is the episode.
     */
    public static final Classified parseSeries(t3.o_2 episode, String name) {
        String title = name;

        if (episode != null) {
            Number range = (Number) episode.m;
            title = name.substring(0, range.intValue());

            Intrinsics.checkNotNullExpressionValue(title, "substring(...)");

            // A name such as "S01E02 Dark" has nothing before the marker, so the text from the
            // marker onward is used, with the first episode pattern applied to it.
            if (P3.o_2.r1(title)) {
                title = name.substring(range.intValue());
                Intrinsics.checkNotNullExpressionValue(title, "substring(...)");

                title = ((P3.l_2) episodePatterns.get(0)).g(title, "");
            }
        }

        String cleanTitle = cleanTitle(title);

        if (P3.o_2.r1(cleanTitle)) {
            cleanTitle = cleanTitle(name);
        }

        return new Classified(
                ContentType.SERIES,
                cleanTitle,
                extractYear(name),
                episode != null ? ((Number) episode.k).intValue() : 1,
                episode != null ? (Integer) episode.l : null
        );
    }

    /**
     * The steps run in order: underscores are handled first, then dots between word characters
     * become spaces ("The.Office" to "The Office"), then language prefixes, parenthesised years
     * and quality tags are handled, then any leftover brackets become spaces, then whitespace runs
     * collapse, and finally the listed separator characters are passed to L1.
     */
    public static final String cleanTitle(String name) {
        String title = P3.v_2.a1(name, '_', ' ');

        title = Pattern.compile("(?<=\\w)\\.(?=\\w)")
                .matcher(title)
                .replaceAll(" ");

        Intrinsics.checkNotNullExpressionValue(title, "replaceAll(...)");

        title = languagePrefixPattern.g(title, "");
        title = yearInParensPattern.g(title, " ");
        title = qualityPattern.g(title, " ");

        title = Pattern.compile("[\\[\\]()]")
                .matcher(title)
                .replaceAll(" ");

        Intrinsics.checkNotNullExpressionValue(title, "replaceAll(...)");

        title = Pattern.compile("\\s+")
                .matcher(title)
                .replaceAll(" ");

        Intrinsics.checkNotNullExpressionValue(title, "replaceAll(...)");

        return P3.o_2.L1(
                title,
                ' ',
                '-',
                '\u2013',
                ':',
                '|',
                '.',
                '_'
        );
    }

    /**
     * The patterns are tried from most to least specific, so "Blade Runner 2049 (2017)" gives
     * 2017, not 2049.
     */
    public static final Integer extractYear(String name) {
        P3.i_2 match = yearInParensPattern.b(name, 0);

        if (match == null) {
            match = yearBeforeTagPattern.b(name, 0);
        }

        if (match == null) {
            match = trailingYearPattern.b(name, 0);
        }

        if (match != null) {
            String year = (String) ((P3.h_2) match.a()).get(1);

            if (year != null) {
                return P3.v_2.f1(year);
            }
        }

        return null;
    }

    /**
     * Anchored at the start, it covers forms like "|ES| Title" and "LAT: Title".
     */
    public static final P3.l_2 languagePrefixPattern =
            new P3.l_2("^\\s*(\\|[A-Za-z]{2,3}\\|\\s*|[A-Za-z]{2,3}\\s*[:|]\\s+)");

    public static final P3.l_2 yearInParensPattern =
            new P3.l_2("[\\[(]\\s*((?:19|20)\\d{2})\\s*[\\])]");

    public static final P3.l_2 trailingYearPattern =
            new P3.l_2("[\\s._-]((?:19|20)\\d{2})\\s*$");

    /**
     * The lookahead checks for a following quality tag without consuming it, so the tag is still
     * there for qualityPattern.
     */
    public static final P3.l_2 yearBeforeTagPattern =
            new P3.l_2(
                    "(?i)[\\s._-]((?:19|20)\\d{2})(?=[\\s._-]+(?:2160p|1080p|720p|480p|4k|uhd|fhd|hd|web|blu|dvd|hdrip|x26))",
                    0
            );

    public static final P3.l_2 qualityPattern =
            new P3.l_2(
                    "(?i)[\\[(]?\\b(2160p|1080p|720p|480p|4k|uhd|fhd|hd|sd|web-?dl|webrip|bluray|brrip|hdrip|x264|x265|hevc|h\\.?264|dual|latino|castellano|subtitulado|sub|multi|vose|hdtv)\\b[\\])]?"
            );

    public static final P3.l_2 seriesKeywordPattern =
            new P3.l_2("(?i)\\b(series?|novelas?|telenovelas?|animes?|temporadas?|seasons?|tv ?shows?|doramas?)\\b");

    public static final P3.l_2 moviePattern =
            new P3.l_2("(?i)\\b(movies?|pel[ií]culas?|films?|cine|vod|estrenos?|cinema)\\b");

    /**
     * Compared against the lower-cased URL, so upper-case extensions still match.
     */
    public static final Set videoExtensions =
            u3.B_2.G(
                    new String[]{"mp4", "mkv", "avi", "mov", "m4v", "webm", "wmv", "flv", "mpg", "mpeg"}
            );
}
