/*
 * Holds one provider profile: candidate origins, portal and app ids, app version, live section id,
 * request headers, media header version, an optional label and trace options. Instances compare by
 * value across all nine fields. copy$default derives a variant with new origins or a new header
 * version and keeps everything else.
 */
package portal;

import java.util.List;
import java.util.Map;

import util.HashUtils;

public final class PortalConfiguration {
   public final List<String> origins;
   public final String portalCode;
   public final String appId;
   public final String apkVersion;
   public final String liveSectionId;
   public final Map<String, String> headers;
   public final String mediaHeaderVersion;
   public final String label;
   public final TraceHeaders options;
   public static final Map operationPaths;

   static {
      // Pairs each portal operation name with a versioned path, such as getSlbInfo with
      // v15/getSlbInfo. Each operation carries its own version.
      operationPaths = y4.z_2.A(
         new x4.i("snToken", "v3/snToken"),
         new x4.i("active", "v8/active"),
         new x4.i("getAuthInfo", "v9/getAuthInfo"),
         new x4.i("getSlbInfo", "v15/getSlbInfo"),
         new x4.i("getItemData", "v4/getItemData"),
         new x4.i("getLiveData", "v6/getLiveData"),
         new x4.i("getColumnContents", "v3/getColumnContents"),
         new x4.i("getShelveData", "v3/getShelveData"),
         new x4.i("startPlayVOD", "v10/startPlayVOD"),
         new x4.i("startPlayLive", "v4/startPlayLive")
      );
   }

   public PortalConfiguration(List<String> origins, String portalCode, String appId, String apkVersion, String liveSectionId, Map<String, String> headers, String mediaHeaderVersion, String label, TraceHeaders options) {
      L4.k_2.e(portalCode, "portalCode");
      L4.k_2.e(appId, "appId");
      L4.k_2.e(apkVersion, "apkVersion");
      L4.k_2.e(liveSectionId, "liveSectionId");
      L4.k_2.e(mediaHeaderVersion, "mediaHeaderVersion");
      this.origins = origins;
      this.portalCode = portalCode;
      this.appId = appId;
      this.apkVersion = apkVersion;
      this.liveSectionId = liveSectionId;
      this.headers = headers;
      this.mediaHeaderVersion = mediaHeaderVersion;
      this.label = label;
      this.options = options;
   }

   /**
    * Only origins and mediaHeaderVersion can change in the copy. Mask bit 1 keeps the old origins
    * and bit 64 keeps the old header version, whatever argument was passed. Example: mask 64 with
    * a new list gives new origins and the old version, and mask 65 returns an equal configuration.
    */
   public static PortalConfiguration copy$default(PortalConfiguration config, List origins, String mediaHeaderVersion, int mask) {
      List<String> newOrigins = (mask & 1) != 0 ? config.origins : origins;
      String portalCode = config.portalCode;
      String appId = config.appId;
      String apkVersion = config.apkVersion;
      String liveSectionId = config.liveSectionId;
      Map<String, String> headers = config.headers;
      String newHeaderVersion = (mask & 64) != 0 ? config.mediaHeaderVersion : mediaHeaderVersion;
      String label = config.label;
      TraceHeaders options = config.options;
      // Unlike the constructor, this also checks origins, after the mask has chosen which value to
      // use.
      L4.k_2.e(newOrigins, "origins");
      L4.k_2.e(portalCode, "portalCode");
      L4.k_2.e(appId, "appId");
      L4.k_2.e(apkVersion, "apkVersion");
      L4.k_2.e(liveSectionId, "liveSectionId");
      L4.k_2.e(newHeaderVersion, "mediaHeaderVersion");
      return new PortalConfiguration(newOrigins, portalCode, appId, apkVersion, liveSectionId, headers, newHeaderVersion, label, options);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PortalConfiguration)) {
         return false;
      } else {
         PortalConfiguration config = (PortalConfiguration)other;
         if (!L4.k_2.a(this.origins, config.origins)) {
            return false;
         } else if (!L4.k_2.a(this.portalCode, config.portalCode)) {
            return false;
         } else if (!L4.k_2.a(this.appId, config.appId)) {
            return false;
         } else if (!L4.k_2.a(this.apkVersion, config.apkVersion)) {
            return false;
         } else if (!L4.k_2.a(this.liveSectionId, config.liveSectionId)) {
            return false;
         } else if (!L4.k_2.a(this.headers, config.headers)) {
            return false;
         } else if (!L4.k_2.a(this.mediaHeaderVersion, config.mediaHeaderVersion)) {
            return false;
         } else if (!L4.k_2.a(this.label, config.label)) {
            return false;
         } else {
            return L4.k_2.a(this.options, config.options);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The five fields checked in the constructor are folded first through HashUtils.hashStep,
      // then headers and the header version, in the same order equals uses.
      int hash = HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(this.origins.hashCode() * 31, 31, this.portalCode), 31, this.appId), 31, this.apkVersion), 31, this.liveSectionId);
      int withHeaderVersion = HashUtils.hashStep((this.headers.hashCode() + hash) * 31, 31, this.mediaHeaderVersion);
      String label = this.label;
      // label and options may be null, and each then adds 0.
      int withLabel = (withHeaderVersion + (label == null ? 0 : label.hashCode())) * 31;
      TraceHeaders options = this.options;
      return withLabel + (options != null ? options.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Redacted, so printing a configuration never shows its ids or headers.
      return "PortalConfiguration(<provider profile>)";
   }
}
