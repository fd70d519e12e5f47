/*
 * Static table of the seven iptv-org playlists; loadCollections walks it to build request URLs and
 * cache names. It also holds a regex for a trailing two-letter code.
 */
package app.iptv2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class SourceCatalog {
    @NotNull
    public static final List<ChannelCollection> sources = u3.n_2.E(new ChannelCollection[]{new ChannelCollection("co", "🇨🇴 Colombia", "countries/co.m3u"),
            new ChannelCollection("latam", "🌎 Latinoamérica", "regions/latam.m3u"),
            new ChannelCollection("spa", "Español", "languages/spa.m3u"),
            new ChannelCollection("anim", "Animación", "categories/animation.m3u"),
            new ChannelCollection("movies", "🎬 Películas", "categories/movies.m3u"),
            new ChannelCollection("classic", "Clásicos", "categories/classic.m3u"),
            new ChannelCollection("ent", "Entretenimiento", "categories/entertainment.m3u")});
    @NotNull
    public static final P3.l_2 extensionPattern = new P3.l_2("\\.([a-z]{2})(?:@.*)?$", 0);
}
