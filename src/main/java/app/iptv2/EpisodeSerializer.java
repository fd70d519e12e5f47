/*
 * Reads and writes Episode objects field by field against a five-element descriptor: id, season,
 * number, name and url, in that index order. Decoding loops over element indices until -1, records
 * each field seen as a bit, and passes that mask to Episode's constructor. Encoding writes all
 * five elements in order, with name going through its own serializer.
 */
package app.iptv2;

public final class EpisodeSerializer implements f4.w_2 {
    public static final EpisodeSerializer INSTANCE = new EpisodeSerializer();
    private static final d4.e_2 descriptor;

    static {
        // The order of the m calls fixes indices 0 to 4 used in both a and c; each element is
        // given false.
        f4.O_2 yVar = new f4.O_2("co.privinor.iptv.data.Episode", INSTANCE, 5);
        yVar.m("id", false);
        yVar.m("season", false);
        yVar.m("number", false);
        yVar.m("name", false);
        yVar.m("url", false);
        descriptor = yVar;
    }

    @Override
    public final Object a(e4.b_2 decoder) {
        d4.e_2 serialDescriptor = EpisodeSerializer.descriptor;
        e4.a_2 aVarBeginStructure = decoder.q(serialDescriptor);
        // Bits in seenFields mark which elements were decoded.
        int seenFields = 0;
        int season = 0;
        int number = 0;
        String id = null;
        String name = null;
        String url = null;
        boolean reading = true;
        while (reading) {
            int iDecodeElementIndex = aVarBeginStructure.d(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                reading = false;
            } else if (iDecodeElementIndex == 0) {
                id = aVarBeginStructure.b(serialDescriptor, 0);
                // Bits 1, 2, 4, 8 and 16 stand for indices 0 to 4. A record with all five fields
                // gives 31, and one without name gives 23.
                seenFields |= 1;
            } else if (iDecodeElementIndex == 1) {
                season = aVarBeginStructure.y(serialDescriptor, 1);
                seenFields |= 2;
            } else if (iDecodeElementIndex == 2) {
                number = aVarBeginStructure.y(serialDescriptor, 2);
                seenFields |= 4;
            } else if (iDecodeElementIndex == 3) {
                name = (String) aVarBeginStructure.f(serialDescriptor, 3, f4.Z_2.a, name);
                seenFields |= 8;
            } else {
                if (iDecodeElementIndex != 4) {
                    // Any index other than -1 or 0 to 4 throws b4.d_2 with that index.
                    throw new b4.d_2(iDecodeElementIndex);
                }
                url = aVarBeginStructure.b(serialDescriptor, 4);
                seenFields |= 16;
            }
        }
        // Closes the structure after the loop. Episode is then built from the fields read, with 0
        // or null for any not seen.
        aVarBeginStructure.o(serialDescriptor);
        return new Episode(seenFields, id, season, number, name, url);
    }

    @Override
    public final b4.a_2[] b() {
        f4.Z_2 stringSerializer = f4.Z_2.a;
        b4.a_2 nullableString = android.support.v4.media.session.b_2.c0(stringSerializer);
        // Follows descriptor order: string, f4.B_2 for season and number, the serializer built for
        // name, then string for url.
        return new b4.a_2[]{stringSerializer, f4.B_2.a, f4.B_2.a, nullableString, stringSerializer};
    }

    @Override
    public final void c(h4.s_2 encoder, Object obj) {
        Episode value = (Episode) obj;
        H3.k_2.e(value, "value");
        d4.e_2 serialDescriptor = EpisodeSerializer.descriptor;
        h4.s_2 output = encoder.a(serialDescriptor);
        output.t(serialDescriptor, 0, value.id);
        output.k(1, value.season, serialDescriptor);
        output.k(2, value.number, serialDescriptor);
        // name goes through o with f4.Z_2.a, matching how it is read, while id and url use t.
        output.o(serialDescriptor, 3, f4.Z_2.a, value.name);
        output.t(serialDescriptor, 4, value.url);
        output.u(serialDescriptor);
    }

    @Override
    public final d4.e_2 d() {
        return descriptor;
    }
}
