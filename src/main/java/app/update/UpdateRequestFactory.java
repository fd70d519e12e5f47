/*
 * Decides whether a parsed Release may become an ExternalUpdateRequest, returning null at the
 * first failed check. validatedRequest checks package identity, the version range and field
 * formats. It then checks the endpoint twice, once through parseSafeUri and once through
 * ManifestParser.parseManifestUrl. Next it checks the APK URL, whose raw path must match a path
 * built from the version. The request is built from the resolved form only when the APK URL,
 * resolved against the parsed endpoint, stays on https, the same host and port 443. parseSafeUri
 * is the shared first gate for both URLs.
 */
package app.update;

import java.net.URI;
import java.util.Set;

public abstract class UpdateRequestFactory {
    /**
     * Shape applied to versionName: an alphanumeric first character, then up to 63 letters,
     * digits, dots, plus signs, underscores or hyphens.
     */
    public static final T4.p_2 packageNamePattern = new T4.p_2("[A-Za-z0-9][A-Za-z0-9.+_-]{0,63}");
    /**
     * Exactly 64 hex digits, upper or lower case.
     */
    public static final T4.p_2 sha256Pattern = new T4.p_2("[0-9a-fA-F]{64}");

    // Accepts a release only when its APK lives on the expected host under the path derived from its version.
    public static final ExternalUpdateRequest validatedRequest(InstalledVersion installed, String endpoint, Release release) {
        L4.Intrinsics.checkNotNullParameter(installed, "installed");
        L4.Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        L4.Intrinsics.checkNotNullParameter(release, "release");
        String packageName = installed.packageName;
        // Both the installed package and the release's package must equal the fixed package
        // literal, so a release for any other package gives null.
        if (!packageName.equals("com.example.player") || !release.packageName.equals(packageName)) {
            return null;
        }
        long versionCode = release.versionCode;
        // Accepts 74 through 2100000000: the code must be positive, below the upper bound and
        // above 73, the versionCode InstalledVersion reports in toString.
        if (1 > versionCode || versionCode >= 2100000001 || versionCode <= 73) {
            return null;
        }
        String versionName = release.versionName;
        if (!packageNamePattern.e(versionName)) {
            return null;
        }
        String upperCase = release.sha256;
        if (!sha256Pattern.e(upperCase)) {
            return null;
        }
        // The endpoint must pass the character and structure gate before any scheme or path
        // comparison.
        URI parseSafeUri = parseSafeUri(endpoint);
        if (parseSafeUri == null) {
            return null;
        }
        String scheme = parseSafeUri.getScheme();
        if (scheme == null || !scheme.equalsIgnoreCase("https") || !L4.Intrinsics.areEqual(parseSafeUri.getRawPath(), "/updates/stable.json")) {
            return null;
        }
        ManifestParser manifest = ManifestParser.INSTANCE;
        o5.o_2 parsedManifestUrl = manifest.parseManifestUrl(endpoint);
        if (parsedManifestUrl == null) {
            return null;
        }
        // The endpoint must also survive ManifestParser's own parse, with h equal to the full
        // expected URL literal, g() and g null, d the expected host and e 443.
        if (!parsedManifestUrl.h.equals("https://update-host.example/updates/stable.json") || parsedManifestUrl.g() != null || parsedManifestUrl.g != null || !L4.Intrinsics.areEqual(parsedManifestUrl.d, "update-host.example") || parsedManifestUrl.e != 443) {
            return null;
        }
        // Required APK path; for example versionName 1.4.0 and versionCode 80 give
        // /releases/JAN-1.4.0-v80.apk.
        String str = "/releases/JAN-" + versionName + "-v" + versionCode + ".apk";
        String apkUrl = release.apkUrl;
        URI parseSafeUri2 = parseSafeUri(apkUrl);
        if (parseSafeUri2 == null) {
            return null;
        }
        String scheme2 = parseSafeUri2.getScheme();
        // A scheme-less relative reference passes here; if a scheme is present it must pass o0
        // against https.
        if (scheme2 != null && !T4.y_2.o0(scheme2, "https")) {
            return null;
        }
        String rawPath = parseSafeUri2.getRawPath();
        // The raw path must be one of the two entries built from the derived path; any other path
        // returns null before resolution is tried.
        Set noFuture = y4.l_2.X(new String[]{str, t2.E_2.m("..", str)});
        if (noFuture.contains(rawPath)) {
            // Resolution is against the parsed endpoint, so a relative path lands on the
            // endpoint's host.
            o5.o_2 resolveApkUrl = manifest.resolveApkUrl(apkUrl, parsedManifestUrl);
            if (resolveApkUrl == null) {
                return null;
            }
            // Repeats the scheme, host and port checks on the resolved URL and requires b() to
            // equal the derived path, so resolution cannot move the APK elsewhere; the request
            // carries h, not the raw apkUrl.
            if (L4.Intrinsics.areEqual(resolveApkUrl.a, "https") && L4.Intrinsics.areEqual(resolveApkUrl.d, "update-host.example") && resolveApkUrl.e == 443 && resolveApkUrl.b.length() <= 0 && resolveApkUrl.c.length() <= 0 && resolveApkUrl.g() == null && resolveApkUrl.g == null && resolveApkUrl.b().equals(str)) {
                return new ExternalUpdateRequest(resolveApkUrl.h);
            }
            return null;
        }
        return null;
    }

    /**
     * Returns null for an empty string, one over 8192 chars, a disallowed character, a
     * java.net.URI parse failure, or any user info, query or fragment.
     */
    public static final URI parseSafeUri(String str) {
        if (str.length() != 0 && str.length() <= 8192) {
            for (int i = 0; i < str.length(); i++) {
                char cCharAt = str.charAt(i);
                // Only '!' through '~' is allowed, minus backslash; space (32) sits below '!' and
                // 127 and above are rejected.
                if ('!' > cCharAt || cCharAt >= 127 || cCharAt == '\\') {
                    return null;
                }
            }
            try {
                URI uri = new URI(str);
                if (uri.getRawUserInfo() != null || uri.getRawQuery() != null || uri.getRawFragment() != null) {
                    return null;
                }
                // A network-path reference such as //host/x has an authority but no scheme and is
                // refused.
                if (uri.getScheme() == null && uri.getRawAuthority() != null) {
                    return null;
                }
                // Kept: relative references with neither scheme nor authority, and absolute URIs
                // with an authority; an absolute URI without one, such as mailto:x, falls through
                // to null.
                if (uri.getScheme() == null || uri.getRawAuthority() != null) {
                    return uri;
                }
                return null;
            } catch (Exception unused) {
                return null;
            }
        }
        return null;
    }
}
