/*
 * Converts Title to and from a serial form of eleven indexed elements, id at 0 through ref at 10.
 * The static block names the elements in that index order. Method a decodes elements in whatever
 * order the input gives them and records each one seen in a bit mask, which goes to Title's seen
 * constructor. Method c writes the elements back in index order and leaves out optional ones that
 * hold their defaults. Method b lists the child serializer for each index. The indexes must agree
 * across the descriptor, the decode switch, the encode calls and Title.childSerializers.
 */
package app.iptv2;

import java.util.List;

public final class TitleSerializer implements f4.w_2 {
    public static final TitleSerializer INSTANCE;
    private static final d4.e_2 descriptor;

    static {
        TitleSerializer titleSerializer = new TitleSerializer();
        INSTANCE = titleSerializer;
        // The eleven m calls run in index order, so reordering them shifts every index used below.
        // The flag is true for exactly url, type, episodes and ref, the elements Title fills in
        // when they are absent.
        f4.O_2 builder = new f4.O_2("co.privinor.iptv.data.Title", titleSerializer, 11);
        builder.m("id", false);
        builder.m("name", false);
        builder.m("year", false);
        builder.m("genre", false);
        builder.m("overview", false);
        builder.m("poster", false);
        builder.m("collection", false);
        builder.m("url", true);
        builder.m("type", true);
        builder.m("episodes", true);
        builder.m("ref", true);
        descriptor = builder;
    }

    @Override
    public Object a(e4.b_2 decoder) {
        d4.e_2 desc = descriptor;
        e4.a_2 input = decoder.q(desc);
        b4.a_2[] serializers = Title.childSerializers;
        List episodes = null;
        String ref = null;
        String id = null;
        String name = null;
        Integer year = null;
        String genre = null;
        String overview = null;
        String poster = null;
        String collection = null;
        String url = null;
        String type = null;
        // Bit set of the element indexes read from the input.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // The loop ends only when input.d returns -1, and any index outside 0..10 throws
            // b4.d_2 with that index. A repeated element overwrites the earlier value and sets its
            // bit again.
            int index = input.d(desc);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = input.b(desc, 0);
                    seen |= 1;
                    continue;
                case 1:
                    name = input.b(desc, 1);
                    seen |= 2;
                    continue;
                case 2:
                    // Nullable elements are read through input.f along with the value read so far.
                    // Their bit still marks presence even when the value is null.
                    year = (Integer) input.f(desc, 2, f4.B_2.a, year);
                    seen |= 4;
                    continue;
                case 3:
                    genre = (String) input.f(desc, 3, f4.Z_2.a, genre);
                    seen |= 0x8;
                    continue;
                case 4:
                    overview = (String) input.f(desc, 4, f4.Z_2.a, overview);
                    seen |= 0x10;
                    continue;
                case 5:
                    poster = (String) input.f(desc, 5, f4.Z_2.a, poster);
                    seen |= 0x20;
                    continue;
                case 6:
                    collection = input.b(desc, 6);
                    seen |= 0x40;
                    continue;
                case 7:
                    url = (String) input.f(desc, 7, f4.Z_2.a, url);
                    seen |= 0x80;
                    continue;
                case 8:
                    type = input.b(desc, 8);
                    seen |= 0x100;
                    continue;
                case 9:
                    // Episodes are read through input.A, using the serializer in
                    // Title.childSerializers[9].
                    episodes = (List) input.A(desc, 9, serializers[9], episodes);
                    seen |= 0x200;
                    continue;
                case 10:
                    ref = (String) input.f(desc, 10, f4.Z_2.a, ref);
                    seen |= 0x400;
                    continue;
                default:
                    throw new b4.d_2(index);
            }
        }
        // Example: an input with only id, name, year, genre, overview, poster and collection ends
        // with seen 127, so Title gets url null, type "movie", episodes u3.u.k and ref null. If
        // collection is missing, seen is 63 and Title rejects it.
        input.o(desc);
        return new Title(seen, id, name, year, genre, overview, poster, collection, url, type, episodes, ref);
    }

    @Override
    public b4.a_2[] b() {
        b4.a_2[] serializers = Title.childSerializers;
        f4.Z_2 stringSerializer = f4.Z_2.a;
        // The order matches the element indexes. Entries 2 to 5, 7 and 10, the nullable fields,
        // pass through b_2.c0, and entry 9 reuses the episodes serializer from Title.
        return new b4.a_2[]{stringSerializer, stringSerializer, android.support.v4.media.session.b_2.c0(f4.B_2.a), android.support.v4.media.session.b_2.c0(stringSerializer), android.support.v4.media.session.b_2.c0(stringSerializer), android.support.v4.media.session.b_2.c0(stringSerializer), stringSerializer, android.support.v4.media.session.b_2.c0(stringSerializer), stringSerializer, serializers[9], android.support.v4.media.session.b_2.c0(stringSerializer)};
    }

    @Override
    public d4.e_2 d() {
        return descriptor;
    }

    @Override
    public void c(h4.s_2 encoder, Object obj) {
        Title value = (Title) obj;
        H3.k_2.e(value, "value");
        d4.e_2 desc = descriptor;
        h4.s_2 output = encoder.a(desc);
        output.t(desc, 0, value.id);
        output.t(desc, 1, value.name);
        output.o(desc, 2, f4.B_2.a, value.year);
        f4.Z_2 stringSerializer = f4.Z_2.a;
        output.o(desc, 3, stringSerializer, value.genre);
        output.o(desc, 4, stringSerializer, value.overview);
        output.o(desc, 5, stringSerializer, value.poster);
        output.t(desc, 6, value.collection);
        // An optional element is written when output.v(desc) returns true or its value differs
        // from the default. A skipped element is restored to that same default by Title's seen
        // constructor when the output is read back.
        if (output.v(desc) || value.url != null) {
            output.o(desc, 7, stringSerializer, value.url);
        }
        if (output.v(desc) || !H3.k_2.a(value.type, "movie")) {
            output.t(desc, 8, value.type);
        }
        if (output.v(desc) || !H3.k_2.a(value.episodes, u3.u.k)) {
            output.p(desc, 9, Title.childSerializers[9], value.episodes);
        }
        if (output.v(desc) || value.ref != null) {
            output.o(desc, 10, stringSerializer, value.ref);
        }
        output.u(desc);
    }
}
