/*
 * Watch-progress record for one item: its identity (id, kind, title), playback position and
 * duration in milliseconds, a completion flag, an update time, and optional links to a series, a
 * viewer scope and a source collection. progress turns position and duration into a fraction.
 * copyWithSeriesTitle builds a copy in which only the series title and the source collection are
 * replaced. Equality and hashing cover all thirteen fields, so any difference, including a newer
 * updatedAt, yields a distinct value.
 */
package app.iptv2;

import app.audio.mp3.ComposeRecomposer;
import app.ui2.SearchUiKt;
import app.util.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class WatchEntry {
    public final boolean completed;
    public final long durationMs;
    public final String id;
    public final String kind;
    public final String poster;
    public final long positionMs;
    public final String seriesId;
    public final String seriesTitle;
    public final String sourceCollection;
    public final String title;
    public final long updatedAt;
    public final String url;
    public final String viewerScopeHash;

    /**
     * Only id, kind and title are checked for null; every other string is optional.
     */
    public WatchEntry(String id, String kind, String title, String poster, long positionMs, long durationMs, boolean completed, long updatedAt, String url, String seriesId, String seriesTitle, String viewerScopeHash, String sourceCollection) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.poster = poster;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.completed = completed;
        this.updatedAt = updatedAt;
        this.url = url;
        this.seriesId = seriesId;
        this.seriesTitle = seriesTitle;
        this.viewerScopeHash = viewerScopeHash;
        this.sourceCollection = sourceCollection;
    }

    /**
     * Copies every field of entry except seriesTitle and sourceCollection, which take the passed
     * values even when null, so passing null clears them; id, kind and title are checked again
     * against the constructor's non-null rule.
     */
    public static WatchEntry copyWithSeriesTitle(WatchEntry entry, String seriesTitle, String sourceCollection) {
        String id = entry.id;
        Intrinsics.checkNotNullParameter(id, "id");
        String kind = entry.kind;
        Intrinsics.checkNotNullParameter(kind, "kind");
        String title = entry.title;
        Intrinsics.checkNotNullParameter(title, "title");
        return new WatchEntry(id, kind, title, entry.poster, entry.positionMs, entry.durationMs, entry.completed, entry.updatedAt, entry.url, entry.seriesId, seriesTitle, entry.viewerScopeHash, sourceCollection);
    }

    /**
     * A duration of 0 or less returns 0 without dividing; otherwise the ratio goes to clamp with
     * bounds 0 and 1, so position 30000 with duration 120000 gives 0.25.
     */
    public final float progress() {
        long durationMs = this.durationMs;
        // Both values convert to float before dividing, so the ratio is not truncated to 0, as
        // long division would do for any position below the duration.
        return durationMs > 0 ? SearchUiKt.clamp(((float) this.positionMs) / ((float) durationMs), 0.0f, 1.0f) : 0.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchEntry)) {
            return false;
        }
        WatchEntry watchEntry = (WatchEntry) obj;
        // The longs and the flag compare with ==, the strings with null-safe areEqual, so two null
        // posters count as equal.
        if (Intrinsics.areEqual(this.id, watchEntry.id) && Intrinsics.areEqual(this.kind, watchEntry.kind) && Intrinsics.areEqual(this.title, watchEntry.title) && Intrinsics.areEqual(this.poster, watchEntry.poster) && this.positionMs == watchEntry.positionMs && this.durationMs == watchEntry.durationMs && this.completed == watchEntry.completed && this.updatedAt == watchEntry.updatedAt && Intrinsics.areEqual(this.url, watchEntry.url) && Intrinsics.areEqual(this.seriesId, watchEntry.seriesId) && Intrinsics.areEqual(this.seriesTitle, watchEntry.seriesTitle) && Intrinsics.areEqual(this.viewerScopeHash, watchEntry.viewerScopeHash) && Intrinsics.areEqual(this.sourceCollection, watchEntry.sourceCollection)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int head = StringFormat.mixHash(StringFormat.mixHash(this.id.hashCode() * 31, 31, this.kind), 31, this.title);
        String poster = this.poster;
        int hash = (head + (poster == null ? 0 : poster.hashCode())) * 31;
        long positionMs = this.positionMs;
        long durationMs = this.durationMs;
        // Each long folds in as the XOR of its high and low 32 bits, as Long.hashCode does, and
        // completed adds 1231 or 1237, the values Boolean.hashCode uses for true and false.
        int hashWithFlags = (((((hash + ((int) (positionMs ^ (positionMs >>> 32)))) * 31) + ((int) (durationMs ^ (durationMs >>> 32)))) * 31) + (this.completed ? 1231 : 1237)) * 31;
        long updatedAt = this.updatedAt;
        // A null url, like any null optional string below it, adds 0.
        int hashWithUrl = ((hashWithFlags + ((int) (updatedAt ^ (updatedAt >>> 32)))) * 31) + (this.url == null ? 0 : this.url.hashCode());
        String seriesId = this.seriesId;
        int hashWithSeriesId = (hashWithUrl * 31) + (seriesId == null ? 0 : seriesId.hashCode());
        String seriesTitle = this.seriesTitle;
        int hashWithSeriesTitle = (hashWithSeriesId * 31) + (seriesTitle == null ? 0 : seriesTitle.hashCode());
        String viewerScopeHash = this.viewerScopeHash;
        int hashWithScope = (hashWithSeriesTitle * 31) + (viewerScopeHash == null ? 0 : viewerScopeHash.hashCode());
        String sourceCollection = this.sourceCollection;
        return hashWithScope + (sourceCollection != null ? sourceCollection.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Every field prints in constructor order, and the final value and the closing parenthesis
        // are handed to ComposeRecomposer.finish.
        StringBuilder sb = new StringBuilder("WatchEntry(id=");
        sb.append(this.id);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", poster=");
        sb.append(this.poster);
        sb.append(", positionMs=");
        sb.append(this.positionMs);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", completed=");
        sb.append(this.completed);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", seriesId=");
        sb.append(this.seriesId);
        sb.append(", seriesTitle=");
        sb.append(this.seriesTitle);
        sb.append(", viewerScopeHash=");
        sb.append(this.viewerScopeHash);
        sb.append(", sourceCollection=");
        return ComposeRecomposer.finish(sb, this.sourceCollection, ")");
    }
}
