/*
 * Immutable value describing one channel choice: identity, name, logo, groups, country and source
 * label, plus an optional backing Channel or ObservedRecord. Equality, hash and text form cover
 * all eight fields, so two options that differ only in their backing object are unequal.
 */
package app.iptv;

import app.hash.HashUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class ChannelOption {
    public final String channelId;

    public final String channelName;

    public final String logoUrl;

    public final List groups;

    public final String country;

    public final String sourceLabel;

    public final Channel channel;

    public final ObservedRecord record;

    /**
     * id, name and groups must be non-null; the rest may be null.
     */
    public ChannelOption(String id, String name, String logoUrl, List groups, String country, String sourceLabel, Channel channel, ObservedRecord observedRecord, int i) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(groups, "groups");
        // The last argument is a default-argument mask: bit 64 forces channel to null and bit 128
        // forces record to null, whatever was passed. E.g. 192 clears both, and 0 keeps both.
        Channel channel2 = (i & 64) != 0 ? null : channel;
        ObservedRecord observedRecord2 = (i & 128) != 0 ? null : observedRecord;
        this.channelId = id;
        this.channelName = name;
        this.logoUrl = logoUrl;
        this.groups = groups;
        this.country = country;
        this.sourceLabel = sourceLabel;
        this.channel = channel2;
        this.record = observedRecord2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelOption)) {
            return false;
        }
        ChannelOption channelOption = (ChannelOption) other;
        // Field-by-field comparison; groups compare with List.equals, so their order matters.
        return Intrinsics.areEqual(this.channelId, channelOption.channelId) && Intrinsics.areEqual(this.channelName, channelOption.channelName) && Intrinsics.areEqual(this.logoUrl, channelOption.logoUrl) && Intrinsics.areEqual(this.groups, channelOption.groups) && Intrinsics.areEqual(this.country, channelOption.country) && Intrinsics.areEqual(this.sourceLabel, channelOption.sourceLabel) && Intrinsics.areEqual(this.channel, channelOption.channel) && Intrinsics.areEqual(this.record, channelOption.record);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash over the fields in declaration order, with null counting as 0;
        // reordering the fields changes the hash values.
        int hashCode2 = this.channelId.hashCode() * 31;
        String str = this.channelName;
        int hashCode3 = HashUtils.addHashCode(hashCode2, 31, str);
        String str2 = this.logoUrl;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List list = this.groups;
        int hashCode5 = (hashCode4 + list.hashCode()) * 31;
        String str3 = this.country;
        int hashCode6 = HashUtils.addHashCode((hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.sourceLabel);
        Channel channel = this.channel;
        int hashCode7 = (hashCode6 + (channel == null ? 0 : channel.hashCode())) * 31;
        ObservedRecord observedRecord = this.record;
        return hashCode7 + (observedRecord != null ? observedRecord.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels differ from the field names for id, name and logo.
        return "JanChannelOption(id=" + this.channelId + ", name=" + this.channelName + ", logo=" + this.logoUrl + ", groups=" + this.groups + ", country=" + this.country + ", sourceLabel=" + this.sourceLabel + ", channel=" + this.channel + ", record=" + this.record + ")";
    }
}
