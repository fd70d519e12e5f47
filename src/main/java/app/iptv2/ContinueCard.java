/*
 * Immutable value for one resume-list card. It holds the WatchEntry, a display title, poster and
 * caption, and the PlayItem to start. It can also hold the parent Title and its provider id.
 * Equality and hashing cover all seven fields.
 */
package app.iptv2;

public final class ContinueCard {

    public final WatchEntry entry;

    public final String title;

    public final String poster;

    public final String caption;

    public final PlayItem playItem;

    public final Title parentTitle;

    public final String providerParentId;

    public ContinueCard(WatchEntry entry, String title, String poster, String caption, PlayItem playItem, Title parentTitle, String providerParentId, int defaults) {
        H3.k_2.e(title, "title");
        // Bits 32 and 64 of defaults discard parentTitle and providerParentId, so defaults 96
        // leaves both null; other bits are ignored.
        parentTitle = (defaults & 32) != 0 ? null : parentTitle;
        providerParentId = (defaults & 64) != 0 ? null : providerParentId;
        this.entry = entry;
        this.title = title;
        this.poster = poster;
        this.caption = caption;
        this.playItem = playItem;
        this.parentTitle = parentTitle;
        this.providerParentId = providerParentId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContinueCard)) {
            return false;
        }
        ContinueCard continueCard = (ContinueCard) other;
        // Returns false at the first of the seven fields whose H3.k_2.a check fails, in
        // declaration order.
        if (!H3.k_2.a(this.entry, continueCard.entry) || !H3.k_2.a(this.title, continueCard.title) || !H3.k_2.a(this.poster, continueCard.poster) || !H3.k_2.a(this.caption, continueCard.caption) || !H3.k_2.a(this.playItem, continueCard.playItem) || !H3.k_2.a(this.parentTitle, continueCard.parentTitle) || !H3.k_2.a(this.providerParentId, continueCard.providerParentId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // entry, title, caption and playItem are dereferenced here, so a null in any of them makes
        // hashCode throw. A null poster, parentTitle or providerParentId adds 0.
        int titleHash = ((this.entry.hashCode() * 31) + this.title.hashCode()) * 31;
        String poster = this.poster;
        int playItemHash = (((((titleHash + (poster == null ? 0 : poster.hashCode())) * 31) + this.caption.hashCode()) * 31) + this.playItem.hashCode()) * 31;
        Title parent = this.parentTitle;
        int parentHash = (playItemHash + (parent == null ? 0 : parent.hashCode())) * 31;
        String parentId = this.providerParentId;
        return parentHash + (parentId != null ? parentId.hashCode() : 0);
    }

    public final String toString() {
        return "JanContinueCard(entry=" + this.entry + ", title=" + this.title + ", poster=" + this.poster + ", caption=" + this.caption + ", playItem=" + this.playItem + ", parentTitle=" + this.parentTitle + ", providerParentId=" + this.providerParentId + ")";
    }
}
