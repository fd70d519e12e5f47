/*
 * Immutable record with eleven fields. The serial form requires seven of them, id through
 * collection. The other four default to url null, type "movie", episodes u3.u.k and ref null. The
 * plain constructor passes five fields through H3.k_2.e, and the defaults constructor swaps in
 * values by bit. The seen-mask constructor used by TitleSerializer applies the same defaults for
 * elements the input lacked. TitleSerializer leaves those four out on output when they hold their
 * defaults, unless output.v(desc) is true.
 */
package app.iptv2;

import java.util.List;

public final class Title {

    public static final TitleCompanion Companion = new TitleCompanion();

    /**
     * Holds one slot per serial element in index order. Only slot 9, for episodes, is filled, with
     * f4.c_2 wrapping EpisodeSerializer.INSTANCE. TitleSerializer reads that slot when decoding,
     * encoding and listing child serializers.
     */
    public static final b4.a_2[] childSerializers = {null, null, null, null, null, null, null, null, null, new f4.c_2(EpisodeSerializer.INSTANCE), null};

    public final String id;

    public final String name;

    public final Integer year;

    public final String genre;

    public final String overview;

    public final String poster;

    public final String collection;

    public final String url;

    public final String type;

    public final List episodes;

    public final String ref;

    public Title(String id, String name, Integer year, String genre, String overview, String poster, String collection, String url, String type, List episodes, String ref) {
        // Only these five go through H3.k_2.e; year, genre, overview, poster, url and ref are
        // stored even when null.
        H3.k_2.e(id, "id");
        H3.k_2.e(name, "name");
        H3.k_2.e(collection, "collection");
        H3.k_2.e(type, "type");
        H3.k_2.e(episodes, "episodes");
        this.id = id;
        this.name = name;
        this.year = year;
        this.genre = genre;
        this.overview = overview;
        this.poster = poster;
        this.collection = collection;
        this.url = url;
        this.type = type;
        this.episodes = episodes;
        this.ref = ref;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Title)) {
            return false;
        }
        Title title = (Title) other;
        // All eleven fields take part in the comparison, in declaration order.
        if (!H3.k_2.a(this.id, title.id) || !H3.k_2.a(this.name, title.name) || !H3.k_2.a(this.year, title.year) || !H3.k_2.a(this.genre, title.genre) || !H3.k_2.a(this.overview, title.overview) || !H3.k_2.a(this.poster, title.poster) || !H3.k_2.a(this.collection, title.collection) || !H3.k_2.a(this.url, title.url) || !H3.k_2.a(this.type, title.type) || !H3.k_2.a(this.episodes, title.episodes) || !H3.k_2.a(this.ref, title.ref)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 31-multiplier chain in declaration order, in which a null year, genre, overview, poster,
        // url or ref adds 0.
        int nameHash = (this.id.hashCode() * 31) + this.name.hashCode();
        Integer year = this.year;
        int yearHash = ((nameHash * 31) + (year == null ? 0 : year.hashCode())) * 31;
        String genre = this.genre;
        int genreHash = (yearHash + (genre == null ? 0 : genre.hashCode())) * 31;
        String overview = this.overview;
        int overviewHash = (genreHash + (overview == null ? 0 : overview.hashCode())) * 31;
        String poster = this.poster;
        int collectionHash = ((overviewHash + (poster == null ? 0 : poster.hashCode())) * 31) + this.collection.hashCode();
        String url = this.url;
        int typeHash = ((((collectionHash * 31) + (url == null ? 0 : url.hashCode())) * 31) + this.type.hashCode()) * 31;
        int episodesHash = (this.episodes.hashCode() + typeHash) * 31;
        String ref = this.ref;
        return episodesHash + (ref != null ? ref.hashCode() : 0);
    }

    public final String toString() {
        return "Title(id=" + this.id + ", name=" + this.name + ", year=" + this.year + ", genre=" + this.genre + ", overview=" + this.overview + ", poster=" + this.poster + ", collection=" + this.collection + ", url=" + this.url + ", type=" + this.type + ", episodes=" + this.episodes + ", ref=" + this.ref + ")";
    }

    // Bits 0x80..0x400 of defaults select the default url, type, episodes and ref.
    public Title(String id, String name, Integer year, String genre, String overview, String poster, String collection, String url, String type, List episodes, String ref, int defaults) {
        // Example: defaults 0x300 keeps url and ref as passed but replaces type with "movie" and
        // episodes with u3.u.k. Bits below 0x80 are ignored.
        this(id, name, year, genre, overview, poster, collection, (defaults & 128) != 0 ? null : url, (defaults & 256) != 0 ? "movie" : type, (defaults & 512) != 0 ? u3.u.k : episodes, (defaults & 1024) != 0 ? null : ref);
    }

    // Used by the deserializer; seen holds one bit per element that was present.
    public Title(int seen, String id, String name, Integer year, String genre, String overview, String poster, String collection, String url, String type, List episodes, String ref) {
        // 127 covers bits 0 to 6, id through collection, and all of them must have been read.
        // Example: seen 0x3F lacks 0x40 (collection), so f4.M_2.d receives seen, 127 and the
        // descriptor. If that call returns, the throw null after it raises NullPointerException.
        if (127 != (seen & 127)) {
            f4.M_2.d(seen, 127, TitleSerializer.INSTANCE.d());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.year = year;
        this.genre = genre;
        this.overview = overview;
        this.poster = poster;
        this.collection = collection;
        // The four optional elements fall back to the same values as the defaults constructor.
        // None of the fields pass through H3.k_2.e on this path.
        if ((seen & 128) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 256) == 0) {
            this.type = "movie";
        } else {
            this.type = type;
        }
        if ((seen & 512) == 0) {
            this.episodes = u3.u.k;
        } else {
            this.episodes = episodes;
        }
        if ((seen & 1024) == 0) {
            this.ref = null;
        } else {
            this.ref = ref;
        }
    }
}
