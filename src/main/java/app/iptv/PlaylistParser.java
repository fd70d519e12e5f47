/*
 * Holds the fixed list of channel collections, a country-code pattern, and the entry point that
 * turns raw M3U playlist text into M3uEntry values.
 */
package app.iptv;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public abstract class PlaylistParser {
    /**
     * Captures two lowercase letters after a dot at the end of the text, optionally followed by an
     * @ suffix, so "news.co@HD" yields "co".
     */
    public static final T4.p_2 countryCodePattern = new T4.p_2("\\.([a-z]{2})(?:@.*)?$", 0);
    /**
     * Each collection is a key, a display label and a playlist path.
     */
    public static final List<ChannelCollection> categories = y4.n_2.J(new ChannelCollection[]{new ChannelCollection("co", "🇨🇴 Colombia", "countries/co.m3u"), new ChannelCollection("latam", "🌎 Latinoamérica", "regions/latam.m3u"), new ChannelCollection("spa", "Español", "languages/spa.m3u"), new ChannelCollection("anim", "Animación", "categories/animation.m3u"), new ChannelCollection("movies", "🎬 Películas", "categories/movies.m3u"), new ChannelCollection("classic", "Clásicos", "categories/classic.m3u"), new ChannelCollection("ent", "Entretenimiento", "categories/entertainment.m3u")});

    public static final List<M3uEntry> parseEntries(String str) {
        L4.k_2.e(str, "text");
        // Lazily parses the playlist lines and collects the resulting entries.
        // Entries in adult groups are dropped, the rest become channels, and a repeated channel id
        // keeps its first entry.
        return SequencesKt.toList(SequencesKt.distinctBy(SequencesKt.map(SequencesKt.filter(new M3uParser(StringsKt.lineSequence(str), null).parse(), (Function1) new DisplayMapper(21)), (Function1<M3uEntry, Channel>) PlaylistParser::toChannel), (Function1<Channel, String>) channel -> channel.id));
    }

    /**
     * The channel of an entry: its id digests url and name; groups are the non-blank ';' pieces;
     * the country is the upper-cased code at the end of the tvg-id.
     */
    public static Channel toChannel(M3uEntry entry) {
        ArrayList groups = new ArrayList();
        for (String piece : T4.r_2.U0(entry.group == null ? "" : entry.group, new char[]{';'}, 0, 6)) {
            String trimmed = T4.r_2.c1(piece).toString();
            if (trimmed.length() > 0) {
                groups.add(trimmed);
            }
        }
        T4.m_2 match = entry.tvgId == null ? null : countryCodePattern.b(entry.tvgId, 0);
        String code = match == null ? null : (String) ((T4.j_2) match.a()).get(1);
        String country = code == null ? null : code.toUpperCase(Locale.ROOT);
        return new Channel(KeyHashing.digestKey(entry.url, entry.name), entry.name, entry.logo, groups, country, entry.url, entry.userAgent, entry.referrer, "", entry.tvgId);
    }
}
