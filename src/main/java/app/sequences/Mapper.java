/*
 * Bundles many one-argument functions into one class, and the variant given at construction picks
 * which branch of a() runs on every call. The branches turn playlist entries into channels and
 * turn channels and catalog records into picker options. Others pull ids, names and regex match
 * text out of objects, format bytes as two hex digits, test inputs (null, type, all-digit strings)
 * and configure JSON settings and a serial descriptor. Calls share no state beyond the fixed
 * variant, so one instance always applies the same function.
 */
package app.sequences;

import co.privinor.iptv.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.iptv.Channel;
import app.iptv.ChannelOption;
import app.iptv.ContentFilter;
import app.iptv.LiveChannel;
import app.iptv.M3uEntry;
import app.iptv.KeyHashing;
import app.iptv.ObservedRecord;
import app.iptv.PlaylistParser;
import app.iptv.SearchEntry;
import app.ui.ValueProvider;
import portal.PlaybackStatus;
import portal.ReadyPlan;
import x4.Unit;
import L4.Intrinsics;
import kotlin.sequences.Sequence;
import kotlinx.serialization.json.JsonElement;

public final class Mapper implements K4.c_2 {
    /**
     * Fixed at construction; values 0 to 28 select a case, and any other value falls to the
     * default, which returns a SearchEntry's name.
     */
    public final int variant;

