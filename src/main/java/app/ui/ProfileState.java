/*
 * Holds a profile's session item, verification flag, id, display name and ObservedPolicy catalog
 * in final fields set once by the constructor, whose parameter order differs from the field order.
 */
package app.ui;

import app.iptv.ContinueItem;
import app.iptv.ObservedPolicy;

public final class ProfileState {
    public final ObservedPolicy catalog;
    public final String displayName;
    public final boolean isVerified;
    public final String profileId;
    public final ContinueItem session;

    public ProfileState(ContinueItem session, boolean z, String profileId, String str, ObservedPolicy catalog) {
        this.session = session;
        this.isVerified = z;
        this.profileId = profileId;
        this.displayName = str;
        this.catalog = catalog;
    }
}
