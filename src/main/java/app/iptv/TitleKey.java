/*
 * Value key for a title, made of its episode source, title id and a reference string; equality and
 * hashing cover all three.
 */
package app.iptv;

import A.w_2;
import L4.Intrinsics;
import U0.l_2;

public final class TitleKey {
    public final EpisodeSource source;
    public final String reference;
    public final String titleId;

    public TitleKey(EpisodeSource episodeSource, String titleId, String reference) {
        // Only the two strings are checked, yet hashCode calls source.hashCode(), so a key with a
        // null source cannot be hashed.
        Intrinsics.e(titleId, "titleId");
        Intrinsics.e(reference, "reference");
        this.source = episodeSource;
        this.titleId = titleId;
        this.reference = reference;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleKey)) {
            return false;
        }
        TitleKey titleKey = (TitleKey) obj;
        if (!Intrinsics.a(this.source, titleKey.source) || !Intrinsics.a(this.titleId, titleKey.titleId) || !Intrinsics.a(this.reference, titleKey.reference)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.reference.hashCode() + w_2.h(this.source.hashCode() * 31, 31, this.titleId);
    }

    public final String toString() {
        // The text starts with "Key(" rather than the class name.
        return l_2.L(new StringBuilder("Key(source=").append(this.source).append(", titleId=").append(this.titleId).append(", reference="), this.reference, ")");
    }
}
