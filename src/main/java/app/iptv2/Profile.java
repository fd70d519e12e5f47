/*
 * Holds one profile: an id, name, color, kids flag, optional pinHash and blocked list. The first
 * constructor serves decoding. Its mask says which fields arrived: id, name and color must all be
 * present, and absent later fields take defaults. The second constructor builds a profile directly
 * from all six values.
 */
package app.iptv2;

import java.util.List;

public final class Profile {
    public static final ProfileSerializers Companion = new ProfileSerializers();
    /**
     * Only the sixth slot, for blocked, has a serializer; the other five are null.
     */
    public static final b4.a_2[] $childSerializers = {null, null, null, null, null, new f4.c_2(f4.Z_2.a)};
    public final String id;
    public final String name;
    public final int color;
    public final boolean kids;
    public final String pinHash;
    public final List blocked;

    public Profile(int i2, String str, String str2, int i3, boolean z2, String str3, List list) {
        // Bits in i2 mark which fields were present in the serialized form.
        if (7 != (i2 & 7)) {
            // Bits 1, 2 and 4 guard id, name and color. A mask of 11 gives 11 & 7 = 3, so f4.M_2.d
            // is called and the throw means construction never completes.
            f4.M_2.d(i2, 7, ProfileSerializer.INSTANCE.d());
            throw null;
        }
        this.id = str;
        this.name = str2;
        this.color = i3;
        // For mask 15, kids comes from z2, while bits 16 and 32 are off, so pinHash is null and
        // blocked is u3.u.k.
        if ((i2 & 8) == 0) {
            this.kids = false;
        } else {
            this.kids = z2;
        }
        if ((i2 & 16) == 0) {
            this.pinHash = null;
        } else {
            this.pinHash = str3;
        }
        if ((i2 & 32) == 0) {
            this.blocked = u3.u.k;
        } else {
            this.blocked = list;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) other;
        if (!H3.k_2.a(this.id, profile.id) || !H3.k_2.a(this.name, profile.name) || this.color != profile.color || this.kids != profile.kids || !H3.k_2.a(this.pinHash, profile.pinHash) || !H3.k_2.a(this.blocked, profile.blocked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, using 1231 and 1237 for the boolean as
        // Boolean.hashCode does, and 0 for a null pinHash.
        int iHashCode = ((((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.color) * 31) + (this.kids ? 1231 : 1237)) * 31;
        String str = this.pinHash;
        return this.blocked.hashCode() + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Profile(id=" + this.id + ", name=" + this.name + ", color=" + this.color + ", kids=" + this.kids + ", pinHash=" + this.pinHash + ", blocked=" + this.blocked + ")";
    }

    public Profile(String id, String name, int color, boolean z2, String str, List blocked) {
        H3.k_2.e(id, "id");
        H3.k_2.e(name, "name");
        H3.k_2.e(blocked, "blocked");
        this.id = id;
        this.name = name;
        this.color = color;
        this.kids = z2;
        this.pinHash = str;
        this.blocked = blocked;
    }
}
