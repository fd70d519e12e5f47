/*
 * Holds a fetch time and two maps. Their serializers are built once in a static block and shared
 * with EpgDataSerializer. The mask constructor serves decoding and requires all three fields,
 * while the HashMap constructor builds instances directly.
 */
package app.iptv;

import java.util.HashMap;
import java.util.Map;

public final class EpgData {
    public static final EpgDataCompanion Companion = new EpgDataCompanion();
    public static final g5.a_2[] childSerializers;
    public final long fetched;
    public final Map programs;
    public final Map names;

    static {
        k5.Z_2 stringSerializer = k5.Z_2.a;
        ProgSerializer progSerializer = ProgSerializer.INSTANCE;
        k5.c_2 listSerializer = new k5.c_2(progSerializer);
        // Index 0 is null because the serializer writes fetched directly as a long. For programs,
        // ProgSerializer is wrapped in k5.c_2 and then in k5.D_2; for names, the string serializer
        // is wrapped in k5.D_2.
        childSerializers = new g5.a_2[]{null, new k5.D_2(listSerializer), new k5.D_2(stringSerializer)};
    }

    public EpgData(int seen, long fetched, Map programs, Map names) {
        // All three fields are required.
        if (7 != (seen & 7)) {
            // A mask of 3, for example, means names was absent, so 7 != 3 and the mask is sent to
            // k5.M_2.d.
            k5.M_2.d(seen, 7, EpgDataSerializer.INSTANCE.d());
            throw null;
        }
        this.fetched = fetched;
        this.programs = programs;
        this.names = names;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpgData)) {
            return false;
        }
        EpgData o = (EpgData) other;
        return this.fetched == o.fetched && L4.k_2.a(this.programs, o.programs) && L4.k_2.a(this.names, o.names);
    }

    @Override
    public final int hashCode() {
        return this.names.hashCode() + ((this.programs.hashCode() + (((int) (this.fetched ^ (this.fetched >>> 32))) * 31)) * 31);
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
