/*
 * Describes one channel with ten fields for a serializer. ChannelCompanion supplies
 * ChannelSerializer, childSerializers gives the per-field serializers, and the bitmask constructor
 * builds instances from decoded fields. The plain constructor and copy$default build instances
 * directly, and equals, hashCode and toString cover all ten fields.
 */
package app.iptv;

import java.util.List;

public final class Channel {
    public static final ChannelCompanion Companion = new ChannelCompanion();
    /**
     * Only slot 3, the groups list, has its own serializer; the other nine slots are null.
     */
    public static final g5.a_2[] childSerializers = {null, null, null, new k5.c_2(k5.Z_2.a), null, null, null, null, null, null};
    public final String id;
    public final String name;
    public final String logo;
    public final List groups;
    public final String country;
    public final String url;
    public final String userAgent;
    public final String referrer;
    public final String sourceId;
    public final String tvgId;

    // Deserialization constructor; each bit of seen marks a field that was present.
    public Channel(int seen, String id, String name, String logo, List groups, String country, String url,
            String userAgent, String referrer, String sourceId, String tvgId) {
        // Bits 1 to 128 mark id through referrer and must all be set. If k5.M_2.d returns, throw
        // null raises a NullPointerException, so no instance is built with one of them missing;
        // for example, seen = 127 (no referrer) fails.
        if (255 != (seen & 255)) {
            k5.M_2.d(seen, 255, ChannelSerializer.INSTANCE.d());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.groups = groups;
        this.country = country;
        this.url = url;
        this.userAgent = userAgent;
        this.referrer = referrer;
        // Bit 256 marks sourceId and bit 512 marks tvgId. For example, seen = 255 gives sourceId
        // "" and tvgId null, while seen = 1023 keeps both decoded values.
        if ((seen & 256) == 0) {
            this.sourceId = "";
        } else {
            this.sourceId = sourceId;
        }
        if ((seen & 512) == 0) {
            this.tvgId = null;
        } else {
            this.tvgId = tvgId;
        }
    }

    public Channel(String id, String name, String logo, List groups, String country, String url, String userAgent, String referrer, String sourceId, String tvgId) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.groups = groups;
        this.country = country;
        this.url = url;
        this.userAgent = userAgent;
        this.referrer = referrer;
        this.sourceId = sourceId;
        this.tvgId = tvgId;
    }

    /**
     * Each set bit in i keeps the original field instead of the argument: 1 id, 2 name, 8 groups,
     * 16 country, 32 url, 64 userAgent, 128 referrer.
     */
    public static Channel copy$default(Channel channel, String id, String name, List list, String str, String str2, int i) {
        if ((i & 1) != 0) {
            id = channel.id;
        }
        if ((i & 2) != 0) {
            name = channel.name;
        }
        // Bit 4 is never tested, because logo has no parameter and is always copied, as are
        // sourceId and tvgId.
        List newGroups = (i & 8) != 0 ? channel.groups : list;
        String newCountry = (i & 16) != 0 ? channel.country : str;
        String newUrl = (i & 32) != 0 ? channel.url : str2;
        // When bit 64 or 128 is clear, userAgent or referrer becomes null, since no argument
        // exists for them. For example, i = 254 takes only id from the arguments and keeps every
        // other field.
        return new Channel(id, name, channel.logo, newGroups, newCountry, newUrl, (i & 64) != 0 ? channel.userAgent : null, (i & 128) != 0 ? channel.referrer : null, channel.sourceId, channel.tvgId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Channel)) {
            return false;
        }
        Channel channel = (Channel) other;
        if (!L4.k_2.a(this.id, channel.id)) {
            return false;
        }
        if (!L4.k_2.a(this.name, channel.name)) {
            return false;
        }
        if (!L4.k_2.a(this.logo, channel.logo)) {
            return false;
        }
        if (!L4.k_2.a(this.groups, channel.groups)) {
            return false;
        }
        if (!L4.k_2.a(this.country, channel.country)) {
            return false;
        }
        if (!L4.k_2.a(this.url, channel.url)) {
            return false;
        }
        if (!L4.k_2.a(this.userAgent, channel.userAgent)) {
            return false;
        }
        if (!L4.k_2.a(this.referrer, channel.referrer)) {
            return false;
        }
        if (!L4.k_2.a(this.sourceId, channel.sourceId)) {
            return false;
        }
        if (!L4.k_2.a(this.tvgId, channel.tvgId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id, name, groups, url and sourceId are dereferenced directly, while the other five
        // fields contribute 0 when null; all ten are combined with multiplier 31 in field order,
        // matching equals.
        int result = ((this.id.hashCode() * 31) + this.name.hashCode()) * 31;
        String logo = this.logo;
        result = (result + (logo == null ? 0 : logo.hashCode())) * 31;
        result = (result + this.groups.hashCode()) * 31;
        String country = this.country;
        result = ((result + (country == null ? 0 : country.hashCode())) * 31 + this.url.hashCode()) * 31;
        String userAgent = this.userAgent;
        result = (result + (userAgent == null ? 0 : userAgent.hashCode())) * 31;
        String referrer = this.referrer;
        result = ((result + (referrer == null ? 0 : referrer.hashCode())) * 31 + this.sourceId.hashCode()) * 31;
        String tvgId = this.tvgId;
        return result + (tvgId == null ? 0 : tvgId.hashCode());
    }

    @Override
    public final String toString() {
        List groups = this.groups;
        return "Channel(id=" + this.id + ", name=" + this.name + ", logo=" + this.logo + ", groups=" + groups + ", country=" + this.country + ", url=" + this.url + ", userAgent=" + this.userAgent + ", referrer=" + this.referrer + ", sourceId=" + this.sourceId + ", tvgId=" + this.tvgId + ")";
    }
}
