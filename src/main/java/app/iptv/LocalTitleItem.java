/*
 * A ContinueItem that wraps a single Title; equality, hash and text all come from that title.
 */
package app.iptv;

import kotlin.jvm.internal.Intrinsics;

public final class LocalTitleItem implements ContinueItem
{
    public final Title title;
    
    /**
     * title is not null-checked, but hashCode calls title.hashCode, so title must be non-null when
     * the item is hashed.
     */
    public LocalTitleItem(final Title title) {
        this.title = title;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof LocalTitleItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, ((LocalTitleItem)o).title)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Local(title=" + this.title + ")";
    }
}
