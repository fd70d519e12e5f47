/*
 * Writes and reads LibraryData as three list elements, channels, movies and series, at indices 0,
 * 1 and 2 in both b and c. Each list's serializer is taken from LibraryData.childSerializers at the
 * same index. The single instance and its descriptor are built once in the static block. On
 * decode, the fields that were read are recorded as bits and passed with the three lists to the
 * LibraryData constructor.
 */
package app.iptv;

import java.util.List;

public final class LibraryDataSerializer implements k5.w_2 {
    public static final LibraryDataSerializer INSTANCE;
    private static final i5.e_2 descriptor;

    public LibraryDataSerializer() {
    }

    static {
        LibraryDataSerializer libraryDataSerializer = new LibraryDataSerializer();
        INSTANCE = libraryDataSerializer;
        k5.O_2 pluginGeneratedSerialDescriptor = new k5.O_2("co.privinor.iptv.data.LibraryData", libraryDataSerializer, 3);
        pluginGeneratedSerialDescriptor.m("channels", true);
        pluginGeneratedSerialDescriptor.m("movies", true);
        pluginGeneratedSerialDescriptor.m("series", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final g5.a_2[] a() {
        g5.a_2[] kSerializerArr = LibraryData.childSerializers;
        // A new three-element array is built from the shared one on every call.
        return new g5.a_2[]{kSerializerArr[0], kSerializerArr[1], kSerializerArr[2]};
    }

    @Override
    public final void b(m5.r_2 encoder, Object obj) {
        LibraryData libraryData = (LibraryData) obj;
        L4.k_2.e(libraryData, "value");
        i5.e_2 serialDescriptor = descriptor;
        m5.r_2 composite = encoder.a(serialDescriptor);
        LibraryDataCompanion libraryDataCompanion = LibraryData.Companion;
        boolean w = composite.w(serialDescriptor);
        y4.u_2 emptyList = y4.u_2.l;
        g5.a_2[] kSerializerArr = LibraryData.childSerializers;
        List list = libraryData.channels;
        // Empty lists are skipped unless the format asks for default values.
        if (w || !L4.k_2.a(list, emptyList)) {
            composite.q(serialDescriptor, 0, kSerializerArr[0], list);
        }
        // The check is repeated before each field, so each list is judged on its own.
        boolean w2 = composite.w(serialDescriptor);
        List list2 = libraryData.movies;
        if (w2 || !L4.k_2.a(list2, emptyList)) {
            composite.q(serialDescriptor, 1, kSerializerArr[1], list2);
        }
        boolean w3 = composite.w(serialDescriptor);
        List list3 = libraryData.series;
        if (w3 || !L4.k_2.a(list3, emptyList)) {
            composite.q(serialDescriptor, 2, kSerializerArr[2], list3);
        }
        composite.v(serialDescriptor);
    }

    @Override
    public final Object c(j5.b_2 decoder) {
        i5.e_2 serialDescriptor = descriptor;
        j5.a_2 composite = decoder.m(serialDescriptor);
        g5.a_2[] kSerializerArr = LibraryData.childSerializers;
        boolean z = true;
        int i = 0;
        List list = null;
        List list2 = null;
        List list3 = null;
        while (z) {
            // Fields may arrive in any order. An index of -1 ends the loop, and any index other
            // than 0, 1 or 2 throws g5.d_2 carrying that index.
            int l = composite.l(serialDescriptor);
            if (l != -1) {
                if (l != 0) {
                    if (l != 1) {
                        if (l != 2) {
                            throw new g5.d_2(l);
                        }
                        list3 = (List) composite.r(serialDescriptor, 2, kSerializerArr[2], list3);
                        // Bits 1, 2 and 4 mark channels, movies and series as read; input holding
                        // only movies gives i = 2, with list and list3 still null.
                        i |= 4;
                    } else {
                        list2 = (List) composite.r(serialDescriptor, 1, kSerializerArr[1], list2);
                        i |= 2;
                    }
                } else {
                    list = (List) composite.r(serialDescriptor, 0, kSerializerArr[0], list);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        // Called once, after the loop has seen -1 and before LibraryData is built.
        composite.p(serialDescriptor);
        return new LibraryData(i, list, list2, list3);
    }

    @Override
    public final i5.e_2 d() {
        return descriptor;
    }
}
