/*
 * Turns manifest bytes plus the URL they came from into a validated Release, or throws
 * ManifestException. parse checks the size, validates the manifest URL with parseManifestUrl and
 * decodes the bytes as strict UTF-8. It requires an object holding only known keys, then reads
 * each field through requireLong or requireString followed by range or pattern checks. apkUrl is
 * resolved with resolveApkUrl against the manifest URL, and the Release keeps the resolved h.
 * parse turns any other exception into ManifestException, so callers deal with one exception type.
 */
package app.update;

import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import l5.A_2;

public final class ManifestParser {
    public static final ManifestParser INSTANCE = new ManifestParser();
    /**
     * Any top-level key outside this set fails the manifest; notes and releasedAt are optional,
     * and every other key is read as required.
     */
    public static final Set KNOWN_KEYS = y4.l_2.X(new String[]{"schemaVersion", "packageName", "versionCode", "versionName", "apkUrl", "sha256", "notes", "releasedAt"});
    /**
     * Two or more dot-separated segments, each starting with a letter; com.example.player fits, a
     * single segment does not.
     */
    public static final T4.p_2 PACKAGE_NAME_PATTERN = new T4.p_2("[A-Za-z][A-Za-z0-9_]*(?:\\.[A-Za-z][A-Za-z0-9_]*)+");
    public static final T4.p_2 VERSION_NAME_PATTERN = new T4.p_2("[A-Za-z0-9][A-Za-z0-9.+_-]{0,63}");
    /**
     * Either case is accepted; parse lowercases the value it keeps.
     */
    public static final T4.p_2 SHA256_PATTERN = new T4.p_2("[0-9a-fA-F]{64}");

    // Resolves the APK URL against the manifest URL and keeps it only on the same https host and port.
    public static final o5.o_2 resolveApkUrl(String apkUrl, o5.o_2 baseUrl) {
        // Rejected before parsing when K0 holds, when apkUrl differs from its c1 form, or when it
        // exceeds 8192 chars.
        if (T4.r_2.K0(apkUrl) || !apkUrl.equals(T4.r_2.c1(apkUrl).toString()) || apkUrl.length() > 8192) {
            return null;
        }
        for (int i = 0; i < apkUrl.length(); i++) {
            // Any ISO control character fails, tab and newline included.
            if (Character.isISOControl(apkUrl.charAt(i))) {
                return null;
            }
        }
        o5.n_2 urlParser;
        try {
            urlParser = new o5.n_2();
            // c receives baseUrl, so a relative apkUrl resolves against the manifest URL; an
            // IllegalArgumentException from it means the URL is unusable.
            urlParser.c(apkUrl, baseUrl);
        } catch (IllegalArgumentException unused) {
            urlParser = null;
        }
        o5.o_2 parsedUrlBuild;
        if (urlParser != null) {
            parsedUrlBuild = urlParser.a();
        } else {
            parsedUrlBuild = null;
        }
        // a must be https, b and c empty, g null, and d and e must equal the base URL's; a link to
        // another port on the same host gives null.
        if (parsedUrlBuild != null && L4.Intrinsics.areEqual(parsedUrlBuild.a, "https") && parsedUrlBuild.b.length() == 0 && parsedUrlBuild.c.length() == 0 && parsedUrlBuild.g == null && L4.Intrinsics.areEqual(parsedUrlBuild.d, baseUrl.d) && parsedUrlBuild.e == baseUrl.e) {
            return parsedUrlBuild;
        }
        return null;
    }

    public static final o5.o_2 parseManifestUrl(String value) {
        o5.o_2 parsedUrlBuild;
        L4.Intrinsics.checkNotNullParameter(value, "value");
        // All later checks and the parse use the c1 form, not value itself; the length limit here
        // is 4096, against 8192 for APK URLs.
        String string = T4.r_2.c1(value).toString();
        if (string.length() == 0 || string.length() > 4096) {
            return null;
        }
        for (int i = 0; i < string.length(); i++) {
            if (Character.isISOControl(string.charAt(i))) {
                return null;
            }
        }
        try {
            o5.n_2 urlParser = new o5.n_2();
            urlParser.c(string, null);
            parsedUrlBuild = urlParser.a();
        } catch (IllegalArgumentException unused) {
            parsedUrlBuild = null;
        }
        // Same shape rules as resolveApkUrl, without the host and port comparison, since there is
        // no base here.
        if (parsedUrlBuild == null || !L4.Intrinsics.areEqual(parsedUrlBuild.a, "https") || parsedUrlBuild.b.length() != 0 || parsedUrlBuild.c.length() != 0 || parsedUrlBuild.g != null) {
            return null;
        }
        return parsedUrlBuild;
    }

