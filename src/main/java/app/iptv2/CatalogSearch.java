package app.iptv2;

import app.ui.MappingFunction;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class CatalogSearch {
    public static final P3.l_2 DIACRITICS;
    public static final P3.l_2 WHITESPACE;
    public static final P3.l_2 NON_ALPHANUMERIC;
    public static final P3.l_2 ANIME_PATTERN;
    public static final P3.l_2 NOVELA_PATTERN;
    public static final P3.l_2 TOKYO_PATTERN;
    public static final P3.l_2 DRAGON_BALL_PATTERN;
    public static final P3.l_2 DRAGONBALL_PATTERN;
    public static final P3.l_2 DBZ_PATTERN;

    public CatalogSearch() {
    }

    public static final boolean matchesFilter(ObservedRecord observedRecord, ChannelFilter channelFilter) {
        H3.k_2.e(observedRecord, "record");
        H3.k_2.e(channelFilter, "filter");

        switch (channelFilter.ordinal()) {
            case 0:
                return true;
            case 1:
                return observedRecord.type.equals("channel");
            case 2:
                return observedRecord.type.equals("movie");
            case 3:
                return observedRecord.type.equals("series_or_season");
            case 4:
                String recordType = observedRecord.type;
                return u3.B_2.G(new String[]{"movie", "series_or_season"}).contains(recordType) && hasAnimeGroup(observedRecord.groups);
            case 5:
                return observedRecord.type.equals("series_or_season") && hasNovelaGroup(observedRecord.groups);
            default:
                throw new B1.O_2(0);
        }
    }

    public static final boolean hasAnimeGroup(List<String> list) {
        H3.k_2.e(list, "groups");
        if (!list.isEmpty()) {
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                if (ANIME_PATTERN.a(normalizeTitle(it.next()))) {
                    return true;
                }
            }
        }

        return false;
    }

    public static final boolean hasNovelaGroup(List<String> list) {
        H3.k_2.e(list, "groups");
        if (!list.isEmpty()) {
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                if (NOVELA_PATTERN.a(normalizeTitle(it.next()))) {
                    return true;
                }
            }
        }

        return false;
    }

    public static final String normalizeText(String str) {
        if (str.length() == 0) {
            return str;
        }

        int i = 0;
        while (true) {
            if (i >= str.length()) {
                // ASCII-only input: trim, collapse whitespace runs to one space and lower-case A-Z
                StringBuilder sb = new StringBuilder(str.length());
                String trimmed = P3.o_2.K1(str).toString();
                int index = 0;
                boolean pendingSpace = false;
                while (index < trimmed.length()) {
                    char ch = trimmed.charAt(index);
                    index++;

                    if (ch == ' ' || ('\t' <= ch && ch < '\u000e')) {
                        if (sb.length() > 0) {
                            pendingSpace = true;
                        }
                    } else {
                        if (pendingSpace) {
                            sb.append(' ');
                        }

                        if ('A' <= ch && ch < '[') {
                            pendingSpace = false;
                            ch += ' ';
                        } else {
                            pendingSpace = false;
                        }

                        sb.append(ch);
                    }
                }

                String string = sb.toString();
                H3.k_2.d(string, "toString(...)");
                return string;
            }

            if (str.charAt(i) >= 128) {
                break;
            }

            i++;
        }

        String normalized = Normalizer.normalize(str, Normalizer.Form.NFKD);
        H3.k_2.d(normalized, "normalize(...)");
        Locale locale = Locale.ROOT;
        H3.k_2.d(locale, "ROOT");
        String lowerCase = DIACRITICS.g(normalized, "").toLowerCase(locale);
        H3.k_2.d(lowerCase, "toLowerCase(...)");
        return WHITESPACE.g(P3.o_2.K1(lowerCase).toString(), " ");
    }

    public static final ArrayList<SearchItem> searchResults(List<Channel> channels, LibraryData libraryData, String query, ChannelFilter channelFilter, ObservedPolicy observedPolicy) {
        H3.k_2.e(channels, "channels");
        H3.k_2.e(libraryData, "library");
        H3.k_2.e(query, "query");
        H3.k_2.e(channelFilter, "filter");
        H3.k_2.e(observedPolicy, "policy");
        ArrayList arrayList = new ArrayList();
        boolean includeChannels = u3.B_2.G(new ChannelFilter[]{ChannelFilter.ALL, ChannelFilter.LIVE}).contains(channelFilter);
        boolean kidsOnly = observedPolicy.kids;
        Set<String> blocked = observedPolicy.blockedIds;

        if (includeChannels) {
            ArrayList allChannels = u3.m_2.h0(channels, libraryData.channels);
            Iterator it = allChannels.iterator();

            HashSet hashSet = new HashSet();
            ArrayList uniqueChannels = new ArrayList();

            while (it.hasNext()) {
                Object next = it.next();

                if (hashSet.add(((Channel) next).id)) {
                    uniqueChannels.add(next);
                }
            }

            channelLoop:
            for (Channel channel : (List<Channel>) uniqueChannels) {
                List<String> channelGroups = channel.groups;
                P3.l_2 kidsRegex = ContentFilter.kidsRegex;
                if ((!(channelGroups instanceof Collection) || !channelGroups.isEmpty())) {
                    Iterator it2 = channelGroups.iterator();

                    while (it2.hasNext()) {
                        if (ContentFilter.hasAdultTag((String) it2.next())) {
                            continue channelLoop;
                        }
                    }
                }

                P3.l_2 kidsRegex2 = ContentFilter.kidsRegex;
                String channelName = channel.name;
                if (!ContentFilter.hasAdultTag(channelName)) {
                    List<String> groups = channel.groups;
                    if (!ContentFilter.isGroupBlocked(groups, blocked)
                            && (!kidsOnly || ContentFilter.isKidsItem(channel))
                            && matchesQuery(channelName, u3.m_2.d0(channel.groups, " ", null, null, null, 62), query)) {
                        String key = "channel:" + channel.id;
                        String origin = P3.o_2.r1(channel.sourceId) ? "Canales abiertos" : "Mis fuentes";
                        String firstGroup = (String) u3.m_2.Z(groups);
                        String name = channel.name;
                        String logo = channel.logo;
                        arrayList.add(new SearchItem(key, name, "Canal", logo, origin, null, firstGroup, null, null, channel, 416));
                    }
                }
            }
        }

        for (Title title : (ArrayList<Title>) u3.m_2.h0(libraryData.movies, libraryData.series)) {
            List<String> genres = u3.n_2.G(title.genre);
            boolean matches;
            switch (channelFilter.ordinal()) {
                case 0:
                    matches = true;
                    break;
                case 1:
                    matches = false;
                    break;
                case 2:
                    matches = !H3.k_2.a(title.type, "series");
                    break;
                case 3:
                    matches = H3.k_2.a(title.type, "series");
                    break;
                case 4:
                    matches = hasAnimeGroup(u3.n_2.G(title.genre));
                    break;
                case 5:
                    matches = H3.k_2.a(title.type, "series") && hasNovelaGroup(u3.n_2.G(title.genre));
                    break;
                default:
                    throw new B1.O_2(0);
            }
            if (matches) {
                P3.l_2 kidsRegex3 = ContentFilter.kidsRegex;
                boolean adultGroup = false;
                if (!genres.isEmpty()) {
                    Iterator it6 = genres.iterator();
                    while (it6.hasNext()) {
                        if (ContentFilter.hasAdultTag((String) it6.next())) {
                            adultGroup = true;
                            break;
                        }
                    }
                }
                if (!adultGroup) {
                    P3.l_2 kidsRegex4 = ContentFilter.kidsRegex;
                    String titleName = title.name;
                    if (!ContentFilter.hasAdultTag(titleName) && !ContentFilter.isGroupBlocked(genres, blocked) && (!kidsOnly || ContentFilter.isKidsEntry(title)) && matchesQuery(titleName, title.genre, query)) {
                        String key = "title:" + title.id;
                        String type = hasAnimeGroup(genres) ? "Anime" : H3.k_2.a(title.type, "series") ? "Serie" : "Película";
                        String name = title.name;
                        String poster = title.poster;
                        Integer year = title.year;
                        String genre = title.genre;
                        arrayList.add(new SearchItem(key, name, type, poster, "Mis fuentes", year, genre, null, title, null, 640));
                    }
                }
            }
        }

        return arrayList;
    }

    public static final boolean matchesQuery(String name, String extra, String query) {
        H3.k_2.e(name, "name");
        H3.k_2.e(query, "query");
        String normalizedQuery = normalizeTitle(query);
        Iterable tokens = P3.o_2.C1(normalizedQuery, new char[]{' '}, 0, 6);

        List arrayList = new ArrayList();
        Iterator it = tokens.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((String) next).length() > 0) {
                arrayList.add(next);
            }
        }

        if (arrayList.isEmpty()) {
            return true;
        }

        String haystack = name + " " + (extra != null ? extra : "");
        H3.k_2.e(haystack, "value");
        String normalizedHaystack = normalizeText(expandAliases(haystack));
        // every query word has to occur in the name or its extra text
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            if (!P3.o_2.h1(normalizedHaystack, (CharSequence) it2.next(), false)) {
                return false;
            }
        }

        return true;
    }

    public static final String normalizeTitle(String str) {
        H3.k_2.e(str, "value");
        return normalizeText(expandAliases(str));
    }

    public static final SearchItem catalogItem(ObservedRecord observedRecord) {
        H3.k_2.e(observedRecord, "record");
        String key = "catalog:" + observedRecord.id;
        String recordType = observedRecord.type;
        int hash = recordType.hashCode();
        String type;

        if (hash == 738950403) {
            type = recordType.equals("channel") ? "Canal" : "Video";

        } else if (hash == -1544438277) {
            type = recordType.equals("episode") ? "Episodio" : "Video";

        } else if (hash == 104087344) {
            if (recordType.equals("movie")) {
                type = hasAnimeGroup(observedRecord.groups) ? "Anime" : "Película";
            } else {
                type = "Video";
            }

        } else if (hash != -1157032713 || !recordType.equals("series_or_season")) {
            type = "Video";

        } else {
            type = hasAnimeGroup(observedRecord.groups) ? "Anime" : hasNovelaGroup(observedRecord.groups) ? "Novela" : "Serie";

        }

        String name = observedRecord.name;
        String posterUrl = observedRecord.posterUrl;
        Integer yearValue = observedRecord.year;
        String alias = observedRecord.alias;
        return new SearchItem(key, name, type, posterUrl, "Catálogo", yearValue, alias, observedRecord, null, null, 768);
    }

    public static final String expandAliases(String str) {
        H3.k_2.e(str, "value");
        String trimmed = P3.o_2.K1(str).toString();

        if (P3.o_2.p1(trimmed, "tok", 0, true, 2) >= 0) {
            P3.l_2 pattern = TOKYO_PATTERN;
            MappingFunction replacement = new MappingFunction(27);
            trimmed = pattern.f(trimmed, replacement);
        }

        if (P3.o_2.p1(trimmed, "dragon", 0, true, 2) >= 0) {
            P3.l_2 pattern2 = DRAGON_BALL_PATTERN;
            MappingFunction replacement2 = new MappingFunction(28);
            String replaced = pattern2.f(trimmed, replacement2);

            trimmed = DRAGONBALL_PATTERN.g(replaced, "Dragon Ball");
        }

        if (P3.o_2.p1(trimmed, "dbz", 0, true, 2) >= 0) {
            trimmed = DBZ_PATTERN.g(trimmed, "Dragon Ball Z");
        }

        return trimmed;
    }

    public static final List<SearchItem> dedupeAndRank(String query, ArrayList<SearchItem> list) {
        H3.k_2.e(query, "query");
        Iterator it = list.iterator();

        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            Object next = it.next();
            if (hashSet.add(((SearchItem) next).key)) {
                arrayList.add(next);
            }
        }

        return u3.m_2.n0(arrayList, u3.y_2.h(new ItemPredicate(query, 1), new MappingFunction(29), new ItemMapper(0)));
    }

    // 0 = exact, 1 = prefix, 2 = whole word, 3 = anything else
    public static final int matchScore(String name, String query) {
        H3.k_2.e(name, "name");
        H3.k_2.e(query, "query");
        String normalizedName = normalizeTitle(name);
        String normalizedQuery = normalizeTitle(query);
        if (P3.o_2.r1(normalizedQuery)) {
            return 3;
        }
        if (normalizedName.equals(normalizedQuery)) {
            return 0;
        }
        return P3.v_2.e1(normalizedName, normalizedQuery, false) ? 1 : NON_ALPHANUMERIC.h(normalizedName).contains(normalizedQuery) ? 2 : 3;
    }

    static {
        DIACRITICS = new P3.l_2("\\p{Mn}+");
        WHITESPACE = new P3.l_2("\\s+");
        NON_ALPHANUMERIC = new P3.l_2("[^\\p{L}\\p{N}]+");
        ANIME_PATTERN = new P3.l_2("(^|[^a-z0-9])animes?([^a-z0-9]|$)");
        NOVELA_PATTERN = new P3.l_2("(^|[^a-z0-9])(tele)?novelas?([^a-z0-9]|$)");
        TOKYO_PATTERN = new P3.l_2("(?i)(?<![\\p{L}\\p{N}])(?:tokio|tokyo)\\s*(revengers?|ghoul)(?![\\p{L}\\p{N}])");
        DRAGON_BALL_PATTERN = new P3.l_2("(?i)(?<![\\p{L}\\p{N}])dragon\\s*ball\\s*(z|gt|super|daima|kai)(?![\\p{L}\\p{N}])");
        DRAGONBALL_PATTERN = new P3.l_2("(?i)(?<![\\p{L}\\p{N}])dragonball(?![\\p{L}\\p{N}])");
        DBZ_PATTERN = new P3.l_2("(?i)(?<![\\p{L}\\p{N}])dbz(?![\\p{L}\\p{N}])");
    }
}
