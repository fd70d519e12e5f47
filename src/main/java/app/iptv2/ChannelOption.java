/*
 * Immutable value for one channel choice: a required id, name and groups, an optional logo and
 * country, a source label, and optional links to a Channel and an ObservedRecord. Equality and
 * hashing cover all eight fields, so two options with the same text but different Channel objects
 * stay distinct in sets and maps.
 */
package app.iptv2;

import java.util.List;

public final class ChannelOption {

    public final String id;

    public final String name;

    public final String logo;

    public final List groups;

    public final String country;

    public final String sourceLabel;

    public final Channel channel;

    public final ObservedRecord record;

    // Bits 0x40 and 0x80 of defaults leave channel and record null.
    public ChannelOption(String id, String name, String logo, List groups, String country, String sourceLabel, Channel channel, ObservedRecord record, int defaults) {
        // Example: defaults 192 sets both bits, so the option carries neither channel nor record,
        // whatever was passed.
        this(id, name, logo, groups, country, sourceLabel, (defaults & 64) != 0 ? null : channel, (defaults & 128) != 0 ? null : record);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelOption)) {
            return false;
        }
        ChannelOption channelOption = (ChannelOption) other;
        // Compares the eight fields pairwise with H3.k_2.a in declaration order and stops at the
        // first check that fails.
        return H3.k_2.a(this.id, channelOption.id) && H3.k_2.a(this.name, channelOption.name) && H3.k_2.a(this.logo, channelOption.logo) && H3.k_2.a(this.groups, channelOption.groups) && H3.k_2.a(this.country, channelOption.country) && H3.k_2.a(this.sourceLabel, channelOption.sourceLabel) && H3.k_2.a(this.channel, channelOption.channel) && H3.k_2.a(this.record, channelOption.record);
    }

    public final int hashCode() {
        // Standard 31-multiplier chain over the fields in declaration order. A null logo, country,
        // channel or record adds 0, but id, name, groups and sourceLabel are dereferenced, so a
        // null sourceLabel makes hashCode throw NullPointerException.
        int nameHash = ((this.id.hashCode() * 31) + this.name.hashCode()) * 31;
        String logo = this.logo;
        int groupsHash = (((nameHash + (logo == null ? 0 : logo.hashCode())) * 31) + this.groups.hashCode()) * 31;
        String country = this.country;
        Channel channel = this.channel;
        int channelHash = (((((groupsHash + (country == null ? 0 : country.hashCode())) * 31) + this.sourceLabel.hashCode()) * 31) + (channel == null ? 0 : channel.hashCode())) * 31;
        ObservedRecord record = this.record;
        return channelHash + (record != null ? record.hashCode() : 0);
    }

    public final String toString() {
        return "JanChannelOption(id=" + this.id + ", name=" + this.name + ", logo=" + this.logo + ", groups=" + this.groups + ", country=" + this.country + ", sourceLabel=" + this.sourceLabel + ", channel=" + this.channel + ", record=" + this.record + ")";
    }

    /**
     * Only this constructor assigns fields. It first passes id, name and groups to H3.k_2.e and
     * stores the other five as given.
     */
    private ChannelOption(String id, String name, String logo, List groups, String country, String sourceLabel, Channel channel, ObservedRecord record) {
        H3.k_2.e(id, "id");
        H3.k_2.e(name, "name");
        H3.k_2.e(groups, "groups");
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.groups = groups;
        this.country = country;
        this.sourceLabel = sourceLabel;
        this.channel = channel;
        this.record = record;
    }
}