    /**
     * Always throws; each caller follows it with throw null, which never runs and only closes the
     * branch for Java's flow analysis.
     */
    public static final void fail() {
        throw new ManifestException("Invalid JAN release manifest");
    }

    public static final Release parse(String manifestUrl, byte[] bytes) {
        L4.Intrinsics.checkNotNullParameter(bytes, "bytes");
        L4.Intrinsics.checkNotNullParameter(manifestUrl, "manifestUrl");
        try {
            // The same empty and 131072-byte bounds FetchManifestCoroutine applies while reading.
            if (bytes.length == 0 || bytes.length > 131072) {
                fail();
                throw null;
            }
            o5.o_2 parsedUrlParseManifestUrl = ManifestParser.INSTANCE.parseManifestUrl(manifestUrl);
            if (parsedUrlParseManifestUrl == null) {
                fail();
                throw null;
            }
            // REPORT makes malformed or unmappable bytes throw instead of being replaced; the
            // generic catch below turns that into fail.
            String string = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(java.nio.ByteBuffer.wrap(bytes)).toString();
            L4.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            l5.l_2 jsonElement = l5.c_2.d.c(string);
            l5.w_2 jsonObject;
            // Only an l5.w_2 result from c goes on; any other top-level value fails.
            if (jsonElement instanceof l5.w_2) {
                jsonObject = (l5.w_2) jsonElement;
            } else {
                jsonObject = null;
            }
            if (jsonObject == null) {
                fail();
                throw null;
            }
            Set setKeySet = jsonObject.l.keySet();
            // The Collection test always holds for a Set, so this only skips iteration when the
            // key set is empty; an empty object then fails at the schemaVersion lookup.
            if (!(setKeySet instanceof java.util.Collection) || !setKeySet.isEmpty()) {
                Iterator it = setKeySet.iterator();
                while (it.hasNext()) {
                    if (!KNOWN_KEYS.contains((String) it.next())) {
                        fail();
                        throw null;
                    }
                }
            }
            if (requireLong(jsonObject, "schemaVersion") != 1) {
                fail();
                throw null;
            }
            String strRequireString = requireString(jsonObject, "packageName");
            // Over 200 chars or a pattern mismatch sets the value to null, which the next check
            // turns into fail.
            if (strRequireString.length() > 200 || !PACKAGE_NAME_PATTERN.e(strRequireString)) {
                strRequireString = null;
            }
            if (strRequireString == null) {
                fail();
                throw null;
            }
            long jRequireLong = requireLong(jsonObject, "versionCode");
            Long lValueOf = jRequireLong;
            // Accepts 1 through 2100000000; 0 or 2100000001 fails.
            if (1 > jRequireLong || jRequireLong >= 2100000001) {
                lValueOf = null;
            }
            if (lValueOf == null) {
                fail();
                throw null;
            }
            long jLongValue = lValueOf.longValue();
            String strRequireString2 = requireString(jsonObject, "versionName");
            if (!VERSION_NAME_PATTERN.e(strRequireString2)) {
                strRequireString2 = null;
            }
            if (strRequireString2 == null) {
                fail();
                throw null;
            }
            // The raw apkUrl is used only for resolution; the Release keeps the resolved form.
            o5.o_2 parsedUrlResolveApkUrl = INSTANCE.resolveApkUrl(requireString(jsonObject, "apkUrl"), parsedUrlParseManifestUrl);
            if (parsedUrlResolveApkUrl == null) {
                fail();
                throw null;
            }
            String strRequireString3 = requireString(jsonObject, "sha256");
            if (!SHA256_PATTERN.e(strRequireString3)) {
                strRequireString3 = null;
            }
            if (strRequireString3 == null) {
                fail();
                throw null;
            }
            // notes is optional, but when present it must be a string of at most 4000 chars whose
            // only control characters are newline and tab; a failure nulls it, and a null with the
            // key present fails the manifest.
            String strRequireString4 = jsonObject.containsKey("notes") ? requireString(jsonObject, "notes") : null;
            if (strRequireString4 == null || strRequireString4.length() > 4000) {
                strRequireString4 = null;
            } else {
                int i = 0;
                while (true) {
                    if (i >= strRequireString4.length()) {
                        break;
                    }
                    char cCharAt = strRequireString4.charAt(i);
                    if (Character.isISOControl(cCharAt) && cCharAt != '\n' && cCharAt != '\t') {
                        strRequireString4 = null;
                        break;
                    }
                    i++;
                }
            }
            if (strRequireString4 == null && jsonObject.containsKey("notes")) {
                fail();
                throw null;
            }
            // releasedAt follows the same rule: absence is fine, and a present value must pass
            // isValidReleasedAt.
            String strRequireString5 = jsonObject.containsKey("releasedAt") ? requireString(jsonObject, "releasedAt") : null;
            String strValueOf = strRequireString5;
            if (strRequireString5 != null && !isValidReleasedAt(strRequireString5)) {
                strValueOf = null;
            }
            if (strValueOf == null && jsonObject.containsKey("releasedAt")) {
                fail();
                throw null;
            }
            String url = parsedUrlResolveApkUrl.h;
            Locale ROOT = Locale.ROOT;
            L4.Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
            // Locale.ROOT keeps the lowercasing independent of the device's default locale.
            String lowerCase = strRequireString3.toLowerCase(ROOT);
            L4.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            return new Release(strRequireString, jLongValue, strRequireString2, url, lowerCase, strRequireString4, strValueOf);
        } catch (ManifestException e) {
            throw e;
        } catch (Exception unused) {
            fail();
            throw null;
        }
    }

