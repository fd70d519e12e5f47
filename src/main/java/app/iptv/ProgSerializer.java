/*
 * Converts Prog to and from a serialized form through one descriptor with four fields: start,
 * stop, title and desc, at indices 0 to 3. The static block builds the single INSTANCE together
 * with that descriptor, and Prog's companion hands the instance out. Writing sends each field with
 * its index. Reading loops over incoming indices and records each one as a bit, then passes that
 * mask to Prog's constructor, which rejects input that lacks start, stop or title.
 */
package app.iptv;

public final class ProgSerializer implements k5.w_2 {
    public static final ProgSerializer INSTANCE;
    private static final i5.e_2 descriptor;

    static {
        ProgSerializer progSerializer = new ProgSerializer();
        INSTANCE = progSerializer;
        k5.O_2 pluginGeneratedSerialDescriptor = new k5.O_2("co.privinor.iptv.data.Prog", progSerializer, 4);
        pluginGeneratedSerialDescriptor.m("start", false);
        pluginGeneratedSerialDescriptor.m("stop", false);
        pluginGeneratedSerialDescriptor.m("title", false);
        // desc is the only field flagged true here, which matches the decoder and constructor
        // treating it as optional.
        pluginGeneratedSerialDescriptor.m("desc", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final g5.a_2[] a() {
        k5.Z_2 stringSerializer = k5.Z_2.a;
        g5.a_2 nullableString = N4.a_2.E(stringSerializer);
        g5.a_2[] kSerializerArr = new g5.a_2[4];
        kSerializerArr[0] = k5.H_2.a;
        kSerializerArr[1] = k5.H_2.a;
        kSerializerArr[2] = stringSerializer;
        kSerializerArr[3] = nullableString;
        return kSerializerArr;
    }

    @Override
    public final void b(m5.r_2 encoder, Object obj) {
        Prog value = (Prog) obj;
        L4.k_2.e(value, "value");
        i5.e_2 descriptor2 = descriptor;
        m5.r_2 b = encoder.a(descriptor2);
        b.n(descriptor2, 0, value.start);
        b.n(descriptor2, 1, value.stop);
        b.u(descriptor2, 2, value.title);
        // desc is written only when it is non-null or when the encoder check on the descriptor
        // returns true, so a null desc is normally left out.
        if (b.w(descriptor2) || value.desc != null) {
            b.p(descriptor2, 3, k5.Z_2.a, value.desc);
        }
        b.v(descriptor2);
    }

    @Override
    public final Object c(j5.b_2 decoder) {
        i5.e_2 descriptor2 = descriptor;
        j5.a_2 b = decoder.m(descriptor2);
        boolean z = true;
        int i = 0;
        String str = null;
        String str2 = null;
        long j = 0;
        long j2 = 0;
        while (z) {
            int l = b.l(descriptor2);
            if (l == -1) {
                z = false;
            } else if (l == 0) {
                j = b.h(descriptor2, 0);
                // Each index sets its own bit: 0 sets 1, 1 sets 2, 2 sets 4 and 3 sets 8. Reading
                // only start, stop and title gives 7 and leaves desc null.
                i |= 1;
            } else if (l == 1) {
                j2 = b.h(descriptor2, 1);
                i |= 2;
            } else if (l == 2) {
                str = b.w(descriptor2, 2);
                i |= 4;
            } else if (l == 3) {
                str2 = (String) b.x(descriptor2, 3, k5.Z_2.a, str2);
                i |= 8;
            } else {
                // Any index outside 0 to 3 ends decoding with an exception instead of being
                // skipped.
                throw new g5.d_2(l);
            }
        }
        b.p(descriptor2);
        return new Prog(i, j, j2, str, str2);
    }

    @Override
    public final i5.e_2 d() {
        return descriptor;
    }
}
