/*
 * Immutable profile record holding an id, a name, a colour, a kids flag, an optional PIN hash, a
 * blocked list, a server id and sync and placeholder flags. Three constructors cover
 * deserialization with a bit set of seen fields, full construction, and construction with defaults
 * chosen by a mask. copy$default builds a changed copy with its own mask. equals, hashCode and
 * toString all walk the nine fields in declaration order.
 */
package app.iptv;

import java.util.List;

public final class Profile {
    public static final ProfileCompanion Companion = new ProfileCompanion();
    /**
     * One slot per property in declaration order; only slot 5, the blocked list, has an explicit
     * serializer, built from k5.c_2 around k5.Z_2.a.
     */
    public static final g5.a_2[] serializers = {null, null, null, null, null, new k5.c_2(k5.Z_2.a), null, null, null};
    public final String id;
    public final String name;
    public final int color;
    public final boolean kids;
    public final String pinHash;
    public final List<?> blocked;
    public final String serverId;
    public final boolean syncDirty;
    public final boolean placeholder;

    // Used when deserializing; id, name and color are required.
    public Profile(int seen, String id, String name, int color, boolean kids, String pinHash, List<?> blocked, String serverId, boolean syncDirty, boolean placeholder) {
        // Bits 1, 2 and 4 stand for id, name and color; if any is missing, k5.M_2.d is called and
        // a null throw follows, so construction never completes. Example: seen 11 gives 11 & 7 =
        // 3, so color is missing.
        if (7 != (seen & 7)) {
            k5.M_2.d(seen, 7, ProfileSerializer.INSTANCE.d());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.color = color;
        // Each later bit, 8 through 256, marks one optional field in order, and a clear bit gives
        // its default: kids false, pinHash null, blocked y4.u_2.l, serverId null, syncDirty true,
        // placeholder false.
        if ((seen & 8) == 0) {
            this.kids = false;
        } else {
            this.kids = kids;
        }
        if ((seen & 16) == 0) {
            this.pinHash = null;
        } else {
            this.pinHash = pinHash;
        }
        if ((seen & 32) == 0) {
            this.blocked = y4.u_2.l;
        } else {
            this.blocked = blocked;
        }
        if ((seen & 64) == 0) {
            this.serverId = null;
        } else {
            this.serverId = serverId;
        }
        if ((seen & 128) == 0) {
            this.syncDirty = true;
        } else {
            this.syncDirty = syncDirty;
        }
        if ((seen & 256) == 0) {
            this.placeholder = false;
        } else {
            this.placeholder = placeholder;
        }
    }

    /**
     * Stores every argument as given; id, name and blocked are first passed to L4.k_2.e.
     */
    public Profile(String id, String name, int color, boolean kids, String pinHash, List<?> blocked, String serverId, boolean syncDirty, boolean placeholder) {
        L4.k_2.e(id, "id");
        L4.k_2.e(name, "name");
        L4.k_2.e(blocked, "blocked");
        this.id = id;
        this.name = name;
        this.color = color;
        this.kids = kids;
        this.pinHash = pinHash;
        this.blocked = blocked;
        this.serverId = serverId;
        this.syncDirty = syncDirty;
        this.placeholder = placeholder;
    }

    // syncDirty is true only when its mask bit is set.
    public Profile(String id, String name, int color, boolean kids, String pinHash, List<?> blocked, String serverId, boolean placeholder, int mask) {
        // A set mask bit replaces the matching argument with the same default the deserializing
        // constructor uses, while syncDirty has no argument at all. Example: mask 504
        // (8+16+32+64+128+256) gives kids false, no PIN, blocked y4.u_2.l, no server id, syncDirty
        // true and placeholder false.
        this(id, name, color, (mask & 8) != 0 ? false : kids, (mask & 16) != 0 ? null : pinHash, (mask & 32) != 0 ? y4.u_2.l : blocked, (mask & 64) != 0 ? null : serverId, (mask & 128) != 0, (mask & 256) != 0 ? false : placeholder);
    }

    /**
     * Here a set bit keeps the source profile's value and a clear bit takes the argument, with
     * bits 1 to 256 following field order. Example: mask 507 (511 without 4) keeps everything
     * except color, which comes from the argument.
     */
    public static Profile copy$default(Profile profile, String id, String name, int color, boolean kids, String pinHash, List list, String serverId, boolean syncDirty, boolean placeholder, int mask) {
        String newId;
        String newName;
        int newColor;
        boolean newKids;
        String newPinHash;
        List newBlocked;
        String newServerId;
        boolean newSyncDirty;
        boolean newPlaceholder;
        if ((mask & 1) != 0) {
            newId = profile.id;
        } else {
            newId = id;
        }
        if ((mask & 2) != 0) {
            newName = profile.name;
        } else {
            newName = name;
        }
        if ((mask & 4) != 0) {
            newColor = profile.color;
        } else {
            newColor = color;
        }
        if ((mask & 8) != 0) {
            newKids = profile.kids;
        } else {
            newKids = kids;
        }
        if ((mask & 16) != 0) {
            newPinHash = profile.pinHash;
        } else {
            newPinHash = pinHash;
        }
        if ((mask & 32) != 0) {
            newBlocked = profile.blocked;
        } else {
            newBlocked = list;
        }
        if ((mask & 64) != 0) {
            newServerId = profile.serverId;
        } else {
            newServerId = serverId;
        }
        if ((mask & 128) != 0) {
            newSyncDirty = profile.syncDirty;
        } else {
            newSyncDirty = syncDirty;
        }
        if ((mask & 256) != 0) {
            newPlaceholder = profile.placeholder;
        } else {
            newPlaceholder = placeholder;
        }
        L4.k_2.e(newId, "id");
        L4.k_2.e(newName, "name");
        L4.k_2.e(newBlocked, "blocked");
        return new Profile(newId, newName, newColor, newKids, newPinHash, newBlocked, newServerId, newSyncDirty, newPlaceholder);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) obj;
        // Fields are compared in declaration order and the first mismatch returns false; color and
        // the flags compare as primitives.
        if (!L4.k_2.a(this.id, profile.id)) {
            return false;
        }
        if (!L4.k_2.a(this.name, profile.name)) {
            return false;
        }
        if (this.color != profile.color) {
            return false;
        }
        if (this.kids != profile.kids) {
            return false;
        }
        if (!L4.k_2.a(this.pinHash, profile.pinHash)) {
            return false;
        }
        if (!L4.k_2.a(this.blocked, profile.blocked)) {
            return false;
        }
        if (!L4.k_2.a(this.serverId, profile.serverId)) {
            return false;
        }
        if (this.syncDirty != profile.syncDirty) {
            return false;
        }
        if (this.placeholder != profile.placeholder) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the multiplier-31 scheme over the same nine fields as equals; booleans contribute
        // 1231 or 1237, and a null pinHash or serverId contributes 0.
        int hashCode = ((A.w_2.h(this.id.hashCode() * 31, 31, this.name) + this.color) * 31 + (this.kids ? 1231 : 1237)) * 31;
        String pin = this.pinHash;
        int hashCode2 = (this.blocked.hashCode() + ((hashCode + (pin == null ? 0 : pin.hashCode())) * 31)) * 31;
        String server = this.serverId;
        return (((hashCode2 + (server != null ? server.hashCode() : 0)) * 31 + (this.syncDirty ? 1231 : 1237)) * 31) + (this.placeholder ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Profile(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", kids=");
        sb.append(this.kids);
        sb.append(", pinHash=");
        sb.append(this.pinHash);
        sb.append(", blocked=");
        sb.append(this.blocked);
        sb.append(", serverId=");
        sb.append(this.serverId);
        sb.append(", syncDirty=");
        sb.append(this.syncDirty);
        sb.append(", placeholder=");
        sb.append(this.placeholder);
        sb.append(')');
        return sb.toString();
    }

    // copy$default under the name the profile form's edit calls.
    public static Profile copy(Profile profile, String id, String name, int color, boolean kids, String pinHash, List list, String serverId, boolean syncDirty, boolean placeholder, int mask) {
        return copy$default(profile, id, name, color, kids, pinHash, list, serverId, syncDirty, placeholder, mask);
    }
}
