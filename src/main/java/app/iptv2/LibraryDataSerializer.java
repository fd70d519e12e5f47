/*
 * Converts LibraryData to and from a structured form with three list fields, channels, movies and
 * series, at positions 0, 1 and 2. A single descriptor, built once in the static block, names
 * those positions, and both directions pick per-field serializers from
 * LibraryData.childSerializers by the same positions. Reading accepts the positions in any order
 * and records which ones arrived in a bitmask passed to the LibraryData constructor. Writing skips
 * a list equal to the empty list unless v returns true for that field.
 */
package app.iptv2;

import java.util.List;

import H3.Intrinsics;
import b4.a_2;
import b4.d_2;
import d4.e_2;
import e4.b_2;
import f4.O_2;
import f4.w_2;
import h4.s_2;
import u3.EmptyList;

/**
 * Serializer for LibraryData with fields channels, movies and series at indices 0, 1 and 2. These
 * indices must match the order of LibraryData.childSerializers.
 */
public final class LibraryDataSerializer implements w_2 {

    /**
     * Static initializers run in textual order, so INSTANCE already exists when the static block
     * passes it to the O_2 constructor.
     */
    public static final LibraryDataSerializer INSTANCE = new LibraryDataSerializer();
    private static final e_2 descriptor;

    static {
        // The count 3 equals the number of m calls below.
        final O_2 generatedDescriptor = new O_2("co.privinor.iptv.data.LibraryData", INSTANCE, 3);
        generatedDescriptor.m("channels", true);
        generatedDescriptor.m("movies", true);
        generatedDescriptor.m("series", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public e_2 getDescriptor() {
        return LibraryDataSerializer.descriptor;
    }

    @Override
    public Object deserialize(final b_2 decoder) {
        final e_2 descriptor = getDescriptor();
        final e4.a_2 composite = decoder.q(descriptor);
        final a_2[] serializers = LibraryData.childSerializers;
        List list = null;
        // Loop flag, cleared once d returns -1.
        int i = 1;
        // Presence bitmask: 0x1 channels, 0x2 movies, 0x4 series. For input holding only movies
        // and series, n = 0x2 | 0x4 = 6 and list stays null.
        int n = 0;
        List list2 = null;
        List list3 = null;
        while (i != 0) {
            final int d = composite.d(descriptor);
            if (d != -1) {
                if (d != 0) {
                    if (d != 1) {
                        if (d != 2) {
                            // Any index other than -1, 0, 1 or 2 throws d_2 carrying that index.
                            throw new d_2(d);
                        }
                        // The earlier value is passed back in, so a repeated index reaches A with
                        // the list read before.
                        list3 = (List)composite.A(descriptor, 2, serializers[2], list3);
                        n |= 0x4;
                    }
                    else {
                        list2 = (List)composite.A(descriptor, 1, serializers[1], list2);
                        n |= 0x2;
                    }
                }
                else {
                    list = (List)composite.A(descriptor, 0, serializers[0], list);
                    n |= 0x1;
                }
            }
            else {
                i = 0;
            }
        }
        // Called once, only after the loop has ended.
        composite.o(descriptor);
        return new LibraryData(n, list, list2, list3);
    }

    @Override
    public a_2[] childSerializers() {
        final a_2[] serializers = LibraryData.childSerializers;
        // A new array is built on each call, so callers cannot change LibraryData.childSerializers
        // through it.
        return new a_2[] { serializers[0],serializers[1],serializers[2] };
    }

    @Override
    public void serialize(final s_2 encoder, final Object o) {
        final LibraryData libraryData = (LibraryData)o;
        Intrinsics.checkNotNullParameter((Object)libraryData, "value");
        final e_2 descriptor = getDescriptor();
        final s_2 composite = encoder.a(descriptor);
        final LibraryDataCompanion companion = LibraryData.Companion;
        final boolean encodeChannels = composite.v(descriptor);
        final List emptyList = EmptyList.INSTANCE;
        final a_2[] serializers = LibraryData.childSerializers;
        final List channels = libraryData.channels;
        // Empty lists are written only when the format asks for defaults
        if (encodeChannels || !Intrinsics.areEqual((Object)channels, (Object)emptyList)) {
            composite.p(descriptor, 0, serializers[0], (Object)channels);
        }
        // v is asked again for each field rather than once, so the choice can differ per field.
        final boolean encodeMovies = composite.v(descriptor);
        final List movies = libraryData.movies;
        if (encodeMovies || !Intrinsics.areEqual((Object)movies, (Object)emptyList)) {
            composite.p(descriptor, 1, serializers[1], (Object)movies);
        }
        final boolean encodeSeries = composite.v(descriptor);
        final List series = libraryData.series;
        if (encodeSeries || !Intrinsics.areEqual((Object)series, (Object)emptyList)) {
            composite.p(descriptor, 2, serializers[2], (Object)series);
        }
        composite.u(descriptor);
    }
}