    public static final long requireLong(l5.w_2 jsonObject, String str) {
        A_2 jsonPrimitive;
        long content;
        Object jsonElement = jsonObject.get(str);
        if (jsonElement instanceof A_2) {
            jsonPrimitive = (A_2) jsonElement;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive == null) {
            fail();
            throw null;
        }
        // requireLong needs e() false while requireString needs e() true, so one value can satisfy
        // at most one of them; a value l5.m_2.l cannot turn into a Long also fails.
        if (!jsonPrimitive.e()) {
            Long lLongOrNull = l5.m_2.l(jsonPrimitive);
            if (lLongOrNull == null) {
                fail();
                throw null;
            }
            content = lLongOrNull.longValue();
        } else {
            fail();
            throw null;
        }
        return content;
    }

    /**
     * Returns a() of the primitive under str; a missing key, a non-primitive value, e() false or a
     * null a() all fail.
     */
    public static final String requireString(l5.w_2 jsonObject, String str) {
        A_2 jsonPrimitive;
        Object obj = jsonObject.get(str);
        if (obj instanceof A_2) {
            jsonPrimitive = (A_2) obj;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null && (jsonPrimitive.e() ? jsonPrimitive : null) != null) {
            String content = jsonPrimitive.a();
            if (content != null) {
                return content;
            }
        }
        fail();
        throw null;
    }

    public static boolean isValidReleasedAt(String str) {
        String str2;
        // The first of three shapes that passes T picks the format: date only, seconds with Z, or
        // milliseconds with Z; any other text returns false before parsing.
        if (U0.l_2.T("[0-9]{4}-[0-9]{2}-[0-9]{2}", "compile(...)", str)) {
            str2 = "yyyy-MM-dd";
        } else if (U0.l_2.T("[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}Z", "compile(...)", str)) {
            str2 = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        } else {
            if (!U0.l_2.T("[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}\\.[0-9]{3}Z", "compile(...)", str)) {
                return false;
            }
            str2 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        }
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat(str2, Locale.ROOT);
        // Non-lenient parsing in UTC rejects out-of-range fields; a month of 13 matches the digit
        // shape but fails here.
        simpleDateFormat.setLenient(false);
        simpleDateFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        java.text.ParsePosition parsePosition = new java.text.ParsePosition(0);
        java.util.Date date = simpleDateFormat.parse(str, parsePosition);
        // A non-null result is not enough; the parse position must also reach the end, so no
        // trailing characters are left unread.
        return date != null && parsePosition.getIndex() == str.length();
    }
}
