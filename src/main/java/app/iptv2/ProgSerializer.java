/*
 * Reads and writes Prog objects against a four-element descriptor: start, stop, title and desc,
 * where only desc is marked true. Decoding loops over element indices until -1, sets one bit per
 * field seen, and passes that mask to Prog's constructor. Encoding always writes start, stop and
 * title, and writes desc only under the condition noted below.
 */
package app.iptv2;

public final class ProgSerializer implements f4.w_2 {
    public static final ProgSerializer INSTANCE = new ProgSerializer();
    private static final d4.e_2 descriptor;

    static {
        f4.O_2 yVar = new f4.O_2("co.privinor.iptv.data.Prog", INSTANCE, 4);
        yVar.m("start", false);
        yVar.m("stop", false);
        yVar.m("title", false);
        yVar.m("desc", true);
        descriptor = yVar;
    }

    @Override
    public final Object a(e4.b_2 decoder) {
        d4.e_2 serialDescriptor = ProgSerializer.descriptor;
        e4.a_2 aVarBeginStructure = decoder.q(serialDescriptor);
        // Bits in seenFields mark which elements were decoded.
        int seenFields = 0;
        String title = null;
        String desc = null;
        long start = 0L;
        long stop = 0L;
        boolean reading = true;
        while (reading) {
            int iDecodeElementIndex = aVarBeginStructure.d(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                reading = false;
            } else if (iDecodeElementIndex == 0) {
                // start and stop are read with m as long values. Bits 1, 2, 4 and 8 stand for
                // indices 0 to 3, so a record without desc gives mask 7 and a full one gives 15.
                start = aVarBeginStructure.m(serialDescriptor, 0);
                seenFields |= 1;
            } else if (iDecodeElementIndex == 1) {
                stop = aVarBeginStructure.m(serialDescriptor, 1);
                seenFields |= 2;
            } else if (iDecodeElementIndex == 2) {
                title = aVarBeginStructure.b(serialDescriptor, 2);
                seenFields |= 4;
            } else {
                if (iDecodeElementIndex != 3) {
                    // An index outside -1 to 3 throws b4.d_2 carrying that index.
                    throw new b4.d_2(iDecodeElementIndex);
                }
                desc = (String) aVarBeginStructure.f(serialDescriptor, 3, f4.Z_2.a, desc);
                seenFields |= 8;
            }
        }
        // Fields never read stay 0 or null when Prog is built.
        aVarBeginStructure.o(serialDescriptor);
        return new Prog(seenFields, start, stop, title, desc);
    }

    @Override
    public final b4.a_2[] b() {
        f4.Z_2 stringSerializer = f4.Z_2.a;
        b4.a_2 nullableString = android.support.v4.media.session.b_2.c0(stringSerializer);
        // Follows descriptor order: f4.H_2.a for both times, the plain string serializer for
        // title, and the one built from it for desc.
        return new b4.a_2[]{f4.H_2.a, f4.H_2.a, stringSerializer, nullableString};
    }

    @Override
    public final void c(h4.s_2 encoder, Object obj) {
        Prog value = (Prog) obj;
        H3.k_2.e(value, "value");
        d4.e_2 serialDescriptor = ProgSerializer.descriptor;
        h4.s_2 output = encoder.a(serialDescriptor);
        output.m(serialDescriptor, 0, value.start);
        output.m(serialDescriptor, 1, value.stop);
        output.t(serialDescriptor, 2, value.title);
        // The optional description is written only when set or when defaults are encoded.
        boolean encodeDefaults = output.v(serialDescriptor);
        String desc = value.desc;
        if (encodeDefaults || desc != null) {
            // Example: with encodeDefaults false, a Prog whose desc is null is written without
            // element 3, and reading it back leaves bit 8 clear.
            output.o(serialDescriptor, 3, f4.Z_2.a, desc);
        }
        output.u(serialDescriptor);
    }

    @Override
    public final d4.e_2 d() {
        return descriptor;
    }
}
