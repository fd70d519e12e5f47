/*
 * Validates a JSON release manifest and turns it into a Release. parseManifest checks the size and
 * the manifest URL, decodes strict UTF-8, parses the JSON and rejects unknown keys. It then checks
 * each field in turn with getRequiredLong, getRequiredString, the pattern constants, resolveApkUrl
 * and isValidReleasedAt. Every rejection, and any other exception raised while parsing, surfaces
 * as ManifestException with one fixed message, so the message never tells which check failed.
 */
package app.update;

import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public final class ReleaseManifestParser {
    public static final ReleaseManifestParser INSTANCE = new ReleaseManifestParser();
    /**
     * Any top-level key outside these eight makes the manifest invalid. Of the eight, only notes
     * and releasedAt may be absent.
     */
    public static final Set ALLOWED_KEYS = u3.B_2.G(new String[]{"schemaVersion", "packageName", "versionCode", "versionName", "apkUrl", "sha256", "notes", "releasedAt"});
    /**
     * Regex for package names: two or more dot-separated segments, each starting with a letter.
     * For example, app.update fits, while app alone has no dot and fails.
     */
    public static final P3.l_2 PACKAGE_NAME_PATTERN = new P3.l_2("[A-Za-z][A-Za-z0-9_]*(?:\\.[A-Za-z][A-Za-z0-9_]*)+");
    /**
     * Regex for a first letter or digit followed by at most 63 letters, digits or the characters .
     * + _ -.
     */
    public static final P3.l_2 VERSION_NAME_PATTERN = new P3.l_2("[A-Za-z0-9][A-Za-z0-9.+_-]{0,63}");
    /**
     * Regex for 64 hex digits in either case. parseManifest lowercases the accepted value.
     */
    public static final P3.l_2 SHA256_PATTERN = new P3.l_2("[0-9a-fA-F]{64}");

    // Resolves the APK URL against the manifest URL; it must stay on the manifest's HTTPS host and port.
    public static j4.q_2 resolveApkUrl(j4.q_2 manifestUrl, String value) {
        // Returns null when r1 holds for value, when K1 changes it, or when it is longer than 8192
        // characters.
        if (P3.o_2.r1(value) || !value.equals(P3.o_2.K1(value).toString()) || value.length() > 8192) {
            return null;
        }
        // Any ISO control character, such as a newline or a tab, also yields null.
        for (int i = 0; i < value.length(); i++) {
            if (Character.isISOControl(value.charAt(i))) {
                return null;
            }
        }
        j4.p_2 builder;
        try {
            builder = new j4.p_2();
            // A value the builder cannot accept throws IllegalArgumentException, which becomes
            // null here rather than propagating.
            builder.c(manifestUrl, value);
        } catch (IllegalArgumentException e) {
            builder = null;
        }
        j4.q_2 url = builder != null ? builder.a() : null;
        // Besides field a equal to "https", fields b and c must be empty, g must be null, and d
        // and e must equal those of the manifest URL.
        if (url == null || !H3.k_2.a(url.a, "https") || url.b.length() != 0 || url.c.length() != 0 || url.g != null || !H3.k_2.a(url.d, manifestUrl.d) || url.e != manifestUrl.e) {
            return null;
        }
        return url;
    }

    /**
     * Like resolveApkUrl but with no base URL. It returns null on empty or over-4096-character
     * input after K1, on any control character, or on a builder failure. It also returns null
     * unless a is "https", b and c are empty and g is null.
     */
    public static j4.q_2 parseHttpsUrl(String value) {
        String trimmed;
        H3.k_2.e(value, "value");
        trimmed = P3.o_2.K1(value).toString();
        if (trimmed.length() == 0 || trimmed.length() > 4096) {
            return null;
        }
        for (int i = 0; i < trimmed.length(); i++) {
            if (Character.isISOControl(trimmed.charAt(i))) {
                return null;
            }
        }
        j4.q_2 url = null;
        try {
            j4.p_2 builder = new j4.p_2();
            builder.c(null, trimmed);
            url = builder.a();
        } catch (IllegalArgumentException e) {
        }
        if (url == null || !H3.k_2.a(url.a, "https") || url.b.length() != 0 || url.c.length() != 0 || url.g != null) {
            return null;
        }
        return url;
    }

    /**
     * Always throws. Each call site follows it with throw null so Java sees that branch as ending.
     */
    public static void throwInvalidManifest() {
        throw new ManifestException("Invalid JAN release manifest");
    }

    public static Release parseManifest(String manifestUrl, byte[] bytes) {
        String packageName;
        Long versionCodeValue;
        H3.k_2.e(bytes, "bytes");
        H3.k_2.e(manifestUrl, "manifestUrl");
        try {
            // Empty input, or input over 131072 bytes, is rejected before any decoding.
            if (bytes.length == 0 || bytes.length > 131072) {
                throwInvalidManifest();
                throw null;
            }
            j4.q_2 manifestHttpUrl = parseHttpsUrl(manifestUrl);
            if (manifestHttpUrl == null) {
                throwInvalidManifest();
                throw null;
            }
            // REPORT makes malformed or unmappable bytes throw instead of being replaced. The
            // generic catch below turns that into the invalid-manifest error.
            CharsetDecoder onMalformedInput = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT);
            CharsetDecoder decoder = onMalformedInput.onUnmappableCharacter(CodingErrorAction.REPORT);
            g4.l_2 jsonElement = g4.c_2.d.c(decoder.decode(ByteBuffer.wrap(bytes)).toString());
            g4.w_2 jsonObject = jsonElement instanceof g4.w_2 ? (g4.w_2) jsonElement : null;
            if (jsonObject == null) {
                throwInvalidManifest();
                throw null;
            }
            // The key check runs before any field check, so one extra key fails the manifest even
            // when every required field is valid.
            for (String key : (Iterable<String>) jsonObject.k.keySet()) {
                if (!ALLOWED_KEYS.contains(key)) {
                    throwInvalidManifest();
                    throw null;
                }
            }
            long schemaVersion = getRequiredLong(jsonObject, "schemaVersion");
            if (schemaVersion != 1L) {
                throwInvalidManifest();
                throw null;
            }
            String requiredString = getRequiredString(jsonObject, "packageName");
            // Names over 200 characters fail before the regex is consulted.
            if (requiredString.length() > 200 || !PACKAGE_NAME_PATTERN.e(requiredString)) {
                packageName = null;
            } else {
                packageName = requiredString;
            }
            if (packageName == null) {
                throwInvalidManifest();
                throw null;
            }
            long requiredLong = getRequiredLong(jsonObject, "versionCode");
            // The version code must lie in 1 to 2100000000 inclusive, so 0 and 2100000001 are both
            // refused.
            if (1L > requiredLong || requiredLong >= 2100000001L) {
                versionCodeValue = null;
            } else {
                versionCodeValue = Long.valueOf(requiredLong);
            }
            if (versionCodeValue == null) {
                throwInvalidManifest();
                throw null;
            }
            long versionCode = versionCodeValue.longValue();
            String requiredVersionName = getRequiredString(jsonObject, "versionName");
            String versionName = VERSION_NAME_PATTERN.e(requiredVersionName) ? requiredVersionName : null;
            if (versionName == null) {
                throwInvalidManifest();
                throw null;
            }
            // The apkUrl string is resolved against the parsed manifest URL, not against the raw
            // manifestUrl string.
            j4.q_2 apkUrl = resolveApkUrl(manifestHttpUrl, getRequiredString(jsonObject, "apkUrl"));
            if (apkUrl == null) {
                throwInvalidManifest();
                throw null;
            }
            String requiredSha256 = getRequiredString(jsonObject, "sha256");
            String sha256 = SHA256_PATTERN.e(requiredSha256) ? requiredSha256 : null;
            if (sha256 == null) {
                throwInvalidManifest();
                throw null;
            }
            String notes;
            // notes is optional, but when present it must pass getRequiredString like the required
            // fields.
            if (jsonObject.containsKey("notes")) {
                String requiredNotes = getRequiredString(jsonObject, "notes");
                // Notes may contain line feeds and tabs but no other control characters.
                boolean validNotes = requiredNotes.length() <= 4000;
                // The loop stops at the first forbidden character. A carriage return is an ISO
                // control that is neither a line feed nor a tab, so it fails the notes.
                for (int i = 0; validNotes && i < requiredNotes.length(); i++) {
                    char charAt = requiredNotes.charAt(i);
                    if (Character.isISOControl(charAt) && charAt != '\n' && charAt != '\t') {
                        validNotes = false;
                    }
                }
                notes = validNotes ? requiredNotes : null;
                if (notes == null) {
                    throwInvalidManifest();
                    throw null;
                }
            } else {
                notes = null;
            }
            String releasedAt;
            // releasedAt is optional as well. When present, it must be a string that
            // isValidReleasedAt accepts.
            if (jsonObject.containsKey("releasedAt")) {
                String requiredReleasedAt = getRequiredString(jsonObject, "releasedAt");
                releasedAt = isValidReleasedAt(requiredReleasedAt) ? requiredReleasedAt : null;
                if (releasedAt == null) {
                    throwInvalidManifest();
                    throw null;
                }
            } else {
                releasedAt = null;
            }
            // The Release stores field h of the resolved URL. The hash is lowercased with
            // Locale.ROOT, so a mixed-case hash is stored in lowercase.
            String apkUrlString = apkUrl.h;
            String lowerSha256 = sha256.toLowerCase(Locale.ROOT);
            return new Release(packageName, versionCode, versionName, apkUrlString, lowerSha256, notes, releasedAt);
        } catch (ManifestException e) {
            throw e;
        } catch (Exception e) {
            throwInvalidManifest();
            throw null;
        }
    }

    /**
     * Returns the value under key as a long. The value must be a g4.A_2 for which b() is false and
     * g4.m_2.j gives a non-null Long; otherwise the manifest is rejected.
     */
    public static final long getRequiredLong(g4.w_2 obj, String key) {
        g4.A_2 jsonPrimitive;
        Object value = obj.get(key);
        g4.A_2 primitive = value instanceof g4.A_2 ? (g4.A_2) value : null;
        if (primitive == null) {
            throwInvalidManifest();
            throw null;
        }
        if (!primitive.b()) {
            jsonPrimitive = primitive;
        } else {
            throwInvalidManifest();
            throw null;
        }
        Long longOrNull = g4.m_2.j(jsonPrimitive);
        if (longOrNull == null) {
            throwInvalidManifest();
            throw null;
        }
        return longOrNull.longValue();
    }

    /**
     * The reverse of getRequiredLong: here b() must be true and a() must return non-null content,
     * or the manifest is rejected.
     */
    public static final String getRequiredString(g4.w_2 obj, String key) {
        g4.A_2 jsonPrimitive;
        String content;
        Object value = obj.get(key);
        g4.A_2 primitive = value instanceof g4.A_2 ? (g4.A_2) value : null;
        if (primitive == null || !primitive.b())
            jsonPrimitive = null;
        else
            jsonPrimitive = primitive;
        if (jsonPrimitive != null && (content = jsonPrimitive.a()) != null)
            return content;
        throwInvalidManifest();
        throw null;
    }

    /**
     * Picks a date format from the first B1.n0_2.y check that passes, then parses strictly in UTC
     * and requires the whole string to be used. A day 30 in February fits the first shape, but
     * non-lenient parsing rejects it.
     */
    public static boolean isValidReleasedAt(String str) {
        String pattern = B1.n0_2.y("[0-9]{4}-[0-9]{2}-[0-9]{2}", "compile(...)", str) ? "yyyy-MM-dd"
                : B1.n0_2.y("[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}Z", "compile(...)", str) ? "yyyy-MM-dd'T'HH:mm:ss'Z'"
                : B1.n0_2.y("[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}\\.[0-9]{3}Z", "compile(...)", str) ? "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                : null;
        boolean z = false;
        if (pattern == null) {
            return false;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.ROOT);
        // Non-lenient mode rejects out-of-range fields such as month 13 instead of rolling them
        // over.
        simpleDateFormat.setLenient(false);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        ParsePosition parsePosition = new ParsePosition(0);
        Date dateParse = simpleDateFormat.parse(str, parsePosition);
        // Requiring the parse position to reach the end rejects any trailing text that the parser
        // would otherwise ignore.
        if (dateParse != null && parsePosition.getIndex() == str.length()) {
            z = true;
        }
        return z;
    }
}
