/*
 * Immutable value holding an owner, a profile id and an ObservedPolicy, compared field by field,
 * so two witnesses with the same three values are equal and hash alike.
 */
package app.iptv;

public final class ViewerWitness {
    public final String owner;
    public final String profileId;
    public final ObservedPolicy policy;

    public ViewerWitness(String owner, String profileId, ObservedPolicy policy) {
        L4.k_2.e(profileId, "profileId");
        this.owner = owner;
        this.profileId = profileId;
        this.policy = policy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewerWitness)) return false;
        ViewerWitness o = (ViewerWitness) other;
        return L4.k_2.a(this.owner, o.owner) && L4.k_2.a(this.profileId, o.profileId) && L4.k_2.a(this.policy, o.policy);
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes with multiplier 31 in declaration order, the same fields that
        // equals compares.
        return (((this.owner.hashCode() * 31) + this.profileId.hashCode()) * 31) + this.policy.hashCode();
    }

    @Override
    public final String toString() {
        return "JanProviderViewerWitness(" + "owner=" + this.owner + ", profileId=" + this.profileId + ", policy=" + this.policy + ")";
    }
}
