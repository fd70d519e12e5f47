/*
 * Describes one provider profile: candidate origins, identifying codes and versions, the live
 * section id, extra headers, a media header version and an optional token. Instances are values
 * that compare on all eight fields. copy makes a new instance that keeps every field except,
 * depending on a bit mask, the origins and the media header version. toString prints a placeholder
 * instead of the values.
 */
package app.portal2;

import java.util.List;
import java.util.Map;

public final class PortalConfiguration {
    public final List origins;
    public final String portalCode;
    public final String appId;
    public final String apkVersion;
    public final String liveSectionId;
    public final Map extraHeaders;
    public final String mediaHeaderVersion;
    public final String extraToken;

    static {
        // Each pair links an endpoint name to a path that starts with its version segment, for
        // example getSlbInfo to v15/getSlbInfo.
        u3.y_2.v(new t3.i_2("snToken", "v3/snToken"), new t3.i_2("active", "v8/active"),
                new t3.i_2("getAuthInfo", "v9/getAuthInfo"), new t3.i_2("getSlbInfo", "v15/getSlbInfo"),
                new t3.i_2("getItemData", "v4/getItemData"), new t3.i_2("getLiveData", "v6/getLiveData"),
                new t3.i_2("getColumnContents", "v3/getColumnContents"),
                new t3.i_2("getShelveData", "v3/getShelveData"), new t3.i_2("startPlayVOD", "v10/startPlayVOD"),
                new t3.i_2("startPlayLive", "v4/startPlayLive"));
    }

    /**
     * Only the five named strings go through H3.k_2.e; origins, extraHeaders and token are stored
     * as given.
     */
    public PortalConfiguration(List origins, String portalCode, String appId, String apkVersion, String liveSectionId, Map extraHeaders, String mediaHeaderVersion, String token) {
        H3.k_2.e(portalCode, "portalCode");
        H3.k_2.e(appId, "appId");
        H3.k_2.e(apkVersion, "apkVersion");
        H3.k_2.e(liveSectionId, "liveSectionId");
        H3.k_2.e(mediaHeaderVersion, "mediaHeaderVersion");
        this.origins = origins;
        this.portalCode = portalCode;
        this.appId = appId;
        this.apkVersion = apkVersion;
        this.liveSectionId = liveSectionId;
        this.extraHeaders = extraHeaders;
        this.mediaHeaderVersion = mediaHeaderVersion;
        this.extraToken = token;
    }

    // bit 0 replaces the origins, bit 6 the media header version
    public static PortalConfiguration copy(PortalConfiguration config, List list, String version, int mask) {
        // When bit 0 (value 1) is set, the list argument is ignored and config's origins are kept.
        // When the bit is clear, the caller's list is used.
        if ((mask & 1) != 0) {
            list = config.origins;
        }
        String portalCode = config.portalCode;
        String appId = config.appId;
        String apkVersion = config.apkVersion;
        String liveSectionId = config.liveSectionId;
        Map extraHeaders = config.extraHeaders;
        // Bit 6 (value 64) likewise keeps config's media header version. Mask 65 yields an equal
        // copy, and mask 0 takes both the list and the version from the arguments.
        if ((mask & 64) != 0) {
            version = config.mediaHeaderVersion;
        }
        // The token, the header map and the other strings are carried over as the same references
        // that config holds.
        String token = config.extraToken;
        config.getClass();
        H3.k_2.e(list, "origins");
        H3.k_2.e(portalCode, "portalCode");
        H3.k_2.e(appId, "appId");
        H3.k_2.e(apkVersion, "apkVersion");
        H3.k_2.e(liveSectionId, "liveSectionId");
        H3.k_2.e(version, "mediaHeaderVersion");
        return new PortalConfiguration(list, portalCode, appId, apkVersion, liveSectionId, extraHeaders, version, token);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PortalConfiguration)) return false;
        PortalConfiguration config = (PortalConfiguration) other;
        // All eight fields take part, which matches the set that hashCode folds.
        return H3.k_2.a(this.origins, config.origins)
                && H3.k_2.a(this.portalCode, config.portalCode)
                && H3.k_2.a(this.appId, config.appId)
                && H3.k_2.a(this.apkVersion, config.apkVersion)
                && H3.k_2.a(this.liveSectionId, config.liveSectionId)
                && H3.k_2.a(this.extraHeaders, config.extraHeaders)
                && H3.k_2.a(this.mediaHeaderVersion, config.mediaHeaderVersion)
                && H3.k_2.a(this.extraToken, config.extraToken);
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31. origins and extraHeaders are
        // dereferenced directly, so both must be non-null to hash. The header hash is added before
        // its multiply by 31.
        int partial = B1.n0_2.l(B1.n0_2.l(B1.n0_2.l(B1.n0_2.l(this.origins.hashCode() * 31, 31, this.portalCode), 31, this.appId), 31, this.apkVersion), 31, this.liveSectionId);
        int withHeaders = B1.n0_2.l((this.extraHeaders.hashCode() + partial) * 31, 31, this.mediaHeaderVersion);
        String token = this.extraToken;
        // extraToken is the only field null-checked here; it adds 0 when absent.
        return withHeaders + (token == null ? 0 : token.hashCode());
    }

    @Override
    public String toString() {
        return "PortalConfiguration(<provider profile>)";
    }
}
