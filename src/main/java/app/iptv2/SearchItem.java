/*
 * One search result made of display fields and exactly one backing object: an ObservedRecord, a
 * Title or a Channel. The constructor enforces that choice, and equals, hashCode and toString
 * cover every field.
 */
package app.iptv2;

import kotlin.jvm.internal.Intrinsics;

public final class SearchItem {
    /**
     * The constructor null-checks key and name but not kind or source. hashCode calls hashCode on
     * kind and source as well, so they must be non-null too.
     */
    public final String key;
    public final String name;
    public final String kind;
    public final String poster;
    public final String source;
    /**
     * Cleared to null when mask has bit 0x20 set, whatever value was passed.
     */
    public final Integer year;
    public final String subtitle;
    /**
     * Mask bits 0x80, 0x100 and 0x200 clear record, title and channel, and the count check runs on
     * the cleared values. Passing only a title with mask 0x2A0 leaves title set and passes.
     * Passing a record and a title with mask 0 throws IllegalArgumentException.
     */
    public final ObservedRecord record;
    public final Title title;
    public final Channel channel;
    // mask clears the optional arguments; exactly one of record, title and channel must be set.
    public SearchItem(final String key, final String name, final String kind, final String poster, final String source, Integer year, final String subtitle, ObservedRecord record, Title title, Channel channel, final int mask) { if ((mask & 0x20) != 0) year = null; if ((mask & 0x80) != 0) record = null; if ((mask & 0x100) != 0) title = null; if ((mask & 0x200) != 0) channel = null; Intrinsics.checkNotNullParameter(key, "key"); Intrinsics.checkNotNullParameter(name, "name"); this.key = key; this.name = name; this.kind = kind; this.poster = poster; this.source = source; this.year = year; this.subtitle = subtitle; this.record = record; this.title = title; this.channel = channel; int count = 0; final Object[] values = { record, title, channel }; final int length = values.length; int index = 0; while (index < length) { final Object value = values[index]; if (value != null) count = count + 1; if (count < 0) throw new ArithmeticException("Count overflow has happened."); index = index + 1; } if (count != 1) throw new IllegalArgumentException("Failed requirement."); }

    public boolean equals(Object object) {
        // Nested record, title and channel values are compared with their own equals.
        if (this == object) return true; if (!(object instanceof SearchItem)) return false; final SearchItem other = (SearchItem) object; if (!Intrinsics.areEqual(this.key, other.key)) return false; if (!Intrinsics.areEqual(this.name, other.name)) return false; if (!Intrinsics.areEqual(this.kind, other.kind)) return false; if (!Intrinsics.areEqual(this.poster, other.poster)) return false; if (!Intrinsics.areEqual(this.source, other.source)) return false; if (!Intrinsics.areEqual(this.year, other.year)) return false; if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) return false; if (!Intrinsics.areEqual(this.record, other.record)) return false; if (!Intrinsics.areEqual(this.title, other.title)) return false; if (!Intrinsics.areEqual(this.channel, other.channel)) return false; return true;
    }

    public int hashCode() {
        // Combines the fields in declaration order with factor 31, and each nullable field counts
        // as 0 when null.
        int result = key.hashCode(); result = result * 31 + name.hashCode(); result = result * 31 + kind.hashCode(); result = result * 31 + (poster == null ? 0 : poster.hashCode()); result = result * 31 + source.hashCode(); result = result * 31 + (year == null ? 0 : year.hashCode()); result = result * 31 + (subtitle == null ? 0 : subtitle.hashCode()); result = result * 31 + (record == null ? 0 : record.hashCode()); result = result * 31 + (title == null ? 0 : title.hashCode()); result = result * 31 + (channel == null ? 0 : channel.hashCode()); return result;
    }

    public String toString() {
        return "JanSearchItem(key=" + this.key + ", name=" + this.name + ", kind=" + this.kind + ", poster=" + this.poster + ", source=" + this.source + ", year=" + this.year + ", subtitle=" + this.subtitle + ", record=" + this.record + ", title=" + this.title + ", channel=" + this.channel + ")";
    }
}
