/*
 * Converts Title objects to and from a structured encoding through a fixed 11-element descriptor.
 * Its indexes 0 to 10 tie together the element names, the child serializers from a(), and the
 * indexes used in b() and c(). Encoding always writes the seven leading fields, and writes the
 * four trailing ones only when they differ from their defaults. Decoding accepts elements in any
 * order, records which ones arrived in a bit mask and passes that mask to Title. A field's index
 * must stay identical in all four places.
 */
package app.iptv;

import java.util.List;

public final class TitleSerializer2 implements k5.w_2 {
    public static final TitleSerializer2 INSTANCE = new TitleSerializer2();
    private static final i5.e_2 descriptor;

    static {
        k5.O_2 generatedDescriptor = new k5.O_2("co.privinor.iptv.data.Title", INSTANCE, 11);
        generatedDescriptor.m("id", false);
        generatedDescriptor.m("name", false);
        generatedDescriptor.m("year", false);
        generatedDescriptor.m("genre", false);
        generatedDescriptor.m("overview", false);
        generatedDescriptor.m("poster", false);
        generatedDescriptor.m("collection", false);
        // Marked true exactly for the four elements, url, type, episodes and ref, that b() may
        // leave out.
        generatedDescriptor.m("url", true);
        generatedDescriptor.m("type", true);
        generatedDescriptor.m("episodes", true);
        generatedDescriptor.m("ref", true);
        descriptor = generatedDescriptor;
    }

    public TitleSerializer2() {
    }

    @Override
    public final g5.a_2[] a() {
        g5.a_2[] childSerializers = Title.childSerializers;
        k5.Z_2 stringSerializer = k5.Z_2.a;
        // The order must follow the descriptor indexes. Nullable elements (year, genre, overview,
        // poster, url, ref) are wrapped with N4.a_2.E, and episodes reuses the serializer Title
        // keeps at index 9.
        return new g5.a_2[]{stringSerializer, stringSerializer, N4.a_2.E(k5.B_2.a), N4.a_2.E(stringSerializer), N4.a_2.E(stringSerializer), N4.a_2.E(stringSerializer), stringSerializer, N4.a_2.E(stringSerializer), stringSerializer, childSerializers[9], N4.a_2.E(stringSerializer)};
    }

    @Override
    public final void b(m5.r_2 encoder, Object value) {
        Title title = (Title) value;
        L4.k_2.e(title, "value");
        i5.e_2 descriptor = TitleSerializer2.descriptor;
        m5.r_2 output = encoder.a(descriptor);
        // Indexes 0, 1 and 6 are written with u as plain strings, while nullable elements go
        // through p together with their serializer.
        output.u(descriptor, 0, title.id);
        output.u(descriptor, 1, title.name);
        output.p(descriptor, 2, k5.B_2.a, title.year);
        k5.Z_2 stringSerializer = k5.Z_2.a;
        output.p(descriptor, 3, stringSerializer, title.genre);
        output.p(descriptor, 4, stringSerializer, title.overview);
        output.p(descriptor, 5, stringSerializer, title.poster);
        output.u(descriptor, 6, title.collection);
        // Optional fields are written only when they differ from their defaults, unless defaults are encoded.
        boolean encodeUrl = output.w(descriptor);
        String url = title.url;
        if (encodeUrl || url != null) {
            output.p(descriptor, 7, stringSerializer, url);
        }
        boolean encodeType = output.w(descriptor);
        String type = title.type;
        // The type default is "movie": a movie title skips index 8 entirely, and any other type,
        // such as "series", is written.
        if (encodeType || !L4.k_2.a(type, "movie")) {
            output.u(descriptor, 8, type);
        }
        boolean encodeEpisodes = output.w(descriptor);
        List episodes = title.episodes;
        // Episodes are compared with y4.u_2.l as their default, and w is asked again before each
        // optional element.
        if (encodeEpisodes || !L4.k_2.a(episodes, y4.u_2.l)) {
            output.q(descriptor, 9, Title.childSerializers[9], episodes);
        }
        boolean encodeRef = output.w(descriptor);
        String ref = title.ref;
        if (encodeRef || ref != null) {
            output.p(descriptor, 10, stringSerializer, ref);
        }
        output.v(descriptor);
    }

    @Override
    public final Object c(j5.b_2 decoder) {
        i5.e_2 descriptor = TitleSerializer2.descriptor;
        j5.a_2 input = decoder.m(descriptor);
        g5.a_2[] childSerializers = Title.childSerializers;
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
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // Each pass handles whichever index l returns. A value of -1 ends the loop, and any
            // index outside 0 to 10 throws g5.d_2 with that index.
            int index = input.l(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = input.w(descriptor, 0);
                    // Bit i of seen marks element i as present. A record with only id, name and
                    // collection gives 1 | 2 | 64 = 67.
                    seen |= 1;
                    continue;
                case 1:
                    name = input.w(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    year = (Integer) input.x(descriptor, 2, k5.B_2.a, year);
                    seen |= 4;
                    continue;
                case 3:
                    genre = (String) input.x(descriptor, 3, k5.Z_2.a, genre);
                    seen |= 8;
                    continue;
                case 4:
                    overview = (String) input.x(descriptor, 4, k5.Z_2.a, overview);
                    seen |= 16;
                    continue;
                case 5:
                    poster = (String) input.x(descriptor, 5, k5.Z_2.a, poster);
                    seen |= 32;
                    continue;
                case 6:
                    collection = input.w(descriptor, 6);
                    seen |= 64;
                    continue;
                case 7:
                    url = (String) input.x(descriptor, 7, k5.Z_2.a, url);
                    seen |= 128;
                    continue;
                case 8:
                    type = input.w(descriptor, 8);
                    seen |= 256;
                    continue;
                case 9:
                    episodes = (List) input.r(descriptor, 9, childSerializers[9], episodes);
                    seen |= 512;
                    continue;
                case 10:
                    ref = (String) input.x(descriptor, 10, k5.Z_2.a, ref);
                    seen |= 1024;
                    continue;
                default:
                    throw new g5.d_2(index);
            }
        }
        input.p(descriptor);
        // Absent elements reach Title still null, and the mask tells it which elements were
        // actually present.
        return new Title(seen, id, name, year, genre, overview, poster, collection, url, type, episodes, ref);
    }

    @Override
    public final i5.e_2 d() {
        return descriptor;
    }
}
