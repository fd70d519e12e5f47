/*
 * One function object that maps a single input according to the variant chosen at construction.
 * The variants extract fields from search entries, search items and episodes, and rebuild
 * franchise titles from regex matches. Others format bytes as two hex digits, set flags on a JSON
 * builder, produce SQL fragments, estimate a page's size and test M3U entries. Each variant casts
 * its argument to the type it expects, so the variant and the input type must agree.
 */
package app.iptv;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public final class DisplayMapper implements K4.c_2 {
    public final int variant;

    public DisplayMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object a(Object obj) {
        x4.y_2 unit = x4.y_2.a;
        switch (this.variant) {
            // Variants 0 and 3 behave identically, both returning the id of the entry's item.
            case 0: {
                SearchEntry searchEntry = (SearchEntry) obj;
                L4.k_2.e(searchEntry, "it");
                return searchEntry.item.key;
            }
            case 1: {
                SearchEntry searchEntry = (SearchEntry) obj;
                L4.k_2.e(searchEntry, "it");
                return searchEntry.item;
            }
            case 2: {
                SearchEntry searchEntry = (SearchEntry) obj;
                L4.k_2.e(searchEntry, "it");
                return searchEntry.name;
            }
            case 3: {
                SearchEntry searchEntry = (SearchEntry) obj;
                L4.k_2.e(searchEntry, "it");
                return searchEntry.item.key;
            }
            case 4: {
                T4.m_2 match = (T4.m_2) obj;
                L4.k_2.e(match, "it");
                return (String) ((T4.j_2) match.a()).get(1);
            }
            case 5: {
                T4.m_2 match = (T4.m_2) obj;
                L4.k_2.e(match, "match");
                // The group, passed through M into lowerCase, is compared with "ghoul"; any other
                // value, "revenger" or "revengers", gives "Tokyo Revengers".
                String group = (String) ((T4.j_2) match.a()).get(1);
                Locale locale = Locale.ROOT;
                String lowerCase = U0.l_2.M(locale, "ROOT", group, locale, "toLowerCase(...)");
                return "Tokyo ".concat(lowerCase.equals("ghoul") ? "Ghoul" : "Revengers");
            }
            case 6: {
                T4.m_2 match = (T4.m_2) obj;
                L4.k_2.e(match, "match");
                String group = (String) ((T4.j_2) match.a()).get(1);
                Locale locale = Locale.ROOT;
                String lowerCase = U0.l_2.M(locale, "ROOT", group, locale, "toLowerCase(...)");
                String suffix;
                // Known suffixes get fixed casing; anything else re-reads the raw group and
                // upper-cases it with Locale.ROOT, so "z" gives "Dragon Ball Z" and "gt" gives
                // "Dragon Ball GT".
                switch (lowerCase) {
                    case "kai":
                        suffix = "Kai";
                        break;
                    case "daima":
                        suffix = "Daima";
                        break;
                    case "super":
                        suffix = "Super";
                        break;
                    default:
                        suffix = ((String) ((T4.j_2) match.a()).get(1)).toUpperCase(locale);
                        L4.k_2.d(suffix, "toUpperCase(...)");
                        break;
                }
                return "Dragon Ball ".concat(suffix);
            }
            case 7: {
                // Variant 7 yields SearchUtils.normalizeTitle of the item's name, and variant 8
                // yields the item's key.
                SearchItem searchItem = (SearchItem) obj;
                L4.k_2.e(searchItem, "it");
                return SearchUtils.normalizeTitle(searchItem.name);
            }
            case 8: {
                SearchItem searchItem = (SearchItem) obj;
                L4.k_2.e(searchItem, "it");
                return searchItem.key;
            }
            case 9: {
                // Formats a byte as two hex digits; Formatter treats a negative Byte as unsigned,
                // so -1 gives "ff" and 10 gives "0a". Variants 10, 20, 27, 28 and the default do
                // the same.
                Byte value = (Byte) obj;
                value.byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            case 10: {
                Byte value = (Byte) obj;
                value.byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            case 11: {
                l5.h_2 jsonBuilder = (l5.h_2) obj;
                L4.k_2.e(jsonBuilder, "$this$Json");
                // Variants 11 and 24 set both c and a on the builder, while variant 19 sets only
                // c.
                jsonBuilder.c = true;
                jsonBuilder.a = true;
                return unit;
            }
            case 12:
                // Variants 12, 17 and 18 return one "?" per input regardless of its text, and
                // variant 18 does not even cast its argument.
                L4.k_2.e((String) obj, "it");
                return "?";
            case 13: {
                BrowseResult browseResult = (BrowseResult) obj;
                L4.k_2.e(browseResult, "page");
                ListIterator listIterator = browseResult.items.listIterator(0);
                ListIterator cursor = listIterator;
                // Worked example: a record with a 10-character name, a 20-character id, empty
                // alias and posterUrl, null rawJson and externalId, and groups "a" and "bc" counts
                // 30 + 3 = 33 characters, adding 2*33 + 512 = 578 to total. The sum is kept in a
                // long until r is applied, so large pages do not overflow an int on the way.
                long total = 0L;
                // Estimated size: two bytes per character plus 512 per record, capped at Integer.MAX_VALUE.
                while (cursor.hasNext()) {
                    ObservedRecord record = (ObservedRecord) cursor.next();
                    int length = record.name.length() + record.id.length() + record.alias.length() + record.posterUrl.length();
                    String rawJson = record.rawJson;
                    if (rawJson == null) {
                        rawJson = "";
                    }
                    length += rawJson.length();
                    String externalId = record.externalId;
                    if (externalId == null) {
                        externalId = "";
                    }
                    length += externalId.length();
                    Iterator it = record.groups.iterator();
                    int groupsLength = 0;
                    while (it.hasNext()) {
                        groupsLength += ((String) it.next()).length();
                    }
                    total += 2L * (length + groupsLength) + 512L;
                }
                return Integer.valueOf((int) Z3.a_2.r(total, 2147483647L));
            }
            case 14: {
                List list = (List) obj;
                L4.k_2.e(list, "it");
                return Integer.valueOf(list.size());
            }
            // Gives the same two-hex-digit output as the Byte variants, but masks the byte with
            // 0xff into an Integer first; -128 gives "80".
            case 15:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xff)}, 1));
            case 16:
                L4.k_2.e((String) obj, "it");
                // Returns the same LIKE clause for every input, with backslash declared as the
                // escape character, so a backslash in the bound pattern makes the next % or _
                // literal.
                return "r.search_key LIKE ? ESCAPE '\\'";
            case 17:
                L4.k_2.e((String) obj, "it");
                return "?";
            case 18:
                return "?";
            case 19: {
                l5.h_2 jsonBuilder = (l5.h_2) obj;
                L4.k_2.e(jsonBuilder, "$this$Json");
                jsonBuilder.c = true;
                return unit;
            }
            case 20: {
                Byte value = (Byte) obj;
                value.byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            case 21: {
                M3uEntry m3uEntry = (M3uEntry) obj;
                L4.k_2.e(m3uEntry, "it");
                // Returns true only when ContentFilter.isAdultGroups is false for the entry's
                // group.
                return Boolean.valueOf(!ContentFilter.isAdultGroups(m3uEntry.group));
            }
            case 22: {
                EpisodeItem episodeItem = (EpisodeItem) obj;
                L4.k_2.e(episodeItem, "it");
                return episodeItem.id;
            }
            case 23: {
                EpisodeItem episodeItem = (EpisodeItem) obj;
                L4.k_2.e(episodeItem, "it");
                return episodeItem.title;
            }
            case 24: {
                l5.h_2 jsonBuilder = (l5.h_2) obj;
                L4.k_2.e(jsonBuilder, "$this$Json");
                jsonBuilder.c = true;
                jsonBuilder.a = true;
                return unit;
            }
            // Variants 25 and 26 duplicate 22 and 23; SeriesEpisodesLoader passes 25 and 26 to t0
            // when building its result.
            case 25: {
                EpisodeItem episodeItem = (EpisodeItem) obj;
                L4.k_2.e(episodeItem, "it");
                return episodeItem.id;
            }
            case 26: {
                EpisodeItem episodeItem = (EpisodeItem) obj;
                L4.k_2.e(episodeItem, "it");
                return episodeItem.title;
            }
            case 27: {
                Byte value = (Byte) obj;
                value.byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            case 28: {
                Byte value = (Byte) obj;
                value.byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            default: {
                Byte value = (Byte) obj;
                value.byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
        }
    }
}
