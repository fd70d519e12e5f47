/*
 * Reads and writes Profile values field by field against a six-property descriptor whose indexes 0
 * to 5 are id, name, color, kids, pinHash and blocked. Decoding gathers the values and a bit mask
 * of the properties it saw, then hands both to the Profile constructor. Encoding always writes the
 * first three properties and the last three only under the conditions below. Both directions take
 * the blocked list's serializer from slot 5 of Profile.$childSerializers. The descriptor is built
 * once in the static block and shared by every call.
 */
package app.iptv2;

import java.util.List;

import H3.Intrinsics;
import u3.EmptyList;

public final class ProfileSerializer implements f4.w_2 {
    public static final ProfileSerializer INSTANCE;
    private static final d4.e_2 descriptor;

    static {
        ProfileSerializer profileSerializer = new ProfileSerializer();
        INSTANCE = profileSerializer;
        // The true flag marks kids, pinHash and blocked as optional, the same three that the
        // encoder may leave out.
        f4.O_2 classDescriptor = new f4.O_2("co.privinor.iptv.data.Profile", profileSerializer, 6);
        classDescriptor.m("id", false);
        classDescriptor.m("name", false);
        classDescriptor.m("color", false);
        classDescriptor.m("kids", true);
        classDescriptor.m("pinHash", true);
        classDescriptor.m("blocked", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Object a(e4.b_2 decoder) {
        d4.e_2 desc = descriptor;
        e4.a_2 input = decoder.q(desc);
        b4.a_2[] childSerializers = Profile.$childSerializers;
        int seenMask = 0;
        int color = 0;
        boolean kids = false;
        String id = null;
        String name = null;
        String pinHash = null;
        List blocked = null;
        boolean reading = true;
        // Loops until the decoder yields -1, and each index sets bit 1 << index. A profile with
        // only id, name and color gives seenMask 7, and any index outside 0 to 5 throws.
        while (reading) {
            int index = input.d(desc);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = input.b(desc, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    name = input.b(desc, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    color = input.y(desc, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    kids = input.a(desc, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    // The pinHash read so far is passed in as the previous value for this slot;
                    // blocked does the same below.
                    pinHash = (String) input.f(desc, 4, f4.Z_2.a, pinHash);
                    seenMask |= 16;
                    continue;
                case 5:
                    blocked = (List) input.A(desc, 5, childSerializers[5], blocked);
                    seenMask |= 32;
                    continue;
                default:
                    throw new b4.d_2(index);
            }
        }
        input.o(desc);
        return new Profile(seenMask, id, name, color, kids, pinHash, blocked);
    }

    @Override
    public final b4.a_2[] b() {
        b4.a_2[] childSerializers = Profile.$childSerializers;
        f4.Z_2 stringSerializer = f4.Z_2.a;
        b4.a_2 pinHashSerializer = android.support.v4.media.session.b_2.c0(stringSerializer);
        b4.a_2 blockedSerializer = childSerializers[5];
        // The order matches property indexes 0 to 5, and pinHash's entry is built from
        // stringSerializer by a separate call.
        return new b4.a_2[]{stringSerializer, stringSerializer, f4.B_2.a, f4.f_2.a, pinHashSerializer, blockedSerializer};
    }

    @Override
    public final void c(h4.s_2 encoder, Object obj) {
        Profile profile = (Profile) obj;
        Intrinsics.e(profile, "value");
        d4.e_2 desc = descriptor;
        h4.s_2 output = encoder.a(desc);
        // Indexes 0 to 2 carry no condition, so id, name and color are present in every encoded
        // profile.
        output.t(desc, 0, profile.id);
        output.t(desc, 1, profile.name);
        output.k(2, profile.color, desc);
        // optional properties are written only when they differ from their defaults
        if (output.v(desc) || profile.kids) {
            output.f(desc, 3);
            output.b(profile.kids);
        }
        if (output.v(desc) || profile.pinHash != null) {
            output.o(desc, 4, f4.Z_2.a, profile.pinHash);
        }
        // blocked is skipped when it compares equal to EmptyList.k and the check before it is
        // false.
        if (output.v(desc) || !Intrinsics.a(profile.blocked, EmptyList.k)) {
            output.p(desc, 5, Profile.$childSerializers[5], profile.blocked);
        }
        output.u(desc);
    }

    @Override
    public final d4.e_2 d() {
        return descriptor;
    }
}
