/*
 * Turns Source objects into a structured encoding of fourteen named elements, from id to epgUrl,
 * and reads them back; the elements are laid out by the descriptor built in the static block.
 * Decoding reads element indexes until it gets -1, stores each value, sets that element's bit in
 * seenMask, and then builds a Source. Encoding always writes the first four strings and writes
 * each of the other ten only when output.v allows it or the value differs from a fixed default.
 * Each field's index must stay the same across a(), b(), c() and the descriptor.
 */
package app.iptv2;

public final class SourceSerializer implements f4.w_2 {
    /**
     * The one shared instance; the static block also passes it to the descriptor it builds.
     */
    public static final SourceSerializer INSTANCE;
    /**
     * Lists element names and optionality; every method here reads and writes through it.
     */
    private static final d4.e_2 descriptor;

    public SourceSerializer() {
    }

    @Override
    public final Object a(e4.b_2 decoder) {
        d4.e_2 descriptor = SourceSerializer.descriptor;
        e4.a_2 composite = decoder.q(descriptor);
        String error = null;
        String epgUrl = null;
        String id = null;
        String name = null;
        String type = null;
        String url = null;
        String username = null;
        String passwordEnc = null;
        Long lastSync = null;
        // Bit n is set when element n arrives: name (index 1) sets 2 and epgUrl (13) sets 8192, so
        // input holding only id and url gives a mask of 9.
        int seenMask = 0;
        // An element that never arrives keeps its starting value here: null, false or zero.
        boolean enabled = false;
        int nLive = 0;
        int nMovies = 0;
        int nSeries = 0;
        int nEpisodes = 0;
        boolean reading = true;

        while (reading) {
            // composite.d returns the index of the next element present, or -1 when none are left.
            int index = composite.d(descriptor);

            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.b(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    name = composite.b(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    type = composite.b(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    url = composite.b(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    // Nullable elements are read through composite.f with their serializer and the
                    // value held so far.
                    username = (String) composite.f(descriptor, 4, f4.Z_2.a, username);
                    seenMask |= 16;
                    break;
                case 5:
                    passwordEnc = (String) composite.f(descriptor, 5, f4.Z_2.a, passwordEnc);
                    seenMask |= 32;
                    break;
                case 6:
                    enabled = composite.a(descriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    lastSync = (Long) composite.f(descriptor, 7, f4.H_2.a, lastSync);
                    seenMask |= 128;
                    break;
                case 8:
                    nLive = composite.y(descriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    nMovies = composite.y(descriptor, 9);
                    seenMask |= 512;
                    break;
                case 10:
                    nSeries = composite.y(descriptor, 10);
                    seenMask |= 1024;
                    break;
                case 11:
                    nEpisodes = composite.y(descriptor, 11);
                    seenMask |= 2048;
                    break;
                case 12:
                    error = (String) composite.f(descriptor, 12, f4.Z_2.a, error);
                    seenMask |= 4096;
                    break;
                case 13:
                    epgUrl = (String) composite.f(descriptor, 13, f4.Z_2.a, epgUrl);
                    seenMask |= 8192;
                    break;
                default:
                    // Any index outside 0 to 13 stops decoding with b4.d_2 carrying that index.
                    throw new b4.d_2(index);
            }
        }
        // The composite is closed only after the loop has read every element.
        composite.o(descriptor);
        // The mask goes to the Source constructor along with every value, read or left at its
        // start value.
        return new Source(seenMask, id, name, type, url, username, passwordEnc, enabled, lastSync, nLive, nMovies, nSeries, nEpisodes, error, epgUrl);
    }

    @Override
    public final d4.e_2 d() {
        return descriptor;
    }

    @Override
    public final b4.a_2[] b() {
        // Returns one serializer per element in index order; the five fields read through
        // composite.f are wrapped by c0, enabled uses f4.f_2.a and the four counts use f4.B_2.a.
        f4.Z_2 stringSerializer = f4.Z_2.a;
        b4.a_2 usernameSerializer = android.support.v4.media.session.b_2.c0(stringSerializer);
        b4.a_2 passwordSerializer = android.support.v4.media.session.b_2.c0(stringSerializer);
        b4.a_2 lastSyncSerializer = android.support.v4.media.session.b_2.c0(f4.H_2.a);
        b4.a_2 errorSerializer = android.support.v4.media.session.b_2.c0(stringSerializer);
        b4.a_2 epgUrlSerializer = android.support.v4.media.session.b_2.c0(stringSerializer);
        f4.B_2 intSerializer = f4.B_2.a;
        return new b4.a_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, usernameSerializer, passwordSerializer, f4.f_2.a, lastSyncSerializer, intSerializer, intSerializer, intSerializer, intSerializer, errorSerializer, epgUrlSerializer};
    }

    @Override
    public final void c(h4.s_2 encoder, Object value) {
        Source source = (Source) value;
        H3.k_2.e(source, "value");
        d4.e_2 descriptor = SourceSerializer.descriptor;
        // Every element write goes to output, which is opened for the descriptor here and closed
        // by output.u at the end.
        h4.s_2 output = encoder.a(descriptor);
        output.t(descriptor, 0, source.id);
        output.t(descriptor, 1, source.name);
        output.t(descriptor, 2, source.type);
        output.t(descriptor, 3, source.url);
        // An optional element is skipped when output.v returns false and the value equals its
        // default, null in this case, so a decoder finds that index absent.
        if (output.v(descriptor) || source.username != null) {
            output.o(descriptor, 4, f4.Z_2.a, source.username);
        }
        if (output.v(descriptor) || source.passwordEnc != null) {
            output.o(descriptor, 5, f4.Z_2.a, source.passwordEnc);
        }
        boolean enabled = source.enabled;
        // enabled is written only when it is false or output.v asks for it, so true is the omitted
        // default; it goes out as f for index 6 followed by the boolean.
        if (output.v(descriptor) || !enabled) {
            output.f(descriptor, 6);
            output.b(enabled);
        }
        if (output.v(descriptor) || source.lastSync != null) {
            output.o(descriptor, 7, f4.H_2.a, source.lastSync);
        }
        // Counts are skipped at zero; nLive 0 with nMovies 5 writes index 9 but not index 8.
        if (output.v(descriptor) || source.nLive != 0) {
            output.k(8, source.nLive, descriptor);
        }
        if (output.v(descriptor) || source.nMovies != 0) {
            output.k(9, source.nMovies, descriptor);
        }
        if (output.v(descriptor) || source.nSeries != 0) {
            output.k(10, source.nSeries, descriptor);
        }
        if (output.v(descriptor) || source.nEpisodes != 0) {
            output.k(11, source.nEpisodes, descriptor);
        }
        String error = source.error;
        if (output.v(descriptor) || error != null) {
            output.o(descriptor, 12, f4.Z_2.a, error);
        }
        String epgUrl = source.epgUrl;
        if (output.v(descriptor) || epgUrl != null) {
            output.o(descriptor, 13, f4.Z_2.a, epgUrl);
        }
        output.u(descriptor);
    }

    static {
        SourceSerializer instance = new SourceSerializer();
        INSTANCE = instance;
        // Fourteen elements are registered in index order, and these names must line up with the
        // switch in a() and the array in b().
        f4.O_2 generated = new f4.O_2("co.privinor.iptv.data.Source", instance, 14);
        // false marks the four elements c() always writes; the ten marked true are the ones c()
        // may leave out.
        generated.m("id", false);
        generated.m("name", false);
        generated.m("type", false);
        generated.m("url", false);
        generated.m("username", true);
        generated.m("passwordEnc", true);
        generated.m("enabled", true);
        generated.m("lastSync", true);
        generated.m("nLive", true);
        generated.m("nMovies", true);
        generated.m("nSeries", true);
        generated.m("nEpisodes", true);
        generated.m("error", true);
        generated.m("epgUrl", true);
        descriptor = generated;
    }
}
