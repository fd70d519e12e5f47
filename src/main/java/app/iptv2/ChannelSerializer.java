/*
 * Converts Channel objects to and from an element-by-element form described by a fixed ten-element
 * descriptor, shared through the singleton INSTANCE. The static block registers element names in
 * index order 0 to 9; a reads elements in whatever order the input reports their indices, c writes
 * them in index order, b lists one serializer per index, and d exposes the descriptor. The
 * positions must agree across all four.
 */
package app.iptv2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelSerializer implements f4.w_2 {

    public static final ChannelSerializer INSTANCE;
    private static final d4.e_2 descriptor;

    static {
        ChannelSerializer channelSerializer = new ChannelSerializer();
        INSTANCE = channelSerializer;
        // The second argument is true only for sourceId and tvgId, the two elements c may leave
        // out.
        f4.O_2 pluginGeneratedSerialDescriptor = new f4.O_2("co.privinor.iptv.data.Channel", channelSerializer, 10);
        pluginGeneratedSerialDescriptor.m("id", false);
        pluginGeneratedSerialDescriptor.m("name", false);
        pluginGeneratedSerialDescriptor.m("logo", false);
        pluginGeneratedSerialDescriptor.m("groups", false);
        pluginGeneratedSerialDescriptor.m("country", false);
        pluginGeneratedSerialDescriptor.m("url", false);
        pluginGeneratedSerialDescriptor.m("userAgent", false);
        pluginGeneratedSerialDescriptor.m("referrer", false);
        pluginGeneratedSerialDescriptor.m("sourceId", true);
        pluginGeneratedSerialDescriptor.m("tvgId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(e4.b_2 decoder) {
        d4.e_2 descriptor2 = descriptor;
        e4.a_2 compositeInput = decoder.q(descriptor2);
        b4.a_2[] typeParamsSerializers = Channel.childSerializers;
        String id = null;
        String name = null;
        String logo = null;
        List tags = null;
        String country = null;
        String url = null;
        String userAgent = null;
        String referrer = null;
        String sourceId = null;
        String tvgId = null;
        // mask0 gets bit n for each index n that was read, e.g. reading only id, name and url
        // gives 1 + 2 + 32 = 35; Channel's constructor receives it along with the values.
        boolean running = true;
        int mask0 = 0;
        while (running) {
            // -1 ends the loop; an index outside 0 to 9 throws b4.d_2 carrying that index.
            int decodedIndex = compositeInput.d(descriptor2);
            switch (decodedIndex) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // Indices 0, 1, 5 and 8 are read with b, while 2, 4, 6, 7 and 9 go through f
                    // with the current value, and index 3 uses childSerializers[3] through A.
                    id = compositeInput.b(descriptor2, 0);
                    mask0 |= 0x1;
                    break;
                case 1:
                    name = compositeInput.b(descriptor2, 1);
                    mask0 |= 2;
                    break;
                case 2:
                    logo = (String) compositeInput.f(descriptor2, 2, f4.Z_2.a, logo);
                    mask0 |= 4;
                    break;
                case 3:
                    tags = (java.util.List) compositeInput.A(descriptor2, 3, typeParamsSerializers[3], tags);
                    mask0 |= 8;
                    break;
                case 4:
                    country = (String) compositeInput.f(descriptor2, 4, f4.Z_2.a, country);
                    mask0 |= 16;
                    break;
                case 5:
                    url = compositeInput.b(descriptor2, 5);
                    mask0 |= 32;
                    break;
                case 6:
                    userAgent = (String) compositeInput.f(descriptor2, 6, f4.Z_2.a, userAgent);
                    mask0 |= 64;
                    break;
                case 7:
                    referrer = (String) compositeInput.f(descriptor2, 7, f4.Z_2.a, referrer);
                    mask0 |= 128;
                    break;
                case 8:
                    sourceId = compositeInput.b(descriptor2, 8);
                    mask0 |= 256;
                    break;
                case 9:
                    tvgId = (String) compositeInput.f(descriptor2, 9, f4.Z_2.a, tvgId);
                    mask0 |= 512;
                    break;
                default:
                    throw new b4.d_2(decodedIndex);
            }
        }
        // Called once after the loop, before the Channel is built.
        compositeInput.o(descriptor2);
        return new Channel(mask0, id, name, logo, tags, country, url, userAgent, referrer, sourceId, tvgId);
    }

    @Override
    public final b4.a_2[] b() {
        b4.a_2[] typeParamsSerializers = Channel.childSerializers;
        f4.Z_2 stringSerializer = f4.Z_2.a;
        // The order must match the registered indices, and the positions passed through c0 (2, 4,
        // 6, 7, 9) are exactly those a reads with f and c writes with o.
        return new b4.a_2[]{
            stringSerializer,
            stringSerializer,
            android.support.v4.media.session.b_2.c0(stringSerializer),
            typeParamsSerializers[3],
            android.support.v4.media.session.b_2.c0(stringSerializer),
            stringSerializer,
            android.support.v4.media.session.b_2.c0(stringSerializer),
            android.support.v4.media.session.b_2.c0(stringSerializer),
            stringSerializer,
            android.support.v4.media.session.b_2.c0(stringSerializer)
        };
    }

    @Override
    public final void c(h4.s_2 encoder, Object value) {
        Channel self = (Channel) value;
        Intrinsics.checkNotNullParameter(self, "value");
        d4.e_2 descriptor2 = descriptor;
        // Every element is written to out, which u finishes after the last one.
        h4.s_2 out = encoder.a(descriptor2);
        out.t(descriptor2, 0, self.id);
        out.t(descriptor2, 1, self.name);
        f4.Z_2 stringSerializer = f4.Z_2.a;
        out.o(descriptor2, 2, stringSerializer, self.logo);
        out.p(descriptor2, 3, Channel.childSerializers[3], self.groups);
        out.o(descriptor2, 4, stringSerializer, self.country);
        out.t(descriptor2, 5, self.url);
        out.o(descriptor2, 6, stringSerializer, self.userAgent);
        out.o(descriptor2, 7, stringSerializer, self.referrer);
        // sourceId is written when v returns true or it is not empty; with v false and an empty
        // sourceId element 8 is skipped, and decoding that output leaves sourceId null and bit 256
        // of the mask clear.
        boolean encodeDefaultSourceId = out.v(descriptor2);
        String defaultSourceId = "";
        if (encodeDefaultSourceId || !Intrinsics.areEqual(self.sourceId, defaultSourceId)) {
            out.t(descriptor2, 8, self.sourceId);
        }
        // tvgId is likewise skipped only when v is false and tvgId is null.
        boolean encodeDefaultTvgId = out.v(descriptor2);
        if (encodeDefaultTvgId || self.tvgId != null) {
            out.o(descriptor2, 9, stringSerializer, self.tvgId);
        }
        // Must follow all element writes.
        out.u(descriptor2);
    }

    @Override
    public final d4.e_2 d() {
        return descriptor;
    }
}
