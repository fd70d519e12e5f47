/*
 * Comparator with two modes. Variant 0 compares IndexedFamily items by ChannelNames.rank of their
 * names. Any other variant compares map entries by their Integer values. In both modes the two
 * arguments go to u3.y_2.i in reversed order, second before first.
 */
package app.player;

import app.iptv2.ChannelNames;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
    public final int variant;

    public SortComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object object0, Object object1) {
        switch (this.variant) {
            case 0: {
                IndexedFamily family = (IndexedFamily) object1;
                P3.l_2 pattern = ChannelNames.pattern;
                // The second argument's rank is passed first, so the order is the reverse of
                // comparing object0 to object1.
                return u3.y_2.i(ChannelNames.rank(family.name), ChannelNames.rank(((IndexedFamily) object0).name));
            }
            default: {
                // Values are cast to Integer, so entries whose values are not Integer throw
                // ClassCastException.
                return u3.y_2.i((Integer) ((Map.Entry) object1).getValue(), (Integer) ((Map.Entry) object0).getValue());
            }
        }
    }
}
