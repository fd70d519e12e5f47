/*
 * Holds a container format, a total length, an optional manifest byte array and a list of
 * confirmed spans as one value with final fields. It gives that value field-by-field equality, a
 * hash built with the multiplier 31, and a readable string made from all four fields.
 */
package app.player;

import app.portal2.ContainerFormat;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedDescription {

    public final ContainerFormat container;

    public final long totalLength;

    /**
     * May be null: hashCode then adds 0 for it, and toString prints null because Arrays.toString
     * returns that text for a null array.
     */
    public final byte[] manifest;

    public final List confirmedSpans;

    public IndexedDescription(ContainerFormat container, long totalLength, byte[] manifest, List confirmedSpans) {
        // confirmedSpans is the only argument rejected when null; the other three are stored as
        // given.
        Intrinsics.checkNotNullParameter(confirmedSpans, "confirmedSpans");
        this.container = container;
        this.totalLength = totalLength;
        this.manifest = manifest;
        this.confirmedSpans = confirmedSpans;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedDescription)) {
            return false;
        }
        IndexedDescription indexedDescription = (IndexedDescription) obj;
        // The container is compared with != rather than equals, so two instances match only when
        // they hold the same container object.
        if (this.container != indexedDescription.container || this.totalLength != indexedDescription.totalLength || !Intrinsics.areEqual(this.manifest, indexedDescription.manifest) || !Intrinsics.areEqual(this.confirmedSpans, indexedDescription.confirmedSpans)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int containerHash = this.container.hashCode() * 31;
        long length = this.totalLength;
        byte[] bytes = this.manifest;
        // The long is folded by xoring its high and low halves before the int cast. For example,
        // totalLength 4294967301 is xored with 1, and the low 32 bits of the result are 4.
        return ((((containerHash + ((int) (length ^ (length >>> 32)))) * 31) + (bytes == null ? 0 : Arrays.hashCode(bytes))) * 31) + this.confirmedSpans.hashCode();
    }

    @Override
    public final String toString() {
        String manifestText = Arrays.toString(this.manifest);
        StringBuilder sb = new StringBuilder("IndexedDescription(container=");
        sb.append(this.container);
        sb.append(", totalLength=");
        sb.append(this.totalLength);
        sb.append(", manifest=");
        sb.append(manifestText);
        sb.append(", confirmedSpans=");
        sb.append(this.confirmedSpans);
        sb.append(")");
        return sb.toString();
    }
}
