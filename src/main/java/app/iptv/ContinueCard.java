/*
 * Immutable row for a continue-watching list. It holds the ProgressEntry, the display strings, the
 * QueueItem to play, and optional parent and detail titles, compared by all eight fields. The
 * trailing int in the constructor chooses which optional fields are forced to null.
 */
package app.iptv;

import kotlin.jvm.internal.Intrinsics;

public final class ContinueCard
{
    public final ProgressEntry entry;
    public final String title;
    public final String poster;
    public final String caption;
    public final QueueItem playItem;
    public final Title parentTitle;
    public final String providerParentId;
    public final Title detailTitle;
    
    // Bits 0x20, 0x40 and 0x80 of defaults leave parentTitle, providerParentId and detailTitle null
    public ContinueCard(final ProgressEntry entry, final String title, final String poster, final String caption, final QueueItem playItem, final Title parentTitle, final String providerParentId, final Title detailTitle, final int defaults) {
        // title is the only argument checked for null; a null title throws before any field is
        // set.
        Intrinsics.checkNotNullParameter(title, "title");
        // For example, defaults 0xE0 clears all three optional fields whatever is passed, 0x20
        // clears only parentTitle, and 0 keeps every argument. Lower bits have no effect here.
        final Title parent = (defaults & 0x20) != 0 ? null : parentTitle;
        final String parentId = (defaults & 0x40) != 0 ? null : providerParentId;
        final Title detail = (defaults & 0x80) != 0 ? null : detailTitle;
        this.entry = entry;
        this.title = title;
        this.poster = poster;
        this.caption = caption;
        this.playItem = playItem;
        this.parentTitle = parent;
        this.providerParentId = parentId;
        this.detailTitle = detail;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof ContinueCard)) {
                return false;
            }
            final ContinueCard continueCard = (ContinueCard)o;
            if (!Intrinsics.areEqual(this.entry, continueCard.entry) || !Intrinsics.areEqual(this.title, continueCard.title) || !Intrinsics.areEqual(this.poster, continueCard.poster) || !Intrinsics.areEqual(this.caption, continueCard.caption) || !Intrinsics.areEqual(this.playItem, continueCard.playItem) || !Intrinsics.areEqual(this.parentTitle, continueCard.parentTitle) || !Intrinsics.areEqual(this.providerParentId, continueCard.providerParentId) || !Intrinsics.areEqual(this.detailTitle, continueCard.detailTitle)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // poster, parentTitle, providerParentId and detailTitle add 0 when null. entry, title,
        // caption and playItem are hashed directly, so they must be non-null when a card is
        // hashed.
        final int h = (this.entry.hashCode() * 31 + this.title.hashCode()) * 31;
        final String poster = this.poster;
        final int h2 = ((h + (poster == null ? 0 : poster.hashCode())) * 31 + this.caption.hashCode()) * 31;
        final int n = (this.playItem.hashCode() + h2) * 31;
        final Title parentTitle = this.parentTitle;
        final int n2 = (n + (parentTitle == null ? 0 : parentTitle.hashCode())) * 31;
        final String providerParentId = this.providerParentId;
        final int n3 = (n2 + (providerParentId == null ? 0 : providerParentId.hashCode())) * 31;
        final Title detailTitle = this.detailTitle;
        return n3 + (detailTitle != null ? detailTitle.hashCode() : 0);
    }
    
    @Override
    public final String toString() {
        return "JanContinueCard(entry=" + this.entry + ", title=" + this.title + ", poster=" + this.poster + ", caption=" + this.caption + ", playItem=" + this.playItem + ", parentTitle=" + this.parentTitle + ", providerParentId=" + this.providerParentId + ", detailTitle=" + this.detailTitle + ")";
    }
}
