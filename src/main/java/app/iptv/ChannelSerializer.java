/*
 * Converts Channel objects to and from a structured format through a ten-property class
 * descriptor. b writes properties by index, and c reads index and value pairs in any order while
 * recording which indices appeared. Both rely on the index order fixed in the static block, and
 * a() lists the serializer for each index.
 */
package app.iptv;

import java.util.List;

public final class ChannelSerializer implements k5.w_2 {
    public static final ChannelSerializer INSTANCE;
    private static final i5.e_2 descriptor;

    static {
        ChannelSerializer channelSerializer = new ChannelSerializer();
        INSTANCE = channelSerializer;
        // The count 10 must equal the number of m calls, and the order of those calls fixes
        // indices 0 to 9 used by b and c; the two properties given true are the ones b can leave
        // out.
        k5.O_2 classDescriptor = new k5.O_2("co.privinor.iptv.data.Channel", channelSerializer, 10);
        classDescriptor.m("id", false);
        classDescriptor.m("name", false);
        classDescriptor.m("logo", false);
        classDescriptor.m("groups", false);
        classDescriptor.m("country", false);
        classDescriptor.m("url", false);
        classDescriptor.m("userAgent", false);
        classDescriptor.m("referrer", false);
        classDescriptor.m("sourceId", true);
        classDescriptor.m("tvgId", true);
        descriptor = classDescriptor;
    }

    @Override
    public final g5.a_2[] a() {
        g5.a_2[] childSerializers = Channel.childSerializers;
        k5.Z_2 string = k5.Z_2.a;
        // Positions 2, 4, 6, 7 and 9 are wrapped by N4.a_2.E and match the fields b writes with p
        // and c reads with x; position 3 reuses Channel's own list serializer.
        return new g5.a_2[]{string, string, N4.a_2.E(string), childSerializers[3], N4.a_2.E(string), string, N4.a_2.E(string), N4.a_2.E(string), string, N4.a_2.E(string)};
    }

    @Override
    public final void b(m5.r_2 encoder, Object value) {
        Channel self = (Channel) value;
        L4.k_2.e(self, "value");
        i5.e_2 serialDesc = descriptor;
        m5.r_2 output = encoder.a(serialDesc);
        output.u(serialDesc, 0, self.id);
        output.u(serialDesc, 1, self.name);
        output.p(serialDesc, 2, k5.Z_2.a, self.logo);
        output.q(serialDesc, 3, Channel.childSerializers[3], self.groups);
        output.p(serialDesc, 4, k5.Z_2.a, self.country);
        output.u(serialDesc, 5, self.url);
        output.p(serialDesc, 6, k5.Z_2.a, self.userAgent);
        output.p(serialDesc, 7, k5.Z_2.a, self.referrer);
        // Optional fields are written only when they differ from their defaults.
        if (output.w(serialDesc) || !L4.k_2.a(self.sourceId, "")) {
            output.u(serialDesc, 8, self.sourceId);
        }
        if (output.w(serialDesc) || self.tvgId != null) {
            output.p(serialDesc, 9, k5.Z_2.a, self.tvgId);
        }
        output.v(serialDesc);
    }

    @Override
    public final Object c(j5.b_2 decoder) {
        i5.e_2 serialDesc = descriptor;
        j5.a_2 input = decoder.m(serialDesc);
        g5.a_2[] childSerializers = Channel.childSerializers;
        String tvgId = null;
        String id = null;
        String name = null;
        String logo = null;
        List groups = null;
        String country = null;
        String url = null;
        String userAgent = null;
        String referrer = null;
        String sourceId = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // Each index sets bit 1 << index in seen, so a complete record yields 1023; -1 ends
            // the loop, and any other unknown index throws g5.d_2.
            int index = input.l(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    seen = seen | 1;
                    id = input.w(serialDesc, 0);
                    break;
                case 1:
                    seen = seen | 2;
                    name = input.w(serialDesc, 1);
                    break;
                case 2:
                    seen = seen | 4;
                    // The current value is passed back in, so a repeated index hands the earlier
                    // value to x.
                    logo = (String) input.x(serialDesc, 2, k5.Z_2.a, logo);
                    break;
                case 3:
                    seen = seen | 8;
                    groups = (List) input.r(serialDesc, 3, childSerializers[3], groups);
                    break;
                case 4:
                    seen = seen | 16;
                    country = (String) input.x(serialDesc, 4, k5.Z_2.a, country);
                    break;
                case 5:
                    seen = seen | 32;
                    url = input.w(serialDesc, 5);
                    break;
                case 6:
                    seen = seen | 64;
                    userAgent = (String) input.x(serialDesc, 6, k5.Z_2.a, userAgent);
                    break;
                case 7:
                    seen = seen | 128;
                    referrer = (String) input.x(serialDesc, 7, k5.Z_2.a, referrer);
                    break;
                case 8:
                    seen = seen | 256;
                    sourceId = input.w(serialDesc, 8);
                    break;
                case 9:
                    seen = seen | 512;
                    tvgId = (String) input.x(serialDesc, 9, k5.Z_2.a, tvgId);
                    break;
                default:
                    throw new g5.d_2(index);
            }
        }
        // The structure is ended through input.p before the Channel is built, and fields whose
        // index never appeared reach the constructor as null with their bit clear.
        input.p(serialDesc);
        return new Channel(seen, id, name, logo, groups, country, url, userAgent, referrer, sourceId, tvgId);
    }

    @Override
    public final i5.e_2 d() {
        return descriptor;
    }
}
