/*
 * Immutable value for one playlist channel, filled either by the serializer-facing constructor or
 * by the direct constructor. The serializer-facing one checks a bitmask of decoded properties and
 * supplies defaults for the two optional ones. The direct one checks name, url and sourceId for
 * null. equals compares all ten fields, hashCode folds them with the multiply-by-31 scheme, and
 * toString prints every field, so two channels that differ only in tvgId are unequal.
 */
package app.iptv2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

public final class Channel {
  public static final ChannelSerializerHolder Companion = new ChannelSerializerHolder();
  /**
   * One slot per property in declaration order; only slot 3, groups, carries a serializer, for a
   * list of strings, and every other slot is null.
   */
  public static final KSerializer[] childSerializers = {null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null, null};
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

  // Used by the generated serializer: the low eight bits of seen mark the required properties.
  public Channel(int seen, String id, String name, String logo, List groups, String country, String url,
      String userAgent, String referrer, String sourceId, String tvgId) {
    // All eight bits 0 to 7 must be set, covering id through referrer; for example seen 0x7F lacks
    // referrer's bit and goes to the missing-field error with 255 as the expected mask.
    if (255 != (seen & 0xff)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 255, ChannelSerializer.INSTANCE.getDescriptor());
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
    // Bit 8 is sourceId: when it is clear sourceId becomes the empty string, so seen 0xFF yields
    // sourceId "" and tvgId null.
    if ((seen & 0x100) == 0) {
      this.sourceId = "";
    } else {
      this.sourceId = sourceId;
    }
    // Bit 9 is tvgId, which defaults to null rather than to an empty string.
    if ((seen & 0x200) == 0) {
      this.tvgId = null;
    } else {
      this.tvgId = tvgId;
    }
  }

  public Channel(String id, String name, String logo, List groups, String country, String url, String userAgent,
      String referrer, String sourceId, String tvgId) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(sourceId, "sourceId");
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

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Channel)) return false;
    Channel that = (Channel) other;
    if (!Intrinsics.areEqual(this.id, that.id)) return false;
    if (!Intrinsics.areEqual(this.name, that.name)) return false;
    if (!Intrinsics.areEqual(this.logo, that.logo)) return false;
    if (!Intrinsics.areEqual(this.groups, that.groups)) return false;
    if (!Intrinsics.areEqual(this.country, that.country)) return false;
    if (!Intrinsics.areEqual(this.url, that.url)) return false;
    if (!Intrinsics.areEqual(this.userAgent, that.userAgent)) return false;
    if (!Intrinsics.areEqual(this.referrer, that.referrer)) return false;
    if (!Intrinsics.areEqual(this.sourceId, that.sourceId)) return false;
    if (!Intrinsics.areEqual(this.tvgId, that.tvgId)) return false;
    return true;
  }

  @Override public int hashCode() {
    // id, name, groups, url and sourceId are dereferenced directly, so hashCode expects them
    // non-null; the other five fields contribute 0 when null.
    int result = id.hashCode();
    result = result * 31 + name.hashCode();
    result = result * 31 + ((logo == null) ? 0 : logo.hashCode());
    result = result * 31 + groups.hashCode();
    result = result * 31 + ((country == null) ? 0 : country.hashCode());
    result = result * 31 + url.hashCode();
    result = result * 31 + ((userAgent == null) ? 0 : userAgent.hashCode());
    result = result * 31 + ((referrer == null) ? 0 : referrer.hashCode());
    result = result * 31 + sourceId.hashCode();
    result = result * 31 + ((tvgId == null) ? 0 : tvgId.hashCode());
    return result;
  }

  @Override public String toString() {
    return "Channel(id=" + id + ", name=" + name + ", logo=" + logo + ", groups=" + groups + ", country=" + country
        + ", url=" + url + ", userAgent=" + userAgent + ", referrer=" + referrer + ", sourceId=" + sourceId
        + ", tvgId=" + tvgId + ")";
  }
}
