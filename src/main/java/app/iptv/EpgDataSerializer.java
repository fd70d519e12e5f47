/*
 * Encodes and decodes EpgData as three required elements: a long fetch time at index 0 and two
 * maps at indexes 1 and 2. The map serializers come from EpgData.childSerializers, so both
 * directions use the same ones. Decoding collects a presence mask that the EpgData constructor
 * checks.
 */
package app.iptv;

import java.util.Map;

public final class EpgDataSerializer implements k5.w_2 {
    public static final EpgDataSerializer INSTANCE = new EpgDataSerializer();
    private static final i5.e_2 descriptor;

    static {
        k5.O_2 generatedDescriptor = new k5.O_2("co.privinor.iptv.data.EpgData", INSTANCE, 3);
        generatedDescriptor.m("fetched", false);
        generatedDescriptor.m("programs", false);
        generatedDescriptor.m("names", false);
        descriptor = generatedDescriptor;
    }

    public EpgDataSerializer() {
    }

    @Override
    public final g5.a_2[] a() {
        g5.a_2[] childSerializers = EpgData.childSerializers;
        g5.a_2 programsSerializer = childSerializers[1];
        g5.a_2 namesSerializer = childSerializers[2];
        // Index 0 uses k5.H_2.a because EpgData.childSerializers leaves that slot null for the
        // primitive long.
        return new g5.a_2[]{k5.H_2.a, programsSerializer, namesSerializer};
    }

    @Override
    public final void b(m5.r_2 encoder, Object value) {
        EpgData epgData = (EpgData) value;
        L4.k_2.e(epgData, "value");
        i5.e_2 descriptor = EpgDataSerializer.descriptor;
        m5.r_2 output = encoder.a(descriptor);
        // Every element is written unconditionally and in index order, since none of them has a
        // default.
        output.n(descriptor, 0, epgData.fetched);
        g5.a_2[] childSerializers = EpgData.childSerializers;
        output.q(descriptor, 1, childSerializers[1], epgData.programs);
        output.q(descriptor, 2, childSerializers[2], epgData.names);
        output.v(descriptor);
    }

    @Override
    public final Object c(j5.b_2 decoder) {
        i5.e_2 descriptor = EpgDataSerializer.descriptor;
        j5.a_2 input = decoder.m(descriptor);
        g5.a_2[] childSerializers = EpgData.childSerializers;
        int seen = 0;
        Map programs = null;
        Map names = null;
        // fetched starts at 0 only as a placeholder. A missing element is caught by the mask
        // check, not by this value.
        long fetched = 0L;
        boolean reading = true;
        while (reading) {
            // Elements may arrive in any order. A value of -1 ends the loop, and an unknown index
            // throws g5.d_2.
            int index = input.l(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    fetched = input.h(descriptor, 0);
                    // Bits 1, 2 and 4 mark fetched, programs and names. All three together give 7,
                    // which the EpgData constructor requires.
                    seen |= 1;
                    continue;
                case 1:
                    programs = (Map) input.r(descriptor, 1, childSerializers[1], programs);
                    seen |= 2;
                    continue;
                case 2:
                    names = (Map) input.r(descriptor, 2, childSerializers[2], names);
                    seen |= 4;
                    continue;
                default:
                    throw new g5.d_2(index);
            }
        }
        input.p(descriptor);
        return new EpgData(seen, fetched, programs, names);
    }

    @Override
    public final i5.e_2 d() {
        return descriptor;
    }
}
