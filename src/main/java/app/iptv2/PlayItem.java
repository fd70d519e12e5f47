/*
 * Describes one playable entry: id, title, kind, stream URL, poster, user agent and referrer
 * strings, plus series, provider and source links, with equality, hashing and text over all
 * fourteen fields. withSeriesTitle makes a copy in which only seriesTitle differs. A second
 * constructor takes a bitmask that sets some trailing optional arguments to their defaults before
 * it delegates to the main constructor.
 */
package app.iptv2;

import H3.Intrinsics;
import app.audio.mp3.ComposeRecomposer;
import app.portal2.ProviderCatalogRef;
import app.util.StringFormat;

public final class PlayItem {
    public final String id;
    public final String kind;
    public final String liveSourceKey;
    public final String poster;
    public final ProviderCatalogRef providerRef;
    public final String referrer;
    public final boolean requireEpisodeRevalidation;
    public final String seriesId;
    public final String seriesTitle;
    public final String sourceCollection;
    public final String title;
    public final String tvgId;
    public final String url;
    public final String userAgent;

    /**
     * id and title pass through Intrinsics.e before assignment; every other argument is stored as
     * given, with no check.
     */
    public PlayItem(String id, String title, String kind, String url, String poster, String userAgent, String referrer, String tvgId, String seriesId, ProviderCatalogRef providerRef, String seriesTitle, String sourceCollection, boolean requireEpisodeRevalidation, String liveSourceKey) {
        Intrinsics.e(id, "id");
        Intrinsics.e(title, "title");
        this.id = id;
        this.title = title;
        this.kind = kind;
        this.url = url;
        this.poster = poster;
        this.userAgent = userAgent;
        this.referrer = referrer;
        this.tvgId = tvgId;
        this.seriesId = seriesId;
        this.providerRef = providerRef;
        this.seriesTitle = seriesTitle;
        this.sourceCollection = sourceCollection;
        this.requireEpisodeRevalidation = requireEpisodeRevalidation;
        this.liveSourceKey = liveSourceKey;
    }

