/*
 * Value key pairing a kind string with an observed policy; equals and hashCode both use the two
 * fields, so keys built from equal values are interchangeable in hash maps and sets.
 */
package app.iptv2;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryKey {
    public final String kind;
    public final ObservedPolicy policy;

    public CategoryKey(String kind, ObservedPolicy policy) {
        this.kind = kind;
        this.policy = policy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryKey)) {
            return false;
        }
        CategoryKey categoryKey = (CategoryKey) obj;
        if (Intrinsics.areEqual(this.kind, categoryKey.kind) && Intrinsics.areEqual(this.policy, categoryKey.policy)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String kind = this.kind;
        // kind is weighted by 31 before the policy hash is added, and a null kind counts as 0,
        // which leaves just the policy's own hash.
        return this.policy.hashCode() + ((kind == null ? 0 : kind.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "CategoryKey(kind=" + this.kind + ", policy=" + this.policy + ")";
    }
}
