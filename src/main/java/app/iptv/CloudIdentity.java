/*
 * Immutable value for a cloud account: an id, an optional email and a guest flag, compared by all
 * three fields.
 */
package app.iptv;

import kotlin.jvm.internal.Intrinsics;

public final class CloudIdentity
{
    public final String id;
    public final boolean isGuest;
    public final String email;
    
    /**
     * Arguments come as id, email, isGuest, which differs from the field order.
     */
    public CloudIdentity(final String id, final String email, final boolean isGuest) {
        this.id = id;
        this.isGuest = isGuest;
        this.email = email;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CloudIdentity)) {
            return false;
        }
        final CloudIdentity cloudIdentity = (CloudIdentity)o;
        return Intrinsics.areEqual(this.id, cloudIdentity.id) && this.isGuest == cloudIdentity.isGuest && Intrinsics.areEqual(this.email, cloudIdentity.email);
    }
    
    @Override
    public final int hashCode() {
        // The flag hashes as 1231 or 1237, as Boolean.hashCode does. A null email adds 0, while id
        // must be non-null.
        final int hash = (this.id.hashCode() * 31 + (this.isGuest ? 1231 : 1237)) * 31;
        final String email = this.email;
        return hash + (email == null ? 0 : email.hashCode());
    }
    
    @Override
    public final String toString() {
        return new StringBuilder("JanCloudIdentity(id=").append(this.id).append(", isGuest=").append(this.isGuest).append(", email=").append(this.email).append(")").toString();
    }
}
