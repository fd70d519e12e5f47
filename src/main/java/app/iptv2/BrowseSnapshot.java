/*
 * Immutable value pairing a set of browse pages with the list scroll position (index of the first
 * visible item and its scroll offset) and the time the pages were fetched. Equality covers all
 * four fields, so two snapshots match only when content, position and fetch time all agree.
 */
package app.iptv2;

import app.jvm.Checks;

public final class BrowseSnapshot {

    public final BrowsePages pages;

    public final int firstVisibleItemIndex;

    public final int firstVisibleItemScrollOffset;

    public final long fetchedAtMs;

    public BrowseSnapshot(BrowsePages browsePages, int firstVisibleItemIndex, int firstVisibleItemScrollOffset, long fetchedAtMs) {
        // pages must be non-null, which lets hashCode call pages.hashCode without a null check.
        Checks.checkParameterIsNotNull(browsePages, "pages");
        this.pages = browsePages;
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.fetchedAtMs = fetchedAtMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowseSnapshot)) {
            return false;
        }
        BrowseSnapshot browseSnapshot = (BrowseSnapshot) obj;
        return Checks.areEqual(this.pages, browseSnapshot.pages) && this.firstVisibleItemIndex == browseSnapshot.firstVisibleItemIndex && this.firstVisibleItemScrollOffset == browseSnapshot.firstVisibleItemScrollOffset && this.fetchedAtMs == browseSnapshot.fetchedAtMs;
    }

    public final int hashCode() {
        // Standard 31-multiplier hash. The long fetch time is folded to an int by XORing its high
        // and low halves, e.g. 4294967297 (high half 1, low half 1) folds to 0.
        int result = ((this.pages.hashCode() * 31 + this.firstVisibleItemIndex) * 31 + this.firstVisibleItemScrollOffset) * 31;
        long fetchedAt = this.fetchedAtMs;
        return result + ((int) (fetchedAt ^ (fetchedAt >>> 32)));
    }

    public final String toString() {
        return "JanBrowseSnapshot(pages=" + this.pages + ", firstVisibleItemIndex=" + this.firstVisibleItemIndex + ", firstVisibleItemScrollOffset=" + this.firstVisibleItemScrollOffset + ", fetchedAtMs=" + this.fetchedAtMs + ")";
    }
}
