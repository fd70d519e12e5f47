package app.iptv;

import portal.ProviderCatalogRef;

/**
 * Immutable playable entry. Only id and title are checked non-null in the constructor, and every
 * other reference field may be null. equals and hashCode cover all fourteen fields.
 */
public final class QueueItem {
    public final String id;
    public final String type;
    public final String liveSourceKey;
    public final String poster;
    public final ProviderCatalogRef providerRef;
    public final String referrer;
    public final boolean requireEpisodeRevalidation;
    public final String parentId;
    public final String seriesTitle;
    public final String sourceCollection;
    public final String title;
    public final String tvgId;
    public final String url;
    public final String userAgent;

    public QueueItem(String id, String title, String type, String url, String poster, String userAgent, String referrer, String tvgId, String parentId, ProviderCatalogRef providerRef, String seriesTitle, String sourceCollection, boolean requireEpisodeRevalidation, String liveSourceKey) {
        L4.k_2.e(id, "id");
        L4.k_2.e(title, "title");
        this.id = id;
        this.title = title;
        this.type = type;
        this.url = url;
        this.poster = poster;
        this.userAgent = userAgent;
        this.referrer = referrer;
        this.tvgId = tvgId;
        this.parentId = parentId;
        this.providerRef = providerRef;
        this.seriesTitle = seriesTitle;
        this.sourceCollection = sourceCollection;
        this.requireEpisodeRevalidation = requireEpisodeRevalidation;
        this.liveSourceKey = liveSourceKey;
    }

    /**
     * Copies every field except seriesTitle. Unlike the constructor, this method also requires
     * type to be non-null.
     */
    public static QueueItem withSeriesTitle(QueueItem playItem, String seriesTitle) {
        String id = playItem.id;
        L4.k_2.e(id, "id");
        String title = playItem.title;
        L4.k_2.e(title, "title");
        String type = playItem.type;
        L4.k_2.e(type, "type");
        return new QueueItem(id, title, type, playItem.url, playItem.poster, playItem.userAgent, playItem.referrer, playItem.tvgId, playItem.parentId, playItem.providerRef, seriesTitle, playItem.sourceCollection, playItem.requireEpisodeRevalidation, playItem.liveSourceKey);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueueItem)) {
            return false;
        }
        QueueItem playItem = (QueueItem) obj;
        return L4.k_2.a(this.id, playItem.id) && L4.k_2.a(this.title, playItem.title) && L4.k_2.a(this.type, playItem.type) && L4.k_2.a(this.url, playItem.url) && L4.k_2.a(this.poster, playItem.poster) && L4.k_2.a(this.userAgent, playItem.userAgent) && L4.k_2.a(this.referrer, playItem.referrer) && L4.k_2.a(this.tvgId, playItem.tvgId) && L4.k_2.a(this.parentId, playItem.parentId) && L4.k_2.a(this.providerRef, playItem.providerRef) && L4.k_2.a(this.seriesTitle, playItem.seriesTitle) && L4.k_2.a(this.sourceCollection, playItem.sourceCollection) && this.requireEpisodeRevalidation == playItem.requireEpisodeRevalidation && L4.k_2.a(this.liveSourceKey, playItem.liveSourceKey);
    }

    @Override
    public final int hashCode() {
        // Folds id, title and type with multiplier 31. The following fields continue the same
        // fold, with 0 for any null field.
        int base = ((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + (this.type == null ? 0 : this.type.hashCode())) * 31;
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
        String parentId = this.parentId;
        int iHashCode6 = (iHashCode5 + (parentId == null ? 0 : parentId.hashCode())) * 31;
        ProviderCatalogRef providerCatalogRef = this.providerRef;
        int iHashCode7 = (iHashCode6 + (providerCatalogRef == null ? 0 : providerCatalogRef.itemId.hashCode())) * 31;
        String seriesTitle = this.seriesTitle;
        int iHashCode8 = (iHashCode7 + (seriesTitle == null ? 0 : seriesTitle.hashCode())) * 31;
        String sourceCollection = this.sourceCollection;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int iHashCode9 = (((iHashCode8 + (sourceCollection == null ? 0 : sourceCollection.hashCode())) * 31) + (this.requireEpisodeRevalidation ? 1231 : 1237)) * 31;
        String liveSourceKey = this.liveSourceKey;
        return iHashCode9 + (liveSourceKey != null ? liveSourceKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QueueItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", type=");
        sb.append(this.type);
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
        sb.append(", parentId=");
        sb.append(this.parentId);
        sb.append(", providerRef=");
        sb.append(this.providerRef);
        sb.append(", seriesTitle=");
        sb.append(this.seriesTitle);
        sb.append(", sourceCollection=");
        sb.append(this.sourceCollection);
        sb.append(", requireEpisodeRevalidation=");
        sb.append(this.requireEpisodeRevalidation);
        sb.append(", liveSourceKey=");
        sb.append(this.liveSourceKey);
        return sb.append(")").toString();
    }

    // bits of defaultMask select the optional arguments that fall back to their defaults
    public QueueItem(String id, String title, String type, String url, String poster, String userAgent, String referrer, String tvgId, String parentId, ProviderCatalogRef providerRef, String seriesTitle, String sourceCollection, boolean requireEpisodeRevalidation, String liveSourceKey, int defaultMask) {
        // Bits 32 through 8192 map to userAgent through liveSourceKey, one bit each in parameter
        // order. Their defaults are null, or false for requireEpisodeRevalidation. Lower bits are
        // never read, so id through poster are always taken as passed. For example, mask 96 nulls
        // userAgent and referrer.
        this(id, title, type, url, poster, (defaultMask & 32) != 0 ? null : userAgent, (defaultMask & 64) != 0 ? null : referrer, (defaultMask & 128) != 0 ? null : tvgId, (defaultMask & 256) != 0 ? null : parentId, (defaultMask & 512) != 0 ? null : providerRef, (defaultMask & 1024) != 0 ? null : seriesTitle, (defaultMask & 2048) != 0 ? null : sourceCollection, (defaultMask & 4096) != 0 ? false : requireEpisodeRevalidation, (defaultMask & 8192) != 0 ? null : liveSourceKey);
    }
}
