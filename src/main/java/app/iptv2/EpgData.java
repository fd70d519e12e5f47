/*
 * Holds a fetch time and two maps, programs and names, as a value whose equals, hashCode and
 * toString use all three. The mask-checking constructor serves deserialization, the other takes
 * values directly, and serializers lists per-property serializers in property order.
 */
package app.iptv2;

import java.util.HashMap;
import java.util.Map;

import H3.Intrinsics;

public final class EpgData {
    public static final EpgDataCompanion Companion = new EpgDataCompanion();
    public static final b4.a_2[] serializers;
    public final long fetched;
    public final Map programs;
    public final Map names;

    static {
        f4.Z_2 stringSerializer = f4.Z_2.a;
        ProgSerializer progSerializer = ProgSerializer.INSTANCE;
        // Slots follow the property order fetched, programs, names; slot 0 stays null.
        serializers = new b4.a_2[]{null, new f4.D_2(new f4.c_2(progSerializer)), new f4.D_2(stringSerializer)};
    }

    /**
     * Bits 1, 2 and 4 of seenMask stand for fetched, programs and names, so anything other than 7
     * in the low three bits fails.
     */
    public EpgData(int seenMask, long fetched, Map programs, Map names) {
        // all three properties are required
        if (7 != (seenMask & 7)) {
            f4.M_2.d(seenMask, 7, EpgDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fetched = fetched;
        this.programs = programs;
        this.names = names;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgData)) {
            return false;
        }
        EpgData epgData = (EpgData) obj;
        return this.fetched == epgData.fetched && Intrinsics.a(this.programs, epgData.programs) && Intrinsics.a(this.names, epgData.names);
    }

    @Override
    public final int hashCode() {
        long fetched = this.fetched;
        // Gives (h*31 + programs hash)*31 + names hash, where h XORs fetched's high and low 32
        // bits; fetched = 1 gives h = 1.
        return this.names.hashCode() + ((this.programs.hashCode() + (((int) (fetched ^ (fetched >>> 32))) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "EpgData(fetched=" + this.fetched + ", programs=" + this.programs + ", names=" + this.names + ")";
    }

    public EpgData(long fetched, HashMap programs, HashMap names) {
        this.fetched = fetched;
        this.programs = programs;
        this.names = names;
    }
}
