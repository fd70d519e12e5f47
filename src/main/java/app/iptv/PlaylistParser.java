/*
 * Holds the fixed list of channel collections, a country-code pattern, and the entry point that
 * turns raw M3U playlist text into M3uEntry values.
 */
package app.iptv;

import java.util.List;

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
        return S4.n_2.r0(new S4.c_2(new S4.v_2(new S4.i(new I4.c_2(new M3uParser(new I4.c_2(3, str), null, null)), true, new S4.q_2(11)), new S4.q_2(12)), 0, new S4.q_2(13)));
    }
}