    public Mapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    Intrinsics.e(obj, "it");
                    // Unreached: nothing in the build makes kind 0, and the class it reads
                    // (f.PortalStore.m.b() in the first commit) is in no file of the tree.
                    throw new UnsupportedOperationException("Mapper kind 0");
                }
            case 1:
                {
                    Sequence it = (Sequence) obj;
                    Intrinsics.e(it, "it");
                    return it.iterator();
                }
            case 2:
                return obj;
            case 3:
                // Predicate that is true only for null input.
                return obj == null;
            case 4:
                {
                    B4.g element = (B4.g) obj;
                    // Keeps only W4.r_2 elements and returns null for every other type.
                    if (element instanceof W4.r_2) {
                        return (W4.r_2) element;
                    }
                    return null;
                }
            case 5:
                Intrinsics.e((i5.a_2) obj, "<this>");
                return Unit.a;
            case 6:
                {
                    // Accepts everything, whatever the input.
                    return Boolean.TRUE;
                }
            case 7:
                {
                    ObservedRecord record = (ObservedRecord) obj;
                    return record != null;
                }
            case 8:
                {
                    PlaybackStatus playbackStatus = (PlaybackStatus) obj;
                    Intrinsics.e(playbackStatus, "it");
                    // True only for ReadyPlan; every other PlaybackStatus maps to false.
                    return playbackStatus instanceof ReadyPlan;
                }
            case 9:
                {
                    i5.a_2 builder = (i5.a_2) obj;
                    Intrinsics.e(builder, "$this$buildSerialDescriptor");
                    ValueProvider valueProvider = new ValueProvider(9);
                    // Registers five named elements in this order, each built by wrapping a
                    // ValueProvider of variant 9 through 13 in l5.o_2, so names and variants pair
                    // one to one.
                    i5.a_2.a(builder, "JsonPrimitive", new l5.o_2(valueProvider));
                    ValueProvider valueProvider2 = new ValueProvider(10);
                    i5.a_2.a(builder, "JsonNull", new l5.o_2(valueProvider2));
                    ValueProvider valueProvider3 = new ValueProvider(11);
                    i5.a_2.a(builder, "JsonLiteral", new l5.o_2(valueProvider3));
                    ValueProvider valueProvider4 = new ValueProvider(12);
                    i5.a_2.a(builder, "JsonObject", new l5.o_2(valueProvider4));
                    ValueProvider valueProvider5 = new ValueProvider(13);
                    i5.a_2.a(builder, "JsonArray", new l5.o_2(valueProvider5));
                    return Unit.a;
                }
            case 10:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.e(entry, "<destruct>");
                    String str2 = (String) entry.getKey();
                    JsonElement str3 = (JsonElement) entry.getValue();
                    StringBuilder sb3 = new StringBuilder();
                    // The key is written through m5.u_2.a first, then ':' and the element's own
                    // string form are appended, giving one key:value fragment per map entry.
                    m5.u_2.a(sb3, str2);
                    String str4 = sb3.append(':')
                            .append(str3).toString();
                    Intrinsics.d(str4, "toString(...)");
                    return str4;
                }
            case 11:
                {
                    M3uEntry entry = (M3uEntry) obj;
                    Intrinsics.e(entry, "e");
                    kotlin.text.Regex pattern = ContentFilter.kidsPattern;
                    // True means the entry is kept, so entries whose group
                    // ContentFilter.isAdultGroups flags map to false.
                    return !ContentFilter.isAdultGroups(entry.group);
                }
            case 12:
                {
                    String[] keyParts = new String[2];
                    M3uEntry entry = (M3uEntry) obj;
                    Intrinsics.e(entry, "e");
                    String url = keyParts[0] = entry.url;
                    keyParts[1] = entry.name;
                    // The channel id comes from KeyHashing.digestKey over the url and the name, in
                    // that order; the url is also kept as its own Channel field.
                    String str2 = KeyHashing.digestKey(keyParts);

                    String str3 = entry.group;
                    // A null group becomes an empty string before it is passed to T4.r_2.U0
                    // together with ';'.
                    Iterable pieces = T4.r_2.U0(str3 == null ? "" : str3, new char[]{';'}, 0, 6);
                    ArrayList trimmed = new ArrayList<>(y4.o_2.Q(pieces, 10));
                    for (String piece : (Iterable<String>) pieces) {
                        // Each piece passes through T4.r_2.c1 and toString before it is kept.
                        trimmed.add(T4.r_2.c1(piece).toString());
                    }
                    ArrayList groups = new ArrayList<>();
                    for (Object piece : trimmed) {
                        // Pieces that are empty after the previous step are dropped, so the groups
                        // list never holds empty strings.
                        if (((String) piece).length() > 0) {
                            groups.add(piece);
                        }
                    }

                    // country code taken from the first group of the tvg-id match
                    String str4 = null;
                    String str5 = entry.tvgId;
                    if (str5 != null) {
                        T4.m_2 match = PlaylistParser.countryCodePattern.b(str5, 0);
                        if (match != null) {
                            String code = (String) ((T4.j_2) match.a()).get(1);
                            if (code != null) {
                                // Locale.ROOT keeps the upper-casing independent of the device
                                // locale. str4 stays null when tvgId is null, when the pattern
                                // does not match, or when group 1 is null.
                                str4 = code.toUpperCase(Locale.ROOT);
                                Intrinsics.d(str4, "toUpperCase(...)");
                            }
                        }
                    }
                    Object companion = Channel.Companion;

                    String tvgId = entry.tvgId;
                    String name = entry.name;
                    String logo = entry.logo;
                    String userAgent = entry.userAgent;
                    String referrer = entry.referrer;

                    // Arguments go in this order: the digest id, name, logo, groups, country code,
                    // url, user agent, referrer, an empty string, then the tvg-id.
                    return new Channel(str2, name, logo, groups, str4, url, userAgent, referrer, "", tvgId);
                }
            case 13:
                {
                    Channel it5 = (Channel) obj;
                    Intrinsics.e(it5, "it");
                    return it5.id;
                }
            case 14:
                {
                    l5.h_2 config = (l5.h_2) obj;
                    Intrinsics.e(config, "$this$Json");
                    // Sets both c and a on the JSON configuration; variant 15 below sets only c.
                    config.c = true;
                    config.a = true;
                    return Unit.a;
                }
            case 15:
                {
                    l5.h_2 config2 = (l5.h_2) obj;
                    Intrinsics.e(config2, "$this$Json");
                    config2.c = true;
                    return Unit.a;
                }
            case 16:
                // Masking with 0xff maps the signed byte into 0 to 255 before formatting, so -1
                // gives "ff" and 10 gives "0a".
                return String.format("%02x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xff)}, 1));
            case 17:
                {
                    Byte obj7 = (Byte) obj;
                    obj7.byteValue();
                    // Formats the Byte object directly. Java's %x renders a negative Byte as its
                    // unsigned value, so the output matches variant 16.
                    return String.format("%02x", Arrays.copyOf(new Object[]{obj7}, 1));
                }
            case 18:
                {
                    T4.m_2 it3 = (T4.m_2) obj;
                    Intrinsics.e(it3, "it");
                    String value = it3.c();
                    Locale locale = Locale.ROOT;
                    Intrinsics.d(locale, "ROOT");
                    // Upper-cases the whole matched text with Locale.ROOT, unlike cases 23 to 26,
                    // which return it unchanged.
                    String upperCase = value.toUpperCase(locale);
                    Intrinsics.d(upperCase, "toUpperCase(...)");
                    return upperCase;
                }
            case 19:
                {
                    Channel it6 = (Channel) obj;
                    Intrinsics.e(it6, "it");
                    String sourceId = it6.sourceId;
                    String section;
                    // Channels for which T4.r_2.K0(sourceId) is false are labeled "Mis fuentes";
                    // the rest choose between the two other labels.
                    if (!T4.r_2.K0(sourceId)) {
                        section = "Mis fuentes";
                    } else {
                        LiveChannel.Companion.getClass();
                        LiveChannel match = null;
                        // The scan of LiveChannel.items runs only for an empty sourceId; otherwise
                        // match stays null and the label is "Canales abiertos".
                        if (sourceId.length() <= 0) {
                            // only a single live channel with the same url and id counts as a match
                            boolean found = false;
                            LiveChannel candidate = null;
                            Iterator iterator = LiveChannel.items.iterator();
                            while (iterator.hasNext()) {
                                LiveChannel liveChannel = (LiveChannel) iterator.next();
                                if (!Intrinsics.a(it6.url, liveChannel.url) || !Intrinsics.a(it6.id, liveChannel.id)) {
                                    continue;
                                }
                                // For example, no matching entry or two matching entries both
                                // leave match null.
                                if (found) {
                                    candidate = null;
                                    break;
                                }
                                candidate = liveChannel;
                                found = true;
                            }
                            match = candidate;
                        }
                        section = match != null ? "Acceso p\u00fablico" : "Canales abiertos";
                    }
                    String obj12 = it6.country;
                    String obj13 = it6.id;
                    String obj14 = it6.name;
                    String obj15 = it6.logo;
                    List obj16 = it6.groups;
                    // The Channel itself goes in the argument before the trailing null, and 128 is
                    // passed unchanged as the last argument.
                    return new ChannelOption(obj13, obj14, obj15, obj16, obj12, section, it6, null, 128);
                }
            case 20:
                {
                    ObservedRecord it5 = (ObservedRecord) obj;
                    Intrinsics.e(it5, "it");
                    String obj17 = it5.id;
                    String obj18 = it5.name;
                    String obj19 = it5.posterUrl;
                    List groups = it5.groups;
                    // Catalog records get a null country, a null where case 19 passes its Channel,
                    // the record itself next, and 64 as the last argument.
                    ChannelOption channelOption3 = new ChannelOption(obj17, obj18, obj19, groups, null, "Cat\u00e1logo", null, it5, 64);
                    return channelOption3;
                }
            case 21:
                {
                    ChannelOption it7 = (ChannelOption) obj;
                    Intrinsics.e(it7, "it");
                    return it7.channelId;
                }
            case 22:
                {
                    Byte obj8 = (Byte) obj;
                    obj8.byteValue();
                    return String.format("%02x", Arrays.copyOf(new Object[]{obj8}, 1));
                }
            case 23:
            case 24:
            case 25:
            case 26:
                {
                    T4.m_2 match = (T4.m_2) obj;
                    Intrinsics.e(match, "it");
                    // Four variants share this body; each returns c() of the match as is.
                    return match.c();
                }
            case 27:
                {
                    String str2 = (String) obj;
                    Intrinsics.e(str2, "it");
                    // An empty string yields true because the loop never runs. Character.isDigit
                    // also accepts non-ASCII Unicode digits, not just 0 to 9.
                    for (int i = 0; i < str2.length(); i++) {
                        if (!Character.isDigit(str2.charAt(i))) {
                            return false;
                        }
                    }
                    return true;
                }
            case 28:
                {
                    SearchEntry searchEntry = (SearchEntry) obj;
                    Intrinsics.e(searchEntry, "it");
                    return searchEntry.item;
                }
            default:
                {
                    SearchEntry searchEntry2 = (SearchEntry) obj;
                    Intrinsics.e(searchEntry2, "it");
                    // Every variant above 28 ends up here.
                    return searchEntry2.name;
                }
        }
    }
}
