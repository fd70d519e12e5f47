/*
 * Immutable value holding an item's id, name, descriptive text, links, type, episodes and ref,
 * with field-by-field equality. TitleSerializer2 uses the bitmask constructor: bits 0 to 6 must
 * all be set for id through collection, while bits 7 to 10 choose between a supplied value and a
 * default for url, type, episodes and ref. The defaults constructor reads the same bits 128 to
 * 1024 for direct callers, so both paths give the same defaults: null, movie, y4.u_2.l and
 * null.
 */
package app.iptv;

import java.util.List;
import L4.Intrinsics;

public final class Title {
    public static final TitleCompanion Companion = new TitleCompanion();
    public final String name;
    public final String id;
    /**
     * Defaults to y4.u_2.l when absent; it is serialized with the ArrayListSerializer held at
     * index 9 of childSerializers.
     */
    public final List episodes;
    public final Integer year;
    public final String collection;
    public final String genre;
    public final String overview;
    public final String poster;
    public final String ref;
    public final String type;
    public final String url;
    /**
     * One slot per field in serializer order id, name, year, genre, overview, poster, collection,
     * url, type, episodes, ref; only episodes, at index 9, has a child serializer and the rest are
     * null.
     */
    public static final g5.a_2[] childSerializers = {null, null, null, null, null, null, null, null, null, new k5.c_2(EpisodeItem.Companion.serializer()), null};

    // Used by the generated serializer; each bit of seen marks a field present in the input.
    public Title(int seen, String id, String name, Integer year, String genre, String overview, String poster, String collection, String url, String type, List episodes, String ref) {
        // 0x7f covers bits 0 to 6, so id through collection are mandatory; e.g. seen 0x3f lacks
        // collection and goes to PluginExceptionsKt.d, after which the constructor cannot complete
        // normally.
        if (127 != (seen & 0x7f)) {
            k5.M_2.d(seen, 127, TitleSerializer2.INSTANCE.d());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.year = year;
        this.genre = genre;
        this.overview = overview;
        this.poster = poster;
        this.collection = collection;
        // Example: seen 0x7f leaves url null, type movie, episodes y4.u_2.l and ref null.
        if ((seen & 0x80) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 0x100) == 0) {
            this.type = "movie";
        } else {
            this.type = type;
        }
        if ((seen & 0x200) == 0) {
            this.episodes = y4.u_2.l;
        } else {
            this.episodes = episodes;
        }
        if ((seen & 0x400) == 0) {
            this.ref = null;
        } else {
            this.ref = ref;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Title)) {
            return false;
        }
        Title itemInfo = (Title) obj;
        if (!Intrinsics.a(this.id, itemInfo.id)) {
            return false;
        }
        if (!Intrinsics.a(this.name, itemInfo.name)) {
            return false;
        }
        if (!Intrinsics.a(this.year, itemInfo.year)) {
            return false;
        }
        if (!Intrinsics.a(this.genre, itemInfo.genre)) {
            return false;
        }
        if (!Intrinsics.a(this.overview, itemInfo.overview)) {
            return false;
        }
        if (!Intrinsics.a(this.poster, itemInfo.poster)) {
            return false;
        }
        if (!Intrinsics.a(this.collection, itemInfo.collection)) {
            return false;
        }
        if (!Intrinsics.a(this.url, itemInfo.url)) {
            return false;
        }
        if (!Intrinsics.a(this.type, itemInfo.type)) {
            return false;
        }
        if (!Intrinsics.a(this.episodes, itemInfo.episodes)) {
            return false;
        }
        if (!Intrinsics.a(this.ref, itemInfo.ref)) {
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int iH = A.w_2.h(this.id.hashCode() * 31, 31, this.name);
        Integer num = this.year;
        int iContentHashCode = (iH + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.genre;
        int iContentHashCode2 = (iContentHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.overview;
        int iContentHashCode3 = (iContentHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.poster;
        int iContentHashCode4 = A.w_2.h((iContentHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.collection);
        String str4 = this.url;
        int iH2 = (this.episodes.hashCode() + A.w_2.h((iContentHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.type)) * 31;
        String str5 = this.ref;
        return iH2 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.name;
        Integer num = this.year;
        String str3 = this.genre;
        String str4 = this.overview;
        String str5 = this.poster;
        String str6 = this.collection;
        String str7 = this.url;
        String str8 = this.type;
        List list = this.episodes;
        String str9 = this.ref;
        StringBuilder sb = new StringBuilder("Title(id=");
        sb.append(str);
        sb.append(", name=");
        sb.append(str2);
        sb.append(", year=");
        sb.append(num);
        sb.append(", genre=");
        sb.append(str3);
        sb.append(", overview=");
        sb.append(str4);
        sb.append(", poster=");
        sb.append(str5);
        sb.append(", collection=");
        sb.append(str6);
        sb.append(", url=");
        sb.append(str7);
        sb.append(", type=");
        sb.append(str8);
        sb.append(", episodes=");
        sb.append(list);
        sb.append(", ref=");
        return U0.l_2.L(sb, str9, ")");
    }

    /**
     * Only id, name, collection, type and episodes go through Intrinsics.e; the other six are
     * stored as given.
     */
    public Title(String id, String name, Integer year, String genre, String overview, String poster, String collection, String url, String type, List episodes, String ref) {
        Intrinsics.e(id, "id");
        Intrinsics.e(name, "name");
        Intrinsics.e(collection, "collection");
        Intrinsics.e(type, "type");
        Intrinsics.e(episodes, "episodes");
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

    /**
     * Each set bit replaces its argument with the default; e.g. defaults 256 | 512 gives type
     * movie and y4.u_2.l episodes, while url and ref are taken as passed.
     */
    public Title(String id, String name, Integer year, String genre, String overview, String poster, String collection, String url, String type, List episodes, String ref, int defaults) {
        this(id, name, year, genre, overview, poster, collection, (defaults & 128) != 0 ? null : url, (defaults & 256) != 0 ? "movie" : type, (defaults & 512) != 0 ? y4.u_2.l : episodes, (defaults & 1024) != 0 ? null : ref);
    }
}
