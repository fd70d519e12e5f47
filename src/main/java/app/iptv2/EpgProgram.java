/*
 * Holds one programme slot: start and stop as longs, a required title and an optional description,
 * with value equality over all four fields. Companion supplies the serializer that uses the
 * bit-mask constructor. For example, seen = 15 keeps desc, seen = 7 leaves desc null, and seen = 5
 * throws a missing-field error.
 */
package app.iptv2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class EpgProgram {
    public final long start;
    public final long stop;
    public final String title;
    public final String desc;
    public static final SearchItemCompanion Companion = new SearchItemCompanion();
    public EpgProgram(final long start, final long stop, final String title, final String desc) { Intrinsics.checkNotNullParameter(title, "title"); this.start = start; this.stop = stop; this.title = title; this.desc = desc; }

    // Used by the generated serializer; the low three bits of seen mark the required fields.
    public EpgProgram(final int seen, final long start, final long stop, final String title, final String desc) { if (7 != (seen & 7)) { PluginExceptionsKt.throwMissingFieldException(seen, 7, ProgSerializer.INSTANCE.getDescriptor()); throw null; } this.start = start; this.stop = stop; this.title = title; if ((seen & 8) == 0) { this.desc = null; } else { this.desc = desc; } }

    public boolean equals(Object object) {
        // desc may be null on both sides, and Intrinsics.areEqual treats two nulls as equal.
        if (this == object) return true; if (!(object instanceof EpgProgram)) return false; final EpgProgram other = (EpgProgram) object; if (this.start != other.start) return false; if (this.stop != other.stop) return false; if (!Intrinsics.areEqual(this.title, other.title)) return false; if (!Intrinsics.areEqual(this.desc, other.desc)) return false; return true;
    }

    /**
     * Each long is folded to an int by XOR of its high and low halves, and a null desc counts as
     * 0.
     */
    public int hashCode() {
        int result = (int) (start ^ (start >>> 32)); result = result * 31 + (int) (stop ^ (stop >>> 32)); result = result * 31 + title.hashCode(); result = result * 31 + (desc == null ? 0 : desc.hashCode()); return result;
    }

    public String toString() { return "Prog(start=" + this.start + ", stop=" + this.stop + ", title=" + this.title + ", desc=" + this.desc + ")"; }

    /**
     * Only stop has an accessor; the other fields are read directly.
     */
    public final long getStop() { return stop; }
}
