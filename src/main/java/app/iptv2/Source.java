/*
 * A serializable record of one configured content source: its id, name, type and url, optional
 * username and passwordEnc, an enabled flag, the last sync time, counts of live, movie, series and
 * episode items, an error text and an EPG url. The plain constructor takes every field. The second
 * constructor is used during deserialization: it requires the first four fields and fills defaults
 * for the rest. copy$default builds a changed copy and keeps or replaces each field from enabled
 * onward according to a bit mask; SourceEnabler relies on it to flip only enabled. equals and
 * hashCode cover all fourteen fields.
 */
package app.iptv2;

import app.audio.mp3.ComposeRecomposer;
import common.StringFormat;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Source {
    public static final SourceCompanion Companion = new SourceCompanion();

    public final String id;
    public final String name;
    public final String type;
    public final String url;
    public final String username;
    public final String passwordEnc;
    public final boolean enabled;
    public final Long lastSync;
    public final int nLive;
    public final int nMovies;
    public final int nSeries;
    public final int nEpisodes;
    public final String error;
    public final String epgUrl;

    /**
     * Only name, type and url are null-checked here; every other reference may be null.
     */
    public Source(String id, String name, String type, String url, String username, String passwordEnc, boolean enabled, Long lastSync, int nLive, int nMovies, int nSeries, int nEpisodes, String error, String epgUrl) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(url, "url");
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

    // Copies the source; each bit set in mask keeps the source's own value for that field.
    public static Source copy$default(Source source, boolean enabled, Long lastSync, int nLive, int nMovies, int nSeries, int nEpisodes, String error, String epgUrl, int mask) {
        // The first six fields are always copied from source, so only mask bits 64 through 8192
        // matter. For example, 16319 is 16383 minus 64 and keeps everything except enabled.
        String id = source.id;
        String name = source.name;
        String type = source.type;
        String url = source.url;
        String username = source.username;
        String passwordEnc = source.passwordEnc;
        boolean newEnabled = (mask & 64) != 0 ? source.enabled : enabled;
        Long newLastSync = (mask & 128) != 0 ? source.lastSync : lastSync;
        int newLive = (mask & 256) != 0 ? source.nLive : nLive;
        int newMovies = (mask & 512) != 0 ? source.nMovies : nMovies;
        int newSeries = (mask & 1024) != 0 ? source.nSeries : nSeries;
        int newEpisodes = (mask & 2048) != 0 ? source.nEpisodes : nEpisodes;
        String newError = (mask & 4096) != 0 ? source.error : error;
        String newEpgUrl = (mask & 8192) != 0 ? source.epgUrl : epgUrl;
        // The copy's id is checked here, so a source with a null id cannot be copied.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(url, "url");
        return new Source(id, name, type, url, username, passwordEnc, newEnabled, newLastSync, newLive, newMovies, newSeries, newEpisodes, newError, newEpgUrl);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Source)) {
            return false;
        }
        Source source = (Source) obj;
        return Intrinsics.areEqual(this.id, source.id) && Intrinsics.areEqual(this.name, source.name) && Intrinsics.areEqual(this.type, source.type) && Intrinsics.areEqual(this.url, source.url) && Intrinsics.areEqual(this.username, source.username) && Intrinsics.areEqual(this.passwordEnc, source.passwordEnc) && this.enabled == source.enabled && Intrinsics.areEqual(this.lastSync, source.lastSync) && this.nLive == source.nLive && this.nMovies == source.nMovies && this.nSeries == source.nSeries && this.nEpisodes == source.nEpisodes && Intrinsics.areEqual(this.error, source.error) && Intrinsics.areEqual(this.epgUrl, source.epgUrl);
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order with factor 31; null fields give 0 and enabled
        // gives 1231 or 1237, matching the fields compared in equals.
        int hash = (StringFormat.combineHash(StringFormat.combineHash(StringFormat.combineHash(this.id.hashCode() * 31, 31, this.name), 31, this.type), 31, this.url) + (this.username == null ? 0 : this.username.hashCode())) * 31;
        String password = this.passwordEnc;
        int hash2 = (((hash + (password == null ? 0 : password.hashCode())) * 31) + (this.enabled ? 1231 : 1237)) * 31;
        Long l = this.lastSync;
        int hash3 = (((((((((hash2 + (l == null ? 0 : l.hashCode())) * 31) + this.nLive) * 31) + this.nMovies) * 31) + this.nSeries) * 31) + this.nEpisodes) * 31;
        String errorText = this.error;
        int hash4 = (hash3 + (errorText == null ? 0 : errorText.hashCode())) * 31;
        String epg = this.epgUrl;
        return hash4 + (epg != null ? epg.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ComposeRecomposer.finishToString(new StringBuilder("Source(id=").append(this.id).append(", name=").append(this.name)
                .append(", type=").append(this.type).append(", url=").append(this.url).append(", username=").append(this.username)
                .append(", passwordEnc=").append(this.passwordEnc).append(", enabled=").append(this.enabled)
                .append(", lastSync=").append(this.lastSync).append(", nLive=").append(this.nLive)
                .append(", nMovies=").append(this.nMovies).append(", nSeries=").append(this.nSeries)
                .append(", nEpisodes=").append(this.nEpisodes).append(", error=").append(this.error)
                .append(", epgUrl="), this.epgUrl, ")");
    }

    // Deserialization constructor: bits in seen mark the fields present in the input; the first four are required.
    public Source(int seen, String id, String name, String type, String url, String username, String passwordEnc, boolean enabled, Long lastSync, int nLive, int nMovies, int nSeries, int nEpisodes, String error, String epgUrl) {
        // 15 covers bits 0 to 3, for id, name, type and url; for example, seen 11 lacks type and
        // raises the missing-field error.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, SourceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.type = type;
        this.url = url;
        // Each absent optional field takes its default, so seen 15 yields a source with null
        // username, password, sync time, error and EPG url and all counts zero.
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
        // An absent enabled flag means true, the only optional field whose default is not null or
        // zero.
        if ((seen & 64) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((seen & 128) == 0) {
            this.lastSync = null;
        } else {
            this.lastSync = lastSync;
        }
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
}
