/*
 * Value key for one reference of a title within a particular SourceConfig, equal when source,
 * title id and reference all match.
 */
package app.iptv2;

import app.audio.mp3.ComposeRecomposer;
import app.util.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class SourceKey {
    public final SourceConfig source;
    public final String titleId;
    public final String reference;

    public SourceKey(SourceConfig source, String titleId, String reference) {
        // titleId and reference are checked for null; hashCode also calls source.hashCode(), so
        // source must be set before the key is hashed.
        Intrinsics.checkNotNullParameter(titleId, "titleId");
        Intrinsics.checkNotNullParameter(reference, "reference");
        this.source = source;
        this.titleId = titleId;
        this.reference = reference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceKey)) {
            return false;
        }
        SourceKey sourceKey = (SourceKey) obj;
        if (Intrinsics.areEqual(this.source, sourceKey.source) && Intrinsics.areEqual(this.titleId, sourceKey.titleId) && Intrinsics.areEqual(this.reference, sourceKey.reference)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The source hash covers every SourceConfig field, so keys with the same title and
        // reference under differently configured sources usually land in different buckets.
        return this.reference.hashCode() + StringFormat.mixHash(this.source.hashCode() * 31, 31, this.titleId);
    }

    @Override
    public final String toString() {
        // The printed label is Key, not SourceKey.
        StringBuilder sb = new StringBuilder("Key(source=");
        sb.append(this.source);
        sb.append(", titleId=");
        sb.append(this.titleId);
        sb.append(", reference=");
        return ComposeRecomposer.finish(sb, this.reference, ")");
    }
}
