/*
 * Immutable description of one playlist source: its id, name, type and url, optional credentials,
 * an enabled flag, the last sync time, counts of live channels, movies, series and episodes, and
 * an error text and EPG URL. The bitmask-driven constructor fills in defaults for fields absent
 * from serialized input. The plain constructor stores its arguments as given. copy derives a
 * changed instance from an existing one, and equals, hashCode and toString cover all fourteen
 * fields in the same order.
 */
package app.iptv;

public final class Source2 {
    /**
     * LibraryStoreLambda wraps this companion's serializer() in k5.c_2 before passing a string to
     * the store's json.
     */
    public static final SourceCompanion Companion = new SourceCompanion();
    public final String epgUrl;
    public final String error;
    public final boolean enabled;
    public final Long lastSync;
    public final int nEpisodes;
    public final int nLive;
    public final int nMovies;
    public final int nSeries;
    public final String name;
    public final String passwordEnc;
    public final String type;
    public final String url;
    public final String username;
    public final String id;

    // Deserialization constructor: each bit of seen marks a field that was present in the input.
    public Source2(int seen, String id, String name, String type, String url, String username, String passwordEnc, boolean enabled, Long lastSync, int nLive, int nMovies, int nSeries, int nEpisodes, String error, String epgUrl) {
        // Bits 1, 2, 4 and 8 belong to id, name, type and url, which have no defaults. If any is
        // missing, for example seen = 7 when url is absent, k5.M_2.d receives the seen bits, the
        // required mask 15 and the descriptor, and the constructor then throws instead of building
        // a partial source.
        if (15 != (seen & 15)) {
            k5.M_2.d(seen, 15, SourceSerializer.instance.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.type = type;
        this.url = url;
        // From bit 16 on, an absent field takes its default and the passed argument is ignored;
        // username and passwordEnc default to null.
        if ((seen & 16) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((seen & 32) == 0) {
            this.passwordEnc = null;
        } else {
            this.passwordEnc = passwordEnc;
        }
        // enabled defaults to true, not false: with seen = 15 the source is enabled, lastSync is
        // null, all four counts are 0, and error and epgUrl are null.
        this.enabled = (seen & 64) == 0 || enabled;
        if ((seen & 128) == 0) {
            this.lastSync = null;
        } else {
            this.lastSync = lastSync;
        }
        // The four counts default to 0 independently, so input carrying only nMovies (bit 512)
        // yields 0 for nLive, nSeries and nEpisodes.
        if ((seen & 256) == 0) {
            this.nLive = 0;
        } else {
            this.nLive = nLive;
        }
        if ((seen & 512) == 0) {
            this.nMovies = 0;
        } else {
            this.nMovies = nMovies;
        }
        if ((seen & 1024) == 0) {
            this.nSeries = 0;
        } else {
            this.nSeries = nSeries;
        }
        if ((seen & 2048) == 0) {
            this.nEpisodes = 0;
        } else {
            this.nEpisodes = nEpisodes;
        }
        if ((seen & 4096) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seen & 8192) == 0) {
            this.epgUrl = null;
        } else {
            this.epgUrl = epgUrl;
        }
    }

    // A set bit in mask keeps the source's value instead of the given one.
    public static Source2 copy(Source2 source2, boolean enabled, Long lastSync, int nLive, int nMovies, int nSeries, int nEpisodes, String error, String epgUrl, int mask) {
        // The first six fields are always carried over unchanged; only bits 64 through 8192 of
        // mask are consulted, which is the same bit layout the deserialization constructor uses.
        String id = source2.id;
        String name = source2.name;
        String type2 = source2.type;
        String url = source2.url;
        String username = source2.username;
        String passwordEnc = source2.passwordEnc;
        // Example: SourceSemanticsLambda passes mask 16319, which has every bit from 1 to 8192 set
        // except 64. Only enabled takes the argument, and every other field is kept from source2.
        boolean newEnabled = (mask & 64) != 0 ? source2.enabled : enabled;
        Long newLastSync = (mask & 128) != 0 ? source2.lastSync : lastSync;
        int newLive = (mask & 256) != 0 ? source2.nLive : nLive;
        int newMovies = (mask & 512) != 0 ? source2.nMovies : nMovies;
        int newSeries = (mask & 1024) != 0 ? source2.nSeries : nSeries;
        int newEpisodes = (mask & 2048) != 0 ? source2.nEpisodes : nEpisodes;
        String newError = (mask & 4096) != 0 ? source2.error : error;
        String newEpgUrl = (mask & 8192) != 0 ? source2.epgUrl : epgUrl;
        source2.getClass();
        L4.k_2.e(id, "id");
        L4.k_2.e(name, "name");
        L4.k_2.e(type2, "type");
        L4.k_2.e(url, "url");
        // Building through the plain constructor means no defaults are applied; each chosen value
        // is stored as is.
        return new Source2(id, name, type2, url, username, passwordEnc, newEnabled, newLastSync, newLive, newMovies, newSeries, newEpisodes, newError, newEpgUrl);
    }

    /**
     * Compares the fourteen fields in constructor order and stops at the first difference; enabled
     * and the four counts use !=, and the reference fields go through L4.k_2.a.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Source2)) {
            return false;
        }
        Source2 source2 = (Source2) obj;
        if (!L4.k_2.a(this.id, source2.id)) {
            return false;
        }
        if (!L4.k_2.a(this.name, source2.name)) {
            return false;
        }
        if (!L4.k_2.a(this.type, source2.type)) {
            return false;
        }
        if (!L4.k_2.a(this.url, source2.url)) {
            return false;
        }
        if (!L4.k_2.a(this.username, source2.username)) {
            return false;
        }
        if (!L4.k_2.a(this.passwordEnc, source2.passwordEnc)) {
            return false;
        }
        if (this.enabled != source2.enabled) {
            return false;
        }
        if (!L4.k_2.a(this.lastSync, source2.lastSync)) {
            return false;
        }
        if (this.nLive != source2.nLive) {
            return false;
        }
        if (this.nMovies != source2.nMovies) {
            return false;
        }
        if (this.nSeries != source2.nSeries) {
            return false;
        }
        if (this.nEpisodes != source2.nEpisodes) {
            return false;
        }
        if (!L4.k_2.a(this.error, source2.error)) {
            return false;
        }
        if (!L4.k_2.a(this.epgUrl, source2.epgUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same fields as equals, in the same order, with multiplier 31, so equal sources
     * hash alike; a null optional field adds 0.
     */
    @Override
    public final int hashCode() {
        int h = A.w_2.h(A.w_2.h(A.w_2.h(this.id.hashCode() * 31, 31, this.name), 31, this.type), 31, this.url);
        String username = this.username;
        int hashCode = (h + (username == null ? 0 : username.hashCode())) * 31;
        String passwordEnc = this.passwordEnc;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int hashCode2 = ((hashCode + (passwordEnc == null ? 0 : passwordEnc.hashCode())) * 31 + (this.enabled ? 1231 : 1237)) * 31;
        Long lastSync = this.lastSync;
        int hashCode3 = (((((hashCode2 + (lastSync == null ? 0 : lastSync.hashCode())) * 31 + this.nLive) * 31 + this.nMovies) * 31 + this.nSeries) * 31 + this.nEpisodes) * 31;
        String error = this.error;
        int hashCode4 = (hashCode3 + (error == null ? 0 : error.hashCode())) * 31;
        String epgUrl = this.epgUrl;
        return hashCode4 + (epgUrl != null ? epgUrl.hashCode() : 0);
    }

    /**
     * The output is labelled Source rather than Source2; the last field and the closing
     * parenthesis are passed to U0.l_2.L.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Source(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", passwordEnc=");
        sb.append(this.passwordEnc);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", lastSync=");
        sb.append(this.lastSync);
        sb.append(", nLive=");
        sb.append(this.nLive);
        sb.append(", nMovies=");
        sb.append(this.nMovies);
        sb.append(", nSeries=");
        sb.append(this.nSeries);
        sb.append(", nEpisodes=");
        sb.append(this.nEpisodes);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", epgUrl=");
        return U0.l_2.L(sb, this.epgUrl, ")");
    }

    /**
     * Stores every argument unchanged with no defaults; copy builds its result through this
     * constructor.
     */
    public Source2(String id, String name, String type, String url, String username, String passwordEnc, boolean enabled, Long lastSync, int nLive, int nMovies, int nSeries, int nEpisodes, String error, String epgUrl) {
        L4.k_2.e(name, "name");
        L4.k_2.e(type, "type");
        L4.k_2.e(url, "url");
        this.id = id;
        this.name = name;
        this.type = type;
        this.url = url;
        this.username = username;
        this.passwordEnc = passwordEnc;
        this.enabled = enabled;
        this.lastSync = lastSync;
        this.nLive = nLive;
        this.nMovies = nMovies;
        this.nSeries = nSeries;
        this.nEpisodes = nEpisodes;
        this.error = error;
        this.epgUrl = epgUrl;
    }
}
