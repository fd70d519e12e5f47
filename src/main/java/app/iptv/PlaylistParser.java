/*
 * Holds the fixed list of channel collections, a country-code pattern, and the entry point that
 * turns raw M3U playlist text into M3uEntry values.
 */
package app.iptv;

import java.util.List;
import app.sequences.Mapper;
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
        return S4.n_2.r0(new S4.c_2(new S4.v_2(new S4.i(new M3uParser(StringsKt.lineSequence(str), null).parse(), true, new Mapper(11)), new Mapper(12)), 0, new Mapper(13)));
    }
}
