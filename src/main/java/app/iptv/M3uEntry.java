/*
 * Value type for one playlist entry: a required name plus an optional logo, group, tvg id, url,
 * user agent and referrer. Equality, hashing and the text form all cover these seven fields, so
 * two entries match only when every field matches.
 */
package app.iptv;

import app.hash.HashUtils;
import app.strings.IconDrawKt;

import kotlin.jvm.internal.Intrinsics;

public final class M3uEntry {
    public final String name;
    public final String logo;
    public final String group;
    public final String tvgId;
    public final String url;
    public final String userAgent;
    public final String referrer;

    /**
     * Only name is null-checked; every other field may be null and is stored as passed.
     */
    public M3uEntry(String name, String logo, String group, String tvgId, String url, String userAgent, String referrer) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.logo = logo;
        this.group = group;
        this.tvgId = tvgId;
        this.url = url;
        this.userAgent = userAgent;
        this.referrer = referrer;
    }

    /**
     * Fields are compared with Intrinsics.areEqual, so two nulls count as equal, which matches
     * hashCode's use of 0 for null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof M3uEntry)) {
            return false;
        }
        M3uEntry m3uEntry = (M3uEntry) obj;
        return Intrinsics.areEqual(this.name, m3uEntry.name) && Intrinsics.areEqual(this.logo, m3uEntry.logo) && Intrinsics.areEqual(this.group, m3uEntry.group) && Intrinsics.areEqual(this.tvgId, m3uEntry.tvgId) && Intrinsics.areEqual(this.url, m3uEntry.url) && Intrinsics.areEqual(this.userAgent, m3uEntry.userAgent) && Intrinsics.areEqual(this.referrer, m3uEntry.referrer);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with 0 for
        // null.
        int hashCode = this.name.hashCode() * 31;
        String str = this.logo;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.group;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.tvgId;
        // url goes through HashUtils.addHashCode with 31 instead of the inline null check the
        // other nullable fields use.
        int h = HashUtils.addHashCode((hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.url);
        String str4 = this.userAgent;
        int hashCode4 = (h + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.referrer;
        return hashCode4 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label reads M3UEntry rather than the class name. IconDrawKt.finish receives
        // the builder, the last value and the closing parenthesis.
        StringBuilder sb = new StringBuilder("M3UEntry(name=");
        sb.append(this.name);
        sb.append(", logo=");
        sb.append(this.logo);
        sb.append(", group=");
        sb.append(this.group);
        sb.append(", tvgId=");
        sb.append(this.tvgId);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", userAgent=");
        sb.append(this.userAgent);
        sb.append(", referrer=");
        return IconDrawKt.finish(sb, this.referrer, ")");
    }
}
