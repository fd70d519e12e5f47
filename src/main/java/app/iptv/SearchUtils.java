/*
 * Normalizes and matches search text, and turns channels, library titles and catalog records into
 * SearchItems. Text goes through expandAbbreviations and then normalizeText (together,
 * normalizeTitle). Every comparison of query tokens, group tags and scores is made on that
 * normalized form, so both sides are folded the same way. buildSearchResults filters candidates by
 * catalog filter, adult and blocked groups, kids policy and query. dedupeAndSort and matchScore
 * serve ordering, and all calls share the patterns compiled once in the static block.
 */
package app.iptv;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class SearchUtils {
    public static final T4.p_2 WHITESPACE;
    public static final T4.p_2 NON_ALPHANUMERIC;
    public static final T4.p_2 ANIME_PATTERN;
    public static final T4.p_2 NOVELA_PATTERN;

    public static final T4.p_2 TOKYO_REVENGERS_PATTERN;

    public static final T4.p_2 DRAGON_BALL_PATTERN;

    public static final T4.p_2 DRAGONBALL_PATTERN;

    public static final T4.p_2 DBZ_PATTERN;
    /**
     * Matches runs of combining marks, which NFKD decomposition splits off accented letters, so
     * removing them leaves only the base letters.
     */
    public static final T4.p_2 DIACRITICS = new T4.p_2("\\p{Mn}+");

    /**
     * Decides by the filter's ordinal: 0 accepts everything, 1 to 3 require the kinds channel,
     * movie and series_or_season, 4 needs a movie or series whose groups carry an anime tag, and 5
     * needs a series with a novela tag; any other ordinal throws.
     */
    public static final boolean matchesFilter(ObservedRecord record, CatalogFilter filter) {
        L4.k_2.e(record, "record");
        L4.k_2.e(filter, "filter");
        String entityKind = record.entityKind;
        switch (filter.ordinal()) {
            case 0: {
                return true;
            }
            case 1: {
                return entityKind.equals("channel");
            }
            case 2: {
                return entityKind.equals("movie");
            }
            case 3: {
                return entityKind.equals("series_or_season");
            }
            case 4: {
                return y4.l_2.X(new String[]{"movie", "series_or_season"}).contains(entityKind)
                        && hasAnimeGroup(record.groups);
            }
            case 5: {
                return entityKind.equals("series_or_season") && hasNovelaGroup(record.groups);
            }
            default: {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * True when any group, after normalizeTitle, contains anime or animes as a standalone word.
     * For example "Animé Japonés" normalizes to "anime japones" and matches, while "animex" does
     * not, because a letter follows. Every element must be a String.
     */
    public static final boolean hasAnimeGroup(List groups) {
        L4.k_2.e(groups, "groups");
        if (groups.isEmpty()) {
            return false;
        }
        for (Object group : groups) {
            if (ANIME_PATTERN.a(normalizeTitle((String) group))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan with the novela pattern, which accepts novela, novelas, telenovela and telenovelas
     * as whole words: "Telenovelas Turcas" matches, "novelasx" does not.
     */
    public static final boolean hasNovelaGroup(List groups) {
        L4.k_2.e(groups, "groups");
        if (groups.isEmpty()) {
            return false;
        }
        for (Object group : groups) {
            if (NOVELA_PATTERN.a(normalizeTitle((String) group))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Empty input is returned unchanged. The loop only searches for the first character at or
     * above 0x80. If one exists, the whole string goes through the Unicode path and the method
     * returns from inside the loop; otherwise control falls through to the cheaper ASCII path.
     */
    public static final String normalizeText(String value) {
        if (value.length() == 0) {
            return value;
        }
        for (int index = 0; index < value.length(); index++) {
            if (value.charAt(index) < '\u0080') {
                continue;
            }
            // Non-ASCII input: strip diacritics, lowercase and collapse whitespace
            String decomposed = Normalizer.normalize(value, Normalizer.Form.NFKD);
            L4.k_2.d(decomposed, "normalize(...)");
            // NFKD turns "Película" into "Pelicula" plus a separate combining accent, which this
            // replacement drops, giving "pelicula" after lowercasing.
            String withoutMarks = DIACRITICS.g(decomposed, "");
            // Lowercasing with the root locale keeps results independent of the device language.
            Locale locale = Locale.ROOT;
            L4.k_2.d(locale, "ROOT");
            String lowered = withoutMarks.toLowerCase(locale);
            L4.k_2.d(lowered, "toLowerCase(...)");
            String trimmed = T4.r_2.c1(lowered).toString();
            // Collapsing comes after trimming, so no leading or trailing space can survive.
            return WHITESPACE.g(trimmed, " ");
        }

        // ASCII-only input: lowercase and collapse whitespace runs into single spaces
        StringBuilder builder = new StringBuilder(value.length());
        String trimmed = T4.r_2.c1(value).toString();
        // pendingSpace records a gap seen after text has started, and the space is emitted only
        // when another visible character follows. So leading gaps (builder still empty) and
        // trailing ones never produce a space: "Hello \t World" becomes "hello world".
        boolean pendingSpace = false;
        for (int index = 0; index < trimmed.length(); index++) {
            char current = trimmed.charAt(index);
            // Space and control characters 9 to 13 (tab, line feed, vertical tab, form feed,
            // carriage return) count as whitespace; every other character is kept.
            if (current != ' ' && (current < 9 || current >= 14)) {
                if (pendingSpace) {
                    builder.append(' ');
                }
                // Only A to Z ('[' is the character after 'Z') are shifted by 32 to lowercase;
                // other ASCII characters pass unchanged.
                if ('A' <= current && current < '[') {
                    current = (char) (current + 32);
                }
                builder.append(current);
                pendingSpace = false;
            } else if (builder.length() > 0) {
                pendingSpace = true;
            }
        }
        String result = builder.toString();
        L4.k_2.d(result, "toString(...)");
        return result;
    }

    /**
     * Returns unsorted results: channels first, only for the ALL or LIVE filters, then library
     * movies followed by series. A candidate is dropped if its name or any group is adult, if its
     * groups hit the profile's blocked set, if kids mode is on and it is not kids-safe, or if the
     * query does not match.
     */
    public static final ArrayList buildSearchResults(List channels, LibraryData library, String query, CatalogFilter filter, ObservedPolicy policy) {
        L4.k_2.e(channels, "channels");
        L4.k_2.e(library, "library");
        L4.k_2.e(query, "query");
        L4.k_2.e(filter, "filter");
        L4.k_2.e(policy, "policy");
        ArrayList results = new ArrayList<>();
        boolean includeChannels = y4.l_2.X(new CatalogFilter[]{CatalogFilter.ALL, CatalogFilter.LIVE}).contains(filter);
        boolean kids = policy.kids;
        Set blocked = policy.blocked;
        if (includeChannels) {
            // The given channels and the library's channels are combined and deduplicated by id,
            // keeping the first occurrence, so an id present in both yields a single result.
            List allChannels = y4.m_2.n0(channels, library.channels);
            HashSet seenIds = new HashSet<>();
            ArrayList uniqueChannels = new ArrayList<>();
            for (Object candidate : allChannels) {
                if (seenIds.add(((Channel) candidate).id)) {
                    uniqueChannels.add(candidate);
                }
            }

            channelLoop:
            for (Object entry : uniqueChannels) {
                Channel channel = (Channel) entry;
                List groups = channel.groups;
                // One adult group rejects the whole channel; the labeled continue moves on to the
                // next channel rather than the next group.
                for (Object group : groups) {
                    if (ContentFilter.isAdultGroups((String) group)) {
                        continue channelLoop;
                    }
                }
                String name = channel.name;
                // The query is matched against the name plus all groups joined by spaces, so a
                // query word may come from a group name instead of the channel name.
                if (!ContentFilter.isAdultGroups(name)
                        && !ContentFilter.isBlocked(groups, blocked)
                        && (!kids || ContentFilter.isKidsChannel(channel))
                        && matchesQuery(name, y4.m_2.j0(channel.groups, " ", null, null, null, 62), query)) {
                    // Channels without a source belong to the open channel list
                    String sourceLabel = T4.r_2.K0(channel.sourceId) ? "Canales abiertos" : "Mis fuentes";
                    // The first group, or null when the channel has none, becomes the item's group
                    // text.
                    String firstGroup = (String) y4.m_2.f0(groups);
                    results.add(new SearchItem("channel:" + channel.id, channel.name, "Canal", channel.logo,
                            sourceLabel, null, firstGroup, null, null, channel, 416));
                }
            }
        }

        for (Object entry : y4.m_2.n0(library.movies, library.series)) {
            Title title = (Title) entry;
            // A title has a single group string; wrapping it as a list lets it share the adult,
            // blocked and anime checks with channels.
            List groups = y4.n_2.K(title.genre);
            String group = title.genre;
            String type = title.type;
            boolean included;
            // Same ordinal mapping as matchesFilter, but on the title's type: ordinal 1 excludes
            // every title, 2 keeps anything whose type is not series, 4 keeps anime groups of
            // either type, and 5 needs a series with a novela group.
            switch (filter.ordinal()) {
                case 0: {
                    included = true;
                    break;
                }
                case 1: {
                    included = false;
                    break;
                }
                case 2: {
                    included = !L4.k_2.a(type, "series");
                    break;
                }
                case 3: {
                    included = L4.k_2.a(type, "series");
                    break;
                }
                case 4: {
                    included = hasAnimeGroup(y4.n_2.K(group));
                    break;
                }
                case 5: {
                    included = L4.k_2.a(type, "series") && hasNovelaGroup(y4.n_2.K(group));
                    break;
                }
                default: {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            }

            if (included) {
                boolean adult = false;
                for (Object groupName : groups) {
                    if (ContentFilter.isAdultGroups((String) groupName)) {
                        adult = true;
                        break;
                    }
                }
                if (!adult) {
                    String name = title.name;
                    if (!ContentFilter.isAdultGroups(name)
                            && !ContentFilter.isBlocked(groups, blocked)
                            && (!kids || ContentFilter.isKidsItem(title))
                            && matchesQuery(name, group, query)) {
                        // The anime check takes precedence over type, so an anime series is
                        // labeled Anime rather than Serie.
                        String typeLabel = hasAnimeGroup(groups) ? "Anime" : L4.k_2.a(type, "series") ? "Serie" : "Película";
                        results.add(new SearchItem("title:" + title.id, title.name, typeLabel, title.poster,
                                "Mis fuentes", title.year, title.genre, null, title, null, 640));
                    }
                }
            }
        }

        return results;
    }

    /**
     * Splits the normalized query on spaces, drops empty pieces, and requires every remaining
     * token to occur somewhere in the normalized name plus subtitle, in any order or position. A
     * blank query has no tokens and matches everything. Example: query "News 24" against name "24
     * Hour News" gives tokens "news" and "24", both found in "24 hour news". Partial words also
     * count, so "art" matches "party".
     */
    public static final boolean matchesQuery(String name, String subtitle, String query) {
        L4.k_2.e(name, "name");
        L4.k_2.e(query, "query");
        String normalizedQuery = SearchUtils.normalizeTitle(query);
        ArrayList tokens = new ArrayList<>();
        for (Object token : T4.r_2.U0(normalizedQuery, new char[]{' '}, 0, 6)) {
            if (((String) token).length() > 0) {
                tokens.add(token);
            }
        }

        if (tokens.isEmpty()) {
            return true;
        }

        // A null subtitle becomes an empty string; the trailing space this leaves is removed when
        // normalization trims.
        String haystack = SearchUtils.normalizeTitle(name + " " + (subtitle == null ? "" : subtitle));
        for (Object token : tokens) {
            if (!T4.r_2.z0(haystack, (CharSequence) token, false)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Abbreviations are expanded before case and accents are folded; the expansion patterns use
     * (?i), so they work on the raw casing.
     */
    public static final String normalizeTitle(String value) {
        L4.k_2.e(value, "value");
        return SearchUtils.normalizeText(SearchUtils.expandAbbreviations(value));
    }

    /**
     * Maps a catalog record to a SearchItem with a Spanish type label: Episodio, Canal, Anime for
     * movies or series with an anime group, Novela for non-anime series with a novela group, Serie
     * or Película otherwise, and Video for any other kind.
     */
    public static final SearchItem toCatalogItem(ObservedRecord record) {
        L4.k_2.e(record, "record");
        String key = "catalog:" + record.id;
        String entityKind = record.entityKind;
        // The initial Anime label survives only when the movie or series branch breaks out on its
        // anime check.
        String typeLabel = "Anime";
        List groups = record.groups;
        // Each case tests the string hash and then confirms with equals, because different strings
        // can share a hash; a failed confirmation falls back to Video.
        switch (entityKind.hashCode()) {
            case -1544438277: {
                typeLabel = entityKind.equals("episode") ? "Episodio" : "Video";
                break;
            }
            case -1157032713: {
                if (!entityKind.equals("series_or_season")) {
                    typeLabel = "Video";
                    break;
                }
                if (SearchUtils.hasAnimeGroup(groups)) {
                    break;
                }
                typeLabel = SearchUtils.hasNovelaGroup(groups) ? "Novela" : "Serie";
                break;
            }
            case 104087344: {
                if (!entityKind.equals("movie")) {
                    typeLabel = "Video";
                    break;
                }
                if (SearchUtils.hasAnimeGroup(groups)) {
                    break;
                }
                typeLabel = "Película";
                break;
            }
            case 738950403: {
                typeLabel = entityKind.equals("channel") ? "Canal" : "Video";
                break;
            }
            default: {
                typeLabel = "Video";
                break;
            }
        }

        return new SearchItem(key, record.name, typeLabel, record.posterUrl, "Catálogo", record.year, record.alias,
                record, null, null, 768);
    }

    /**
     * Trims the value and rewrites spelling variants of a few particular titles into one canonical
     * form, so a query and a title written differently still match. Each rewrite is guarded by a
     * substring check so its regex runs only when it could match. The patterns' letter/digit
     * lookarounds stop matches inside longer words.
     */
    public static final String expandAbbreviations(String value) {
        L4.k_2.e(value, "value");
        String v1 = T4.r_2.c1(value).toString();
        if (T4.r_2.I0(v1, "tok", 0, true, 2) >= 0) {
            v1 = SearchUtils.TOKYO_REVENGERS_PATTERN.f(v1, new SearchLambda(5));
        }

        if (T4.r_2.I0(v1, "dragon", 0, true, 2) >= 0) {
            // The spaced form followed by a suffix is rewritten first through the lambda. Then the
            // joined single-word spelling is replaced by the two-word form, so both spellings end
            // up identical.
            String expanded = SearchUtils.DRAGON_BALL_PATTERN.f(v1, new SearchLambda(6));
            v1 = SearchUtils.DRAGONBALL_PATTERN.g(expanded, "Dragon Ball");
        }

        if (T4.r_2.I0(v1, "dbz", 0, true, 2) >= 0) {
            // The three-letter abbreviation is replaced by the full three-word title as a whole
            // word only.
            v1 = SearchUtils.DBZ_PATTERN.g(v1, "Dragon Ball Z");
        }

        return v1;
    }

    /**
     * Keeps the first item for each key, in input order, then sorts the survivors with a
     * comparator built from a query-aware lambda and two further lambdas. The input list itself is
     * only read.
     */
    public static final List dedupeAndSort(String query, ArrayList input) {
        L4.k_2.e(query, "query");
        HashSet seenKeys = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        for (Object item : input) {
            if (seenKeys.add(((SearchItem) item).key)) {
                unique.add(item);
            }
        }

        return y4.m_2.t0(unique, a.a_2.p(new FilterPredicate(query, 1), new SearchLambda(7), new SearchLambda(8)));
    }

    /**
     * Ranks how well a name matches a query, lower being better, after normalizing both; a blank
     * query scores 3.
     */
    public static final int matchScore(String name, String query) {
        L4.k_2.e(name, "name");
        L4.k_2.e(query, "query");
        String normalizedName = SearchUtils.normalizeTitle(name);
        String normalizedQuery = SearchUtils.normalizeTitle(query);
        if (T4.r_2.K0(normalizedQuery)) {
            return 3;
        }
        // Lower is better: exact, prefix, whole word, other
        if (normalizedName.equals(normalizedQuery)) {
            return 0;
        }
        // Prefix test on the normalized strings; for example "star" against "stargate" scores 1.
        if (T4.y_2.w0(normalizedName, normalizedQuery, false)) {
            return 1;
        }
        // The name is split on runs of non-letter, non-digit characters, and the query must equal
        // one piece. Name "The Office" with query "office" gives pieces "the" and "office", so it
        // scores 2. A multi-word query can only score 0, 1 or 3, since no piece contains a space.
        return SearchUtils.NON_ALPHANUMERIC.h(normalizedName).contains(normalizedQuery) ? 2 : 3;
    }

    static {
        // Patterns are compiled once at class load and shared by every call. The anime and novela
        // patterns use [^a-z0-9] boundaries, so they rely on the lowercased input produced by
        // normalizeTitle.
        WHITESPACE = new T4.p_2("\\s+");
        NON_ALPHANUMERIC = new T4.p_2("[^\\p{L}\\p{N}]+");
        ANIME_PATTERN = new T4.p_2("(^|[^a-z0-9])animes?([^a-z0-9]|$)");
        NOVELA_PATTERN = new T4.p_2("(^|[^a-z0-9])(tele)?novelas?([^a-z0-9]|$)");
        // The title patterns carry (?i) and letter/digit lookarounds, so they match regardless of
        // case and only as whole words.
        TOKYO_REVENGERS_PATTERN = new T4.p_2("(?i)(?<![\\p{L}\\p{N}])(?:tokio|tokyo)\\s*(revengers?|ghoul)(?![\\p{L}\\p{N}])");
        DRAGON_BALL_PATTERN = new T4.p_2("(?i)(?<![\\p{L}\\p{N}])dragon\\s*ball\\s*(z|gt|super|daima|kai)(?![\\p{L}\\p{N}])");
        DRAGONBALL_PATTERN = new T4.p_2("(?i)(?<![\\p{L}\\p{N}])dragonball(?![\\p{L}\\p{N}])");
        DBZ_PATTERN = new T4.p_2("(?i)(?<![\\p{L}\\p{N}])dbz(?![\\p{L}\\p{N}])");
    }
}
