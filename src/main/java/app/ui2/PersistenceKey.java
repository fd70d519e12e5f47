/*
 * Immutable key of three non-null strings with value equality, so two keys built from the same
 * owner, profile and document are interchangeable in hash-based collections.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class PersistenceKey {
    public final String owner;
    public final String profile;
    public final String document;

    /**
     * Each argument is checked for null, and a null one throws before any field is set.
     */
    public PersistenceKey(String owner, String profile, String document) {
        super();
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(document, "document");
        this.owner = owner;
        this.profile = profile;
        this.document = document;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersistenceKey)) {
            return false;
        }
        PersistenceKey other$iv = (PersistenceKey) other;
        if (!Intrinsics.areEqual(this.owner, other$iv.owner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profile, other$iv.profile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.document, other$iv.document)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the three hashes with factor 31 in field order, wrapping on overflow: with
        // hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026, while swapping owner and profile
        // gives 1956.
        return (this.owner.hashCode() * 31 + this.profile.hashCode()) * 31 + this.document.hashCode();
    }

    public final String toString() {
        return "JanPersistenceKey(owner=" + this.owner + ", profile=" + this.profile + ", document=" + this.document + ")";
    }
}
