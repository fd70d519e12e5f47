/*
 * Immutable entry for a suggested playlist: a name, a URL, a note and a usOnly flag, compared by
 * all four fields.
 */
package app.iptv;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestedList
{
    public final String name;
    public final String url;
    public final boolean usOnly;
    public final String note;
    
    // Bit 4 of defaults forces usOnly to false, bit 8 makes the note empty
    public SuggestedList(final int defaults, final String name, final String url, String note, boolean usOnly) {
        if ((defaults & 4) != 0) {
            usOnly = false;
        }
        if ((defaults & 8) != 0) {
            note = "";
        }
        // The null check runs after the defaults are applied, so a null note is accepted only when
        // bit 8 is set; otherwise it throws.
        Intrinsics.checkNotNullParameter(note, "note");
        this.name = name;
        this.url = url;
        this.usOnly = usOnly;
        this.note = note;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof SuggestedList)) {
                return false;
            }
            final SuggestedList list = (SuggestedList)o;
            if (!Intrinsics.areEqual(this.name, list.name) || !Intrinsics.areEqual(this.url, list.url) || this.usOnly != list.usOnly || !Intrinsics.areEqual(this.note, list.note)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final int h = (this.name.hashCode() * 31 + this.url.hashCode()) * 31;
        // The flag hashes as 1231 or 1237, as Boolean.hashCode does. name, url and note are hashed
        // directly and must be non-null.
        final int usOnly = this.usOnly ? 1231 : 1237;
        return (h + usOnly) * 31 + this.note.hashCode();
    }
    
    @Override
    public final String toString() {
        return new StringBuilder("SuggestedList(name=").append(this.name).append(", url=").append(this.url).append(", usOnly=").append(this.usOnly).append(", note=").append(this.note).append(")").toString();
    }
}
