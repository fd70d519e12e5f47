/*
 * Tests a ChannelItem's category bitmask against fixed flags. Both variants behave the same: an
 * item passes when the two masks share any bit.
 */
package app.iptv2;

public final class PermittedFilter extends H3.i_2 implements G3.c_2 {
    public final int variant;
    public final int flags;

    public PermittedFilter(int flags, int variant) {
        super(1, H3.j_2.class,
                "permitted", "search$permitted(ILco/privinor/iptv/data/JanLocalSearchIndex$Entry;)Z", 0);
        this.variant = variant;
        this.flags = flags;
    }

    @Override
    public final Object b(Object invokeObj) {
        switch (variant) {
            case 0: {
                ChannelItem item = (ChannelItem) invokeObj;
                H3.k_2.e(item, "p0");
                // For example, a ChannelItem built from a channel has the ALL and LIVE bits, so
                // any flags containing LIVE's bit accept it.
                return (item.categoryMask & flags) != 0;
            }
            default: {
                ChannelItem item = (ChannelItem) invokeObj;
                H3.k_2.e(item, "p0");
                return (item.categoryMask & flags) != 0;
            }
        }
    }
}
