/*
 * Encodes and decodes Profile objects element by element against a nine-element descriptor whose
 * indexes 0 to 8 are id, name, color, kids, pinHash, blocked, serverId, syncDirty and placeholder.
 * a() lists child serializers in that order. b() always writes the first three and writes each
 * optional element only when needed. c() reads elements in whatever order the input yields,
 * recording each one seen in a bit mask that it passes to the Profile constructor. Element
 * indexes, mask bits and child order must stay aligned across all three methods.
 */
package app.iptv;

import java.util.List;

public final class ProfileSerializer implements k5.w_2 {
    public static final ProfileSerializer INSTANCE = new ProfileSerializer();
    private static final i5.e_2 descriptor;

    static {
        // The count argument must equal the nine elements added below. The flag is false for the
        // three that b() always writes and true for those that may be absent.
        k5.O_2 serialDescriptor = new k5.O_2("co.privinor.iptv.data.Profile", INSTANCE, 9);
        serialDescriptor.m("id", false);
        serialDescriptor.m("name", false);
        serialDescriptor.m("color", false);
        serialDescriptor.m("kids", true);
        serialDescriptor.m("pinHash", true);
        serialDescriptor.m("blocked", true);
        serialDescriptor.m("serverId", true);
        serialDescriptor.m("syncDirty", true);
        serialDescriptor.m("placeholder", true);
        descriptor = serialDescriptor;
    }

    public ProfileSerializer() {
    }

    @Override
    public final g5.a_2[] a() {
        // Index 5 reuses the serializer Profile provides for blocked. pinHash and serverId get a
        // nullable wrapper because they may be null, and color, read as an int in c(), has its own
        // serializer.
        g5.a_2[] serializers = Profile.serializers;
        g5.a_2[] children = new g5.a_2[9];
        k5.Z_2 stringSerializer = k5.Z_2.a;
        children[0] = stringSerializer;
        children[1] = stringSerializer;
        children[2] = k5.B_2.a;
        k5.f_2 booleanSerializer = k5.f_2.a;
        children[3] = booleanSerializer;
        children[4] = N4.a_2.E(stringSerializer);
        children[5] = serializers[5];
        children[6] = N4.a_2.E(stringSerializer);
        children[7] = booleanSerializer;
        children[8] = booleanSerializer;
        return children;
    }

    @Override
    public final void b(m5.r_2 encoder, Object value) {
        Profile profile = (Profile) value;
        L4.k_2.e(profile, "value");
        i5.e_2 serialDescriptor = ProfileSerializer.descriptor;
        m5.r_2 output = encoder.a(serialDescriptor);
        // The required elements id, name and color are always written, in index order.
        output.u(serialDescriptor, 0, profile.id);
        output.u(serialDescriptor, 1, profile.name);
        output.l(2, profile.color, serialDescriptor);

        // Optional properties are written only when they differ from their defaults
        if (output.w(serialDescriptor) || profile.kids) {
            // Each optional element is written when the output asks for defaults to be included or
            // the value differs from its default. Across these checks the implied defaults are
            // kids false, pinHash and serverId null, blocked equal to y4.u_2.l, syncDirty true and
            // placeholder false.
            output.c(serialDescriptor, 3, profile.kids);
        }

        if (output.w(serialDescriptor) || profile.pinHash != null) {
            output.p(serialDescriptor, 4, k5.Z_2.a, profile.pinHash);
        }

        List blocked = profile.blocked;
        if (output.w(serialDescriptor) || !L4.k_2.a(blocked, y4.u_2.l)) {
            output.q(serialDescriptor, 5, Profile.serializers[5], blocked);
        }

        if (output.w(serialDescriptor) || profile.serverId != null) {
            output.p(serialDescriptor, 6, k5.Z_2.a, profile.serverId);
        }

        if (output.w(serialDescriptor) || !profile.syncDirty) {
            // syncDirty defaults to true, so a profile that is still marked dirty omits it and
            // only false is written out.
            output.c(serialDescriptor, 7, profile.syncDirty);
        }

        if (output.w(serialDescriptor) || profile.placeholder) {
            output.c(serialDescriptor, 8, profile.placeholder);
        }

        // Ends the structure; this must come after every element has been written.
        output.v(serialDescriptor);
    }

    @Override
    public final Object c(j5.b_2 decoder) {
        i5.e_2 serialDescriptor = ProfileSerializer.descriptor;
        j5.a_2 input = decoder.m(serialDescriptor);
        g5.a_2[] serializers = Profile.serializers;
        String id = null;
        String name = null;
        String pinHash = null;
        List blocked = null;
        String serverId = null;
        // Bit i (value 1 << i) is set when element i is read. An input holding only id, name and
        // color yields mask 1 | 2 | 4 = 7, so the constructor can tell which fields were present.
        int mask = 0;
        int color = 0;
        boolean kids = false;
        boolean syncDirty = false;
        boolean placeholder = false;
        boolean reading = true;
        while (reading) {
            // An index of -1 means no elements remain. An index outside 0 to 8 throws with that
            // index.
            int index = input.l(serialDescriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    id = input.w(serialDescriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    name = input.w(serialDescriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    color = input.y(serialDescriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    kids = input.i(serialDescriptor, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    // The value read so far is passed along, so a repeated element is decoded with
                    // the earlier value available.
                    pinHash = (String) input.x(serialDescriptor, 4, k5.Z_2.a, pinHash);
                    mask |= 16;
                    break;
                }
                case 5: {
                    blocked = (List) input.r(serialDescriptor, 5, serializers[5], blocked);
                    mask |= 32;
                    break;
                }
                case 6: {
                    serverId = (String) input.x(serialDescriptor, 6, k5.Z_2.a, serverId);
                    mask |= 64;
                    break;
                }
                case 7: {
                    syncDirty = input.i(serialDescriptor, 7);
                    mask |= 128;
                    break;
                }
                case 8: {
                    placeholder = input.i(serialDescriptor, 8);
                    mask |= 256;
                    break;
                }
                default: {
                    throw new g5.d_2(index);
                }
            }
        }

        // Ends the structure before the Profile is built from the collected values.
        input.p(serialDescriptor);
        return new Profile(mask, id, name, color, kids, pinHash, blocked, serverId, syncDirty, placeholder);
    }

    @Override
    public final i5.e_2 d() {
        return ProfileSerializer.descriptor;
    }
}
