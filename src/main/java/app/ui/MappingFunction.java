/*
 * Lambda-style mappings and predicates, one Kotlin Function1 class covering them all. The int kind
 * fixed at construction picks one branch of invoke, and that branch casts the argument to the type
 * it expects. The branches convert playlist entries into channels, wrap channels and catalog
 * records as selectable options, extract ids and names, test or reshape strings, and build series
 * titles. An instance keeps no state besides kind, so one instance can be reused for any number of
 * calls.
 */
package app.ui;

import app.iptv2.CatalogSearch;
import app.iptv2.Channel;
import app.iptv2.ChannelItem;
import app.iptv2.ChannelOption;
import app.iptv2.ContentFilter;
import app.iptv2.EpisodeSearch;
import app.iptv2.HashKeys;
import app.iptv2.M3uEntry;
import app.iptv2.ObservedRecord;
import app.iptv2.SearchItem;
import app.iptv2.SourceCatalog;

import app.portal2.PlanState;
import app.portal2.ReadyState2;

import co.privinor.iptv.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MappingFunction implements Function1 {
    /**
     * Selects the branch of invoke; any value outside 0 to 28 falls through to the default branch.
     */
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to its own type, so passing another type throws
        // ClassCastException, and most branches also reject a null argument through
        // checkNotNullParameter.
        switch (this.kind) {
            case 0:
                int flag = App.DEFAULT_FLAG;
                // Accepts anything, including null.
                return Boolean.TRUE;
            case 1:
                PlanState it = (PlanState) obj;
                int flag2 = App.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(it, "it");
                // True only when the state is a ReadyState2 instance.
                return it instanceof ReadyState2;
            case 2:
                ObservedRecord p12 = (ObservedRecord) obj;
                int flag3 = App.DEFAULT_FLAG;
                // Unlike the other branches, null is allowed here and gives false.
                return Boolean.valueOf(p12 != null);
            case 3:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                return P3.o_2.K1(text).toString();
            case 4:
                String starts = (String) obj;
                Intrinsics.checkNotNullParameter(starts, "it");
                return Boolean.valueOf(P3.v_2.e1(starts, "http", false));
            case 5:
                M3uEntry color = (M3uEntry) obj;
                Intrinsics.checkNotNullParameter(color, "e");
                // Keeps an entry only when ContentFilter.hasAdultTag reports no adult tag on its
                // group.
                return Boolean.valueOf(!ContentFilter.hasAdultTag(color.group));
            case 6:
                M3uEntry bg = (M3uEntry) obj;
                Intrinsics.checkNotNullParameter(bg, "e");
                // The channel id comes from HashKeys.sha1Hex over url and name, so logo, group and
                // tvgId play no part in it.
                String sha1Hex = HashKeys.sha1Hex(bg.url, bg.name);
                ArrayList arrayList = new ArrayList();
                String group = bg.group;
                // A null group is treated as empty text, so the loop below still runs.
                if (group == null) {
                    group = "";
                }
                for (Object part : (Iterable) P3.o_2.C1(group, new char[]{';'}, 0, 6)) {
                    String trim;
                    trim = P3.o_2.K1((String) part).toString();
                    // Blank pieces are dropped, so the groups list never holds an empty string.
                    if (trim.length() > 0) {
                        arrayList.add(trim);
                    }
                }
                String name = bg.tvgId;
                String country = null;
                // Country stays null when tvgId is null, when the pattern call returns null, or
                // when its group 1 is null.
                if (name != null) {
                    P3.i_2 match = SourceCatalog.extensionPattern.b(name, 0);
                    if (match != null) {
                        String code = (String) ((P3.h_2) match.a()).get(1);
                        if (code != null) {
                            // Locale.ROOT keeps the result independent of the device locale, so a
                            // code "es" always becomes "ES", even under a Turkish locale.
                            country = code.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(country, "toUpperCase(...)");
                        }
                    }
                }
                return new Channel(sha1Hex, bg.name, bg.logo, arrayList, country, bg.url, bg.userAgent, bg.referrer, "", bg.tvgId);
            case 7:
                Channel channel = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel, "it");
                // Key extractor returning the channel id.
                return channel.id;
            case 8:
                g4.h_2 self = (g4.h_2) obj;
                Intrinsics.checkNotNullParameter(self, "$this$Json");
                // Case 8 sets both c and a to true, while case 9 sets only c; both return Unit.
                self.c = true;
                self.a = true;
                return Unit.INSTANCE;
            case 9:
                g4.h_2 bg2 = (g4.h_2) obj;
                Intrinsics.checkNotNullParameter(bg2, "$this$Json");
                bg2.c = true;
                return Unit.INSTANCE;
            case 10:
                P3.i_2 matchResult = (P3.i_2) obj;
                Intrinsics.checkNotNullParameter(matchResult, "it");
                String matched = matchResult.c();
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                // The text from c() is upper-cased with Locale.ROOT.
                String upper = matched.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                return upper;
            case 11:
                Channel cond = (Channel) obj;
                Intrinsics.checkNotNullParameter(cond, "it");
                // The label depends on r1 applied to sourceId: "Canales abiertos" when it is true,
                // "Mis fuentes" otherwise.
                String sourceLabel = P3.o_2.r1(cond.sourceId) ? "Canales abiertos" : "Mis fuentes";
                String channelCountry = cond.country;
                String channelId = cond.id;
                String channelName = cond.name;
                String logo = cond.logo;
                List<String> poster = cond.groups;
                // The channel itself rides along in the option and the record slot is null; case
                // 12 does the reverse, so each option carries exactly one of them.
                return new ChannelOption(channelId, channelName, logo, poster, channelCountry, sourceLabel, cond, null, 128);
            case 12:
                ObservedRecord thursday = (ObservedRecord) obj;
                Intrinsics.checkNotNullParameter(thursday, "it");
                // Catalog records have no country, so that slot is null and the label is fixed.
                return new ChannelOption(thursday.id, thursday.name, thursday.posterUrl, thursday.groups, null, "Catálogo", null, thursday, 64);
            case 13:
                ChannelOption choice = (ChannelOption) obj;
                Intrinsics.checkNotNullParameter(choice, "it");
                return choice.id;
            case 14:
                // Formats one byte as two lowercase hex digits, so 10 gives "0a". Formatter treats
                // a negative Byte as unsigned, so -1 gives "ff" rather than a minus sign.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 15:
                P3.i_2 monday = (P3.i_2) obj;
                Intrinsics.checkNotNullParameter(monday, "it");
                // Cases 15 to 18 behave the same way: each returns the argument's c() text.
                return monday.c();
            case 16:
                P3.i_2 last = (P3.i_2) obj;
                Intrinsics.checkNotNullParameter(last, "it");
                return last.c();
            case 17:
                P3.i_2 episodes = (P3.i_2) obj;
                Intrinsics.checkNotNullParameter(episodes, "it");
                return episodes.c();
            case 18:
                P3.i_2 groups = (P3.i_2) obj;
                Intrinsics.checkNotNullParameter(groups, "it");
                return groups.c();
            case 19:
                String number = (String) obj;
                Intrinsics.checkNotNullParameter(number, "it");
                int index = 0;
                while (true) {
                    if (index >= number.length()) {
                        // An empty string reaches the end at once and counts as all digits.
                        return Boolean.TRUE;
                    }
                    char charAt = number.charAt(index);
                    // Character.isDigit also accepts non-ASCII digits. For example, "012" gives
                    // TRUE, while "1a" gives FALSE at index 1.
                    boolean isDigit = Character.isDigit(charAt);
                    if (!isDigit) {
                        return Boolean.FALSE;
                    }
                    index++;
                }
            case 20:
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                return EpisodeSearch.stripLeadingZeros(value);
            case 21:
                ChannelItem free = (ChannelItem) obj;
                Intrinsics.checkNotNullParameter(free, "it");
                // Cases 21 and 24 behave the same way, as do 22 and 25, and 23 and 26.
                return free.source;
            case 22:
                ChannelItem body = (ChannelItem) obj;
                Intrinsics.checkNotNullParameter(body, "it");
                return body.name;
            case 23:
                ChannelItem free2 = (ChannelItem) obj;
                Intrinsics.checkNotNullParameter(free2, "it");
                // Dereferences source, so an item with a null source throws here.
                return free2.source.id;
            case 24:
                ChannelItem source = (ChannelItem) obj;
                Intrinsics.checkNotNullParameter(source, "it");
                return source.source;
            case 25:
                ChannelItem name2 = (ChannelItem) obj;
                Intrinsics.checkNotNullParameter(name2, "it");
                return name2.name;
            case 26:
                ChannelItem free3 = (ChannelItem) obj;
                Intrinsics.checkNotNullParameter(free3, "it");
                return free3.source.id;
            case 27:
                P3.i_2 pattern = (P3.i_2) obj;
                Intrinsics.checkNotNullParameter(pattern, "match");
                // Group 1 is cast to String and lower-cased before the comparison below.
                String nameGroup = (String) ((P3.h_2) pattern.a()).get(1);
                Locale locale2 = Locale.ROOT;
                String lowerName = B1.n0_2.s(locale2, "ROOT", nameGroup, locale2, "toLowerCase(...)");
                // "ghoul", in any case, gives "Tokyo Ghoul"; "revenger" and "revengers" give
                // "Tokyo Revengers".
                String nameSuffix = lowerName.equals("ghoul") ? "Ghoul" : "Revengers";
                return "Tokyo ".concat(nameSuffix);
            case 28:
                P3.i_2 seriesMatch = (P3.i_2) obj;
                Intrinsics.checkNotNullParameter(seriesMatch, "match");
                String nameGroup2 = (String) ((P3.h_2) seriesMatch.a()).get(1);
                Locale locale3 = Locale.ROOT;
                String lowerSeries = B1.n0_2.s(locale3, "ROOT", nameGroup2, locale3, "toLowerCase(...)");
                String seriesSuffix;
                // A null group 1 would throw here, since switching on a null String throws
                // NullPointerException.
                switch (lowerSeries) {
                    case "kai":
                        seriesSuffix = "Kai";
                        break;
                    case "daima":
                        seriesSuffix = "Daima";
                        break;
                    case "super":
                        seriesSuffix = "Super";
                        break;
                    default:
                        // Any other text is upper-cased from the original group 1. For example,
                        // "gt" or "Gt" gives "GT", so the title becomes "Dragon Ball GT", while
                        // "KAI" lower-cases to "kai" and gives "Dragon Ball Kai".
                        seriesSuffix = ((String) ((P3.h_2) seriesMatch.a()).get(1)).toUpperCase(locale3);
                        Intrinsics.checkNotNullExpressionValue(seriesSuffix, "toUpperCase(...)");
                        break;
                }
                return "Dragon Ball ".concat(seriesSuffix);
            default:
                SearchItem movie = (SearchItem) obj;
                Intrinsics.checkNotNullParameter(movie, "it");
                // The default branch handles every kind above 28 or below 0 and returns the
                // normalized name of a search item.
                return CatalogSearch.normalizeTitle(movie.name);
        }
    }
}
