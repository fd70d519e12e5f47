/*
 * Holds the fixed list of channel collections, a country-code pattern, and the entry point that
 * turns raw M3U playlist text into M3uEntry values.
 */
package app.iptv;

import app.sequences.Mapper;
import java.util.List;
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
        // Entries in adult groups are dropped (Mapper 11), the rest become channels (Mapper 12), and
        // a repeated channel id keeps its first entry (Mapper 13).
        return SequencesKt.toList(SequencesKt.distinctBy(SequencesKt.map(SequencesKt.filter(new M3uParser(StringsKt.lineSequence(str), null).parse(), (Function1) new Mapper(11)), (Function1) new Mapper(12)), (Function1) new Mapper(13)));
    }
}