    /**
     * Copies every field of playItem except seriesTitle, which takes the argument; id, title and
     * kind pass through Intrinsics.e first.
     */
    public static PlayItem withSeriesTitle(PlayItem playItem, String seriesTitle) {
        String id = playItem.id;
        Intrinsics.e(id, "id");
        String title = playItem.title;
        Intrinsics.e(title, "title");
        String kind = playItem.kind;
        Intrinsics.e(kind, "kind");
        return new PlayItem(id, title, kind, playItem.url, playItem.poster, playItem.userAgent, playItem.referrer, playItem.tvgId, playItem.seriesId, playItem.providerRef, seriesTitle, playItem.sourceCollection, playItem.requireEpisodeRevalidation, playItem.liveSourceKey);
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getTvgId() {
        return this.tvgId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayItem)) {
            return false;
        }
        PlayItem playItem = (PlayItem) obj;
        // All fourteen fields take part, so two items with the same id but a different title or
        // URL are not equal.
        return Intrinsics.a(this.id, playItem.id) && Intrinsics.a(this.title, playItem.title) && Intrinsics.a(this.kind, playItem.kind) && Intrinsics.a(this.url, playItem.url) && Intrinsics.a(this.poster, playItem.poster) && Intrinsics.a(this.userAgent, playItem.userAgent) && Intrinsics.a(this.referrer, playItem.referrer) && Intrinsics.a(this.tvgId, playItem.tvgId) && Intrinsics.a(this.seriesId, playItem.seriesId) && Intrinsics.a(this.providerRef, playItem.providerRef) && Intrinsics.a(this.seriesTitle, playItem.seriesTitle) && Intrinsics.a(this.sourceCollection, playItem.sourceCollection) && this.requireEpisodeRevalidation == playItem.requireEpisodeRevalidation && Intrinsics.a(this.liveSourceKey, playItem.liveSourceKey);
    }

    @Override
    public final int hashCode() {
        // Starts from id, title and kind, then folds in each remaining field in constructor order,
        // multiplying by 31 each step; a null adds 0, and the boolean adds 1231 or 1237 as
        // Boolean.hashCode does.
        int base = StringFormat.l(StringFormat.l(this.id.hashCode() * 31, 31, this.title), 31, this.kind);
        String url = this.url;
        int iHashCode = (base + (url == null ? 0 : url.hashCode())) * 31;
        String poster = this.poster;
        int iHashCode2 = (iHashCode + (poster == null ? 0 : poster.hashCode())) * 31;
        String userAgent = this.userAgent;
        int iHashCode3 = (iHashCode2 + (userAgent == null ? 0 : userAgent.hashCode())) * 31;
        String referrer = this.referrer;
        int iHashCode4 = (iHashCode3 + (referrer == null ? 0 : referrer.hashCode())) * 31;
        String tvgId = this.tvgId;
        int iHashCode5 = (iHashCode4 + (tvgId == null ? 0 : tvgId.hashCode())) * 31;
        String seriesId = this.seriesId;
        int iHashCode6 = (iHashCode5 + (seriesId == null ? 0 : seriesId.hashCode())) * 31;
        ProviderCatalogRef providerCatalogRef = this.providerRef;
        // providerRef adds the hash of its value field, not its own hashCode.
        int iHashCode7 = (iHashCode6 + (providerCatalogRef == null ? 0 : providerCatalogRef.value.hashCode())) * 31;
        String seriesTitle = this.seriesTitle;
        int iHashCode8 = (iHashCode7 + (seriesTitle == null ? 0 : seriesTitle.hashCode())) * 31;
        String sourceCollection = this.sourceCollection;
        int iHashCode9 = (((iHashCode8 + (sourceCollection == null ? 0 : sourceCollection.hashCode())) * 31) + (this.requireEpisodeRevalidation ? 1231 : 1237)) * 31;
        String liveSourceKey = this.liveSourceKey;
        return iHashCode9 + (liveSourceKey != null ? liveSourceKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlayItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", poster=");
        sb.append(this.poster);
        sb.append(", userAgent=");
        sb.append(this.userAgent);
        sb.append(", referrer=");
        sb.append(this.referrer);
        sb.append(", tvgId=");
        sb.append(this.tvgId);
        sb.append(", seriesId=");
        sb.append(this.seriesId);
        sb.append(", providerRef=");
        sb.append(this.providerRef);
        sb.append(", seriesTitle=");
        sb.append(this.seriesTitle);
        sb.append(", sourceCollection=");
        sb.append(this.sourceCollection);
        sb.append(", requireEpisodeRevalidation=");
        sb.append(this.requireEpisodeRevalidation);
        sb.append(", liveSourceKey=");
        return ComposeRecomposer.P(sb, this.liveSourceKey, ")");
    }

    // bits of defaultMask select the optional arguments that fall back to their defaults
    public PlayItem(String id, String title, String kind, String url, String poster, String userAgent, String referrer, String tvgId, String seriesId, ProviderCatalogRef providerRef, String seriesTitle, String sourceCollection, boolean requireEpisodeRevalidation, String liveSourceKey, int defaultMask) {
        // Bits 32 to 8192 match the sixth to fourteenth arguments, userAgent to liveSourceKey.
        // Lower bits are never read, so id, title, kind, url and poster always pass through.
        // Example: mask 8224 (32 + 8192) nulls userAgent and liveSourceKey, and bit 4096 forces
        // requireEpisodeRevalidation to false.
        this(id, title, kind, url, poster, (defaultMask & 32) != 0 ? null : userAgent, (defaultMask & 64) != 0 ? null : referrer, (defaultMask & 128) != 0 ? null : tvgId, (defaultMask & 256) != 0 ? null : seriesId, (defaultMask & 512) != 0 ? null : providerRef, (defaultMask & 1024) != 0 ? null : seriesTitle, (defaultMask & 2048) != 0 ? null : sourceCollection, (defaultMask & 4096) != 0 ? false : requireEpisodeRevalidation, (defaultMask & 8192) != 0 ? null : liveSourceKey);
    }
}
