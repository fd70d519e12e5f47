/*
 * Immutable value pairing a ChannelOption with three derived name strings and two flags. Two
 * instances are equal only when all six fields match.
 */
package app.player;

import app.iptv2.ChannelOption;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedChannel {
    public final ChannelOption option;
    public final String name;
    public final String compact;
    public final String family;
    public final boolean espn;
    public final boolean sports;
    
    public IndexedChannel(ChannelOption option, String name, String compact, String family, boolean espn, boolean sports) {
        this.option = option;
        this.name = name;
        this.compact = compact;
        this.family = family;
        this.espn = espn;
        this.sports = sports;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedChannel)) {
            return false;
        }
        IndexedChannel channel = (IndexedChannel) other;
        if (!Intrinsics.areEqual(option, channel.option)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, channel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(compact, channel.compact)) {
            return false;
        }
        if (!Intrinsics.areEqual(family, channel.family)) {
            return false;
        }
        if (espn != channel.espn) {
            return false;
        }
        return sports == channel.sports;
    }
    
    /**
     * Combines the fields with the usual 31 multiplier; each boolean adds 1231 for true and 1237
     * for false, as Boolean.hashCode does. Unlike equals, it calls hashCode on option, name,
     * compact and family directly, so those four must be non-null.
     */
    @Override
    public final int hashCode() {
        return ((((option.hashCode() * 31 + name.hashCode()) * 31 + compact.hashCode()) * 31 + family.hashCode()) * 31
                + (espn ? 1231 : 1237)) * 31 + (sports ? 1231 : 1237);
    }
    
    @Override
    public final String toString() {
        return "IndexedChannel(option=" + option + ", name=" + name + ", compact=" + compact + ", family=" + family
                + ", espn=" + espn + ", sports=" + sports + ")";
    }
}
