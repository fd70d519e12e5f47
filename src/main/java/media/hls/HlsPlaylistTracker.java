/*
 * Checks HLS playlists and the HTTP requests made for them. Requests are allowed only for URLs
 * that a checked playlist has listed, and only for the resource types it gave them. putBytes
 * validates a playlist body fetched from an allowed manifest URL, collects every URI it references
 * with its resource types, and merges them into a bounded, access-ordered map guarded by lock.
 * putRecord and resolveUrl later check single requests against that map, and the root manifest is
 * always known as a manifest. Other constructors reuse the same four fields for unrelated roles: a
 * Paint wrapper, a reference-counted playback looper, and a plain record holder.
 */
package media.hls;

import android.app.Notification;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.media3.common.util.Assertions;

import i0.K_2;
import i0.T_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;



import portal.Attribute;
import portal.ErrorCode;
import portal.PlaybackException;
import portal.ResourceType;
import portal.SegmentSink;

import app.player.ui.C_2;

public final class HlsPlaylistTracker implements SegmentSink {
    /**
     * Tracker and looper modes synchronize on this object. In Paint mode it holds the last colour
     * filter, and in the five-argument constructor it holds the byte array.
     */
    public Object lock;
    /**
     * Tracker mode uses this for the map from normalized URL to its set of ResourceType. Other
     * modes store the Paint, the shared Looper, or the name string here.
     */
    public Object cache;
    /**
     * Tracker mode keeps the normalized root manifest URL here. Other modes keep the current
     * Shader, the playback HandlerThread, or the read-only list.
     */
    public Object root;
    /**
     * In tracker mode this caps how many distinct URLs are kept (8192 or 4096). It also serves as
     * the Paint blend-mode code, the looper reference count, and the value getSizeForType maps.
     */
    public int limit;

    public HlsPlaylistTracker(String rootManifestUri) {
        L4.k_2.e(rootManifestUri, "rootManifestUri");
        limit = 8192;
        lock = new Object();
        // Passing true as the third argument makes the map access-ordered, so every get through
        // obtainFrontServiceControlDomain moves that entry to the end of iteration order.
        cache = new LinkedHashMap<>(16, 0.75F, true);
        // The root is stored in parseSafeUrl's normalized form, so later string comparisons
        // against normalized request URLs match.
        root = parseSafeUrl(rootManifestUri).h;
    }

    /**
     * Parses an HLS attribute list into name to Attribute, keeping insertion order and whether
     * each value was quoted. Quoted values keep their inner text as is; unquoted values pass
     * through the trim helper. Empty input fails, as do a missing '=', a repeated name, an
     * unterminated quote and a trailing comma.
     */
    public static LinkedHashMap parseAttributes(String s) {
        if (s.length() == 0) {
            throwParserError();
            // throwParserError always throws, so this line never runs; it only tells the compiler
            // that the branch ends here.
            throw null;
        }
        LinkedHashMap map = new LinkedHashMap<>();
        int pos = 0;
        while (pos < s.length()) {
            int equalsIndex = T4.r_2.H0(s, '=', pos, false, 4);
            if (equalsIndex < 0) {
                throwParserError();
                throw null;
            }
            String name = T4.r_2.c1(s.substring(pos, equalsIndex)).toString();
            Pattern pattern = Pattern.compile("");
            // A repeated name fails instead of overwriting the earlier value.
            if (!pattern.matcher(name).matches() || map.containsKey(name)) {
                throwParserError();
                throw null;
            }
            int valueStart = equalsIndex + 1;
            boolean quoted;
            // The bounds check keeps charAt safe for input ending in "NAME=". That case then takes
            // the unquoted branch and fails on its empty value.
            if (valueStart < s.length() && s.charAt(valueStart) == '"') {
                quoted = true;
            } else {
                quoted = false;
            }
            String value;
            if (quoted) {
                int quotedStart = equalsIndex + 2;
                // A quoted value runs up to the next '"' after the opening quote; a negative
                // result means there is no closing quote.
                pos = T4.r_2.H0(s, '"', quotedStart, false, 4);
                if (pos < 0) {
                    throwParserError();
                    throw null;
                }
                value = s.substring(quotedStart, pos);
                // This steps past the closing quote and any spaces, so afterwards pos rests on a
                // comma or at the end. Anything else after a quoted value is rejected.
                do {
                    pos++;
                } while (pos < s.length() && s.charAt(pos) == ' ');
                if (pos < s.length() && s.charAt(pos) != ',') {
                    throwParserError();
                    throw null;
                }
            } else {
                // An unquoted value ends at the next comma, or at the end of the string if no
                // comma follows.
                int commaIndex = T4.r_2.H0(s, ',', valueStart, false, 4);
                if (commaIndex >= 0) {
                    pos = commaIndex;
                } else {
                    pos = s.length();
                }
                value = T4.r_2.c1(s.substring(valueStart, pos)).toString();
                // Empty unquoted values are rejected, as are those the quote-character check
                // flags.
                if (value.length() == 0 || T4.r_2.A0(value, '"')) {
                    throwParserError();
                    throw null;
                }
            }
            map.put(name, new Attribute(value, quoted));
            // At this point pos sits on the separating comma, and stepping past it starts the next
            // name.
            if (pos < s.length()) {
                pos++;
                // A trailing comma is not allowed.
                if (pos == s.length()) {
                    throwParserError();
                    throw null;
                }
            }
        }
        return map;
    }

    /**
     * Accepts only absolute http or https URLs that are 1 to 16384 characters long, contain no
     * user info or fragment, and do not name local or non-public hosts. It returns the builder's
     * parsed URL, whose h field later serves as the normalized key.
     */
    public static o5.o_2 parseSafeUrl(String raw) {
        L4.k_2.e(raw, "raw");
        if (raw.length() == 0 || raw.length() > 16384) {
            throwParserError();
            throw null;
        }
        for (int index = 0; index < raw.length(); index++) {
            char charAt = raw.charAt(index);
            // Every character must lie from '!' to '~' and must not be a backslash. For example,
            // "a b" fails on the space (0x20), and any non-ASCII character fails too.
            if ('!' > charAt || charAt >= '\u007f' || charAt == '\\') {
                throwParserError();
                throw null;
            }
        }
        URI uri;
        try {
            uri = new URI(raw);
        } catch (Exception e) {
            throwParserError();
            throw null;
        }
        // A URL without a scheme gives a null lowerScheme, which is not in the set, so relative
        // references fail here.
        Iterable schemes = (Iterable) y4.l_2.X(new String[]{"http", "https"});
        String scheme = uri.getScheme();
        String lowerScheme;
        if (scheme != null) {
            lowerScheme = scheme.toLowerCase(Locale.ROOT);
        } else {
            lowerScheme = null;
        }
        if (!y4.m_2.Y(schemes, lowerScheme) || uri.getRawUserInfo() != null || uri.getRawFragment() != null) {
            throwParserError();
            throw null;
        }
        o5.o_2 url = null;
        try {
            o5.n_2 builder = new o5.n_2();
            builder.c(raw, null);
            url = builder.a();
        } catch (IllegalArgumentException e) {}
        if (url == null) {
            throwParserError();
            throw null;
        }
        if (url.b.length() > 0 || url.c.length() > 0 || url.g != null) {
            throwParserError();
            throw null;
        }
        // The lowercased host is checked against "localhost" and the suffixes .localhost, .local
        // and .internal. A host that contains neither a dot nor a colon is also refused.
        String host = T4.r_2.f1(url.d.toLowerCase(Locale.ROOT), '.');
        if (L4.k_2.a(host, "localhost") || T4.y_2.n0(host, ".localhost", false) || T4.y_2.n0(host, ".local", false)
                || T4.y_2.n0(host, ".internal", false) || !T4.r_2.A0(host, '.') && !T4.r_2.A0(host, ':')) {
            throwParserError();
            throw null;
        }
        // A colon marks an address literal, which InetAddress parses without a name lookup. For an
        // IPv4-mapped literal, Java returns a 4-byte address, so that case goes through the IPv4
        // checks.
        if (T4.r_2.A0(host, ':')) {
            byte[] address;
            try {
                address = InetAddress.getByName(host).getAddress();
            } catch (Exception e) {
                throwParserError();
                throw null;
            }
            if (address.length != 4) {
                if (address.length == 16) {
                    // Only global unicast (2000::/3) outside 2002::/16 is accepted.
                    byte firstByte = address[0];
                    // The mask 0xe0 keeps the top three bits, which must be 001. For example,
                    // 2001:db8:: (first byte 0x20, second 0x01) passes, 2002:: fails on its second
                    // byte 0x02, and fe80:: fails because 0xfe & 0xe0 is 0xe0.
                    if ((firstByte & 0xe0) == 32 && ((firstByte & 0xff) != 32 || (address[1] & 0xff) != 2)) {
                        return url;
                    }
                }
                throwParserError();
                throw null;
            }
            ArrayList octets = new ArrayList<>(address.length);
            for (int index = 0; index < address.length; index++) {
                octets.add(Integer.valueOf(address[index] & 0xff));
            }
            // checkPublicIpv4 returns normally only for a public address, and execution then
            // reaches the final return of url.
            checkPublicIpv4(octets);
        } else if (Pattern.compile("").matcher(host).matches()) {
            List parts = T4.r_2.U0(host, new char[]{}, 0, 6);
            if (parts.size() != 4) {
                throwParserError();
                throw null;
            }
            if (!parts.isEmpty()) {
                for (String part : (List<String>) parts) {
                    Pattern pattern = Pattern.compile("");
                    if (!pattern.matcher(part).matches() || Integer.parseInt(part) > 255) {
                        throwParserError();
                        throw null;
                    }
                }
            }
            ArrayList octets = new ArrayList<>(y4.o_2.Q(parts, 10));
            Iterator iterator = parts.iterator();
            while (iterator.hasNext()) {
                octets.add(Integer.valueOf(Integer.parseInt((String) iterator.next())));
            }
            checkPublicIpv4(octets);
            return url;
        }
        return url;
    }

    /**
     * Always throws, through sneakyThrow, a PlaybackException with ErrorCode.INVALID_RESPONSE.
     * Every rejection in this class goes through here. Its return type is void, so callers add
     * "throw null" to end their branch.
     */
    public static void throwParserError() {
        throw sneakyThrow(new PlaybackException(ErrorCode.INVALID_RESPONSE, "El manifiesto HLS no permite esta solicitud.",
                null, null, null, null, null, 124));
    }

    // Rejects loopback, private, link-local, shared, benchmarking and multicast/reserved IPv4 ranges.
    public static void checkPublicIpv4(ArrayList list) {
        Integer zero = 0;
        if (!y4.l_2.X(new Integer[]{zero, 10, 127}).contains(list.get(0)) && ((Number) list.get(0)).intValue() < 224
                && (((Number) list.get(0)).intValue() != 169 || ((Number) list.get(1)).intValue() != 254)) {
            if (((Number) list.get(0)).intValue() == 172) {
                int second = ((Number) list.get(1)).intValue();
                if (16 <= second && second < 32) {
                    throwParserError();
                    throw null;
                }
            }
            if (((Number) list.get(0)).intValue() != 192 || !y4.l_2.X(new Integer[]{zero, 168}).contains(list.get(1))) {
                if (((Number) list.get(0)).intValue() == 100) {
                    int second = ((Number) list.get(1)).intValue();
                    if (64 <= second && second < 128) {
                        throwParserError();
                        throw null;
                    }
                }
                if (((Number) list.get(0)).intValue() != 198) {
                    return;
                }
                int second = ((Number) list.get(1)).intValue();
                // Only 198.18.x.x and 198.19.x.x are refused; any other 198 address returns.
                if (18 > second || second >= 20) {
                    return;
                }
            }
        }
        throwParserError();
        throw null;
    }

    /**
     * A null length means "to the end". Otherwise the length must be positive, and the last byte
     * offset + length - 1 must fit in a long. For example, offset Long.MAX_VALUE with length 1
     * passes, but with length 2 it fails because 1 > 0.
     */
    public static void checkRange(long offset, Long length, Set types) {
        if (offset < 0L || length != null && (length <= 0L || length - 1L > Long.MAX_VALUE - offset)) {
            throwParserError();
            throw null;
        }
        Iterable iterable = (Iterable) types;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (ResourceType type : (Iterable<ResourceType>) iterable) {
                if (type != ResourceType.MANIFEST && type != ResourceType.KEY) {
                    continue;
                }
                // Manifests and keys may only be requested whole.
                if (offset != 0L || length != null) {
                    throwParserError();
                    throw null;
                }
                // One MANIFEST or KEY type is enough to decide, because the rule is the same for
                // both.
                return;
            }
        }
    }

    /**
     * Validates one URI taken from a manifest and resolves relative forms against baseUrl. The
     * result is normalized through parseSafeUrl, and resourceType is added to that URL's set in
     * found. Strings that the check on "{$" flags (the HLS variable-reference form) are rejected.
     */
    public static final void addUriToMap(HlsPlaylistTracker tracker, o5.o_2 baseUrl, LinkedHashMap found, String str, ResourceType resourceType) {
        if (str.length() == 0 || T4.r_2.z0(str, "{$", false)) {
            throwParserError();
            throw null;
        }
        for (int index = 0; index < str.length(); index++) {
            char charAt = str.charAt(index);
            if ('!' > charAt || charAt >= '\u007f' || charAt == '\\') {
                throwParserError();
                throw null;
            }
        }
        URI uri;
        try {
            uri = new URI(str);
        } catch (Exception e) {
            throwParserError();
            throw null;
        }
        if (uri.getRawUserInfo() != null || uri.getRawFragment() != null) {
            throwParserError();
            throw null;
        }
        // Relative references have no scheme and skip this check; absolute ones must be http or
        // https in any letter case.
        if (uri.getScheme() != null) {
            Set schemes = y4.l_2.X(new String[]{"http", "https"});
            String scheme = uri.getScheme();
            if (!schemes.contains(scheme.toLowerCase(Locale.ROOT))) {
                throwParserError();
                throw null;
            }
        }
        o5.n_2 builder;
        try {
            builder = new o5.n_2();
            builder.c(str, baseUrl);
        } catch (IllegalArgumentException e) {
            builder = null;
        }
        o5.o_2 resolved;
        if (builder != null) {
            resolved = builder.a();
        } else {
            resolved = null;
        }
        if (resolved == null) {
            throwParserError();
            throw null;
        }
        // Resolving may produce a private or local host, so parseSafeUrl checks the resolved URL
        // again before it is recorded.
        String safeUrl = parseSafeUrl(resolved.h).h;
        // Once found holds limit distinct URLs, a new URL fails, but repeats of an already listed
        // URL are still accepted.
        if (found.size() >= tracker.limit && !found.containsKey(safeUrl)) {
            throwParserError();
            throw null;
        }
        // A URL can collect several types, for example INITIALIZATION and MEDIA. Conflicts that
        // involve MANIFEST or KEY are rejected later, in putBytes.
        Object types = found.get(safeUrl);
        if (types == null) {
            types = new LinkedHashSet<>();
            found.put(safeUrl, types);
        }
        ((Set) types).add(resourceType);
    }

    /**
     * A missing URI attribute is allowed only when required is false. A URI that is present must
     * be quoted, or it is rejected.
     */
    public static final void parseUriAttribute(HlsPlaylistTracker tracker, o5.o_2 baseUrl, LinkedHashMap found, LinkedHashMap attributes, ResourceType resourceType, boolean required) {
        Attribute attribute = (Attribute) attributes.get("URI");
        if (attribute == null) {
            if (required) {
                throwParserError();
                throw null;
            }
        } else {
            if (attribute.quoted) {
                addUriToMap(tracker, baseUrl, found, attribute.value, resourceType);
                return;
            }
            throwParserError();
            throw null;
        }
    }

    public static void silence(Notification notification) {
        notification.sound = null;
        notification.vibrate = null;
        // Clearing bits 1 and 2 removes DEFAULT_SOUND and DEFAULT_VIBRATE and leaves any other
        // default flags as they were.
        notification.defaults &= ~3;
    }

    public void setAlpha(float alpha) {
        // Paint takes alpha from 0 to 255 as an int. Math.rint rounds half to even, so 0.5 gives
        // rint(127.5) = 128 and 1.0 gives 255. The Paint methods need cache to hold a Paint.
        int value = (int) (float) Math.rint(alpha * 255.0F);
        ((Paint) cache).setAlpha(value);
    }

    public void setBlendMode(int mode) {
        // The Paint is updated only when the helper reports the mode as different from the stored
        // limit, and limit then records the new mode. API 29 and later use the helper's call;
        // older APIs get a PorterDuffXfermode instead.
        if (!K_2.o(this.limit, mode)) {
            this.limit = mode;
            Paint paint = (Paint) cache;
            if (Build.VERSION.SDK_INT >= 29) {
                T_2.a.a(paint, mode);
            } else {
                paint.setXfermode(new PorterDuffXfermode(K_2.G(mode)));
            }
        }
    }

    public void setColor(long color) {
        int value = K_2.D(color);
        ((Paint) cache).setColor(value);
    }

    public void setColorFilter(i0.l_2 filter) {
        // The filter object is kept in lock, and only its a field goes to Paint; null clears the
        // Paint's filter.
        this.lock = filter;
        ((Paint) cache).setColorFilter(filter != null ? filter.a : null);
    }

    public void setFilterQuality(int quality) {
        // Bitmap filtering is on for every quality that the helper does not match to 0.
        boolean filterBitmap = !K_2.q(quality, 0);
        ((Paint) cache).setFilterBitmap(filterBitmap);
    }

    public void setShader(Shader shader) {
        this.root = shader;
        ((Paint) cache).setShader(shader);
    }

    public void setStrokeCap(int cap) {
        // Codes 2, 1 and 0 select SQUARE, ROUND and BUTT, and unmatched codes fall back to BUTT.
        // getStrokeCap maps them back the same way.
        Paint.Cap strokeCap = K_2.r(cap, 2) ? Paint.Cap.SQUARE
                : K_2.r(cap, 1) ? Paint.Cap.ROUND : K_2.r(cap, 0) ? Paint.Cap.BUTT : Paint.Cap.BUTT;
        ((Paint) cache).setStrokeCap(strokeCap);
    }

    public void setStrokeJoin(int join) {
        // Codes 0, 2 and 1 select MITER, BEVEL and ROUND, and unmatched codes fall back to MITER.
        // getStrokeJoin reverses this mapping.
        Paint.Join strokeJoin = K_2.s(join, 0) ? Paint.Join.MITER
                : K_2.s(join, 2) ? Paint.Join.BEVEL : K_2.s(join, 1) ? Paint.Join.ROUND : Paint.Join.MITER;
        ((Paint) cache).setStrokeJoin(strokeJoin);
    }

    public void setStrokeWidth(float width) {
        ((Paint) cache).setStrokeWidth(width);
    }

    public void setStyle(int style) {
        // Only 1 selects STROKE; every other value means FILL.
        Paint.Style paintStyle = style == 1 ? Paint.Style.STROKE : Paint.Style.FILL;
        ((Paint) cache).setStyle(paintStyle);
    }

    @Override
    public final void putBytes(final String uri, final byte[] body) {
        o5.o_2 parsedUrl = parseSafeUrl(uri);
        // The URI must already be known as a manifest, either the root or one listed earlier, and
        // requested whole. So a body from an unlisted URL fails however valid its content is.
        putRecord(parsedUrl.h, ResourceType.MANIFEST, 0L, null);
        if (body.length == 0 || body.length > 524288) {
            throwParserError();
            throw null;
        }
        String text;
        try {
            CharsetDecoder decoder = T4.a_2.a.newDecoder();
            CodingErrorAction action = CodingErrorAction.REPORT;
            // The REPORT action makes malformed or unmappable bytes throw instead of being
            // replaced, and any such failure becomes a parser error.
            text = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(body)).toString();
        } catch (Exception e) {
            throwParserError();
            throw null;
        }
        for (int index = 0; index < text.length(); index++) {
            char charAt = text.charAt(index);
            // Control characters are rejected, except carriage return, line feed and tab.
            if (Character.isISOControl(charAt) && !T4.r_2.A0("\r\n\t", charAt)) {
                throwParserError();
                throw null;
            }
        }
        List lines = T4.r_2.U0(T4.r_2.Q0(text, ""), new char[]{}, 0, 6);
        if (lines.size() <= 16384) {
            if (!lines.isEmpty()) {
                Iterator it = lines.iterator();
                while (it.hasNext()) {
                    if (((String) it.next()).length() > 16384) {
                        throwParserError();
                        throw null;
                    }
                }
            }
            // The trimmed first line must equal the expected header. An empty body or any other
            // first line falls to the throw at the end of the method.
            String firstLine = (String) y4.m_2.f0(lines);
            if (L4.k_2.a(firstLine != null ? T4.r_2.c1(firstLine).toString() : null, "")) {
                LinkedHashMap found = new LinkedHashMap<>();
                Iterator lineIterator = y4.m_2.a0(1, lines).iterator();
                // Set after #EXT-X-STREAM-INF; the next URI line is a variant playlist.
                boolean variantPending = false;
                while (lineIterator.hasNext()) {
                    String line = T4.r_2.c1((String) lineIterator.next()).toString();
                    if (line.length() == 0) {
                        continue;
                    }
                    // A line that is not a tag is a URI line. After a pending stream-info tag it
                    // names a variant playlist, recorded as MANIFEST; otherwise it is recorded as
                    // MEDIA. The flag is cleared either way.
                    if (!T4.r_2.V0(line, '#')) {
                        addUriToMap(this, parsedUrl, found, line, variantPending ? ResourceType.MANIFEST : ResourceType.MEDIA);
                        variantPending = false;
                        continue;
                    }
                    // Lines that fail the prefix test are comments and are ignored.
                    if (!T4.y_2.w0(line, "", false)) {
                        continue;
                    }
                    String tag = T4.r_2.Z0(line, ':');
                    // Tags for variable definition and content steering are refused whatever their
                    // attributes.
                    if (tag.equals("#EXT-X-DEFINE") || tag.equals("#EXT-X-CONTENT-STEERING")) {
                        throwParserError();
                        throw null;
                    }
                    switch (tag) {
                        case "#EXT-X-I-FRAME-STREAM-INF":
                        case "#EXT-X-RENDITION-REPORT":
                            parseUriAttribute(this, parsedUrl, found, parseAttributes(T4.r_2.W0(line, ':', "")), ResourceType.MANIFEST, !tag.equals(""));
                            break;
                        case "#EXT-X-IMAGE-STREAM-INF":
                        case "#EXT-X-MEDIA":
                            parseUriAttribute(this, parsedUrl, found, parseAttributes(T4.r_2.W0(line, ':', "")), ResourceType.MANIFEST, tag.equals("") ^ true);
                            break;
                        case "#EXT-X-KEY":
                        case "#EXT-X-SESSION-KEY": {
                            final LinkedHashMap keyAttributes = parseAttributes(T4.r_2.W0(line, ':', ""));
                            Attribute attribute = (Attribute) keyAttributes.get("KEYFORMAT");
                            // Key tags pass only when KEYFORMAT is absent or quoted "identity",
                            // and KEYFORMATVERSIONS is absent or quoted "1". With METHOD=NONE, no
                            // other attribute may appear, and the tag must be #EXT-X-KEY. For
                            // example, METHOD=AES-128,URI="k.bin" records k.bin as KEY, while
                            // METHOD=NONE,URI="x" fails on its size of 2.
                            if ((attribute == null || (attribute.quoted && L4.k_2.a(attribute.value, "identity"))) && ((attribute = (Attribute) keyAttributes.get("KEYFORMATVERSIONS")) == null || (attribute.quoted && L4.k_2.a(attribute.value, "1")))) {
                                Attribute method = (Attribute) keyAttributes.get("METHOD");
                                if (L4.k_2.a(method != null ? method.value : null, "NONE")) {
                                    if (keyAttributes.size() != 1) {
                                        throwParserError();
                                        throw null;
                                    }
                                    if (tag.equals("#EXT-X-SESSION-KEY")) {
                                        throwParserError();
                                        throw null;
                                    }
                                } else if (L4.k_2.a(method != null ? method.value : null, "AES-128")) {
                                    Attribute checked = (Attribute) keyAttributes.get("");
                                    if (checked != null && !Pattern.compile("").matcher(checked.value).matches()) {
                                        throwParserError();
                                        throw null;
                                    }
                                    parseUriAttribute(this, parsedUrl, found, keyAttributes, ResourceType.KEY, true);
                                } else {
                                    throwParserError();
                                    throw null;
                                }
                            } else {
                                throwParserError();
                                throw null;
                            }
                            break;
                        }
                        case "#EXT-X-MAP":
                            parseUriAttribute(this, parsedUrl, found, parseAttributes(T4.r_2.W0(line, ':', "")), ResourceType.INITIALIZATION, true);
                            break;
                        case "#EXT-X-PART":
                            parseUriAttribute(this, parsedUrl, found, parseAttributes(T4.r_2.W0(line, ':', "")), ResourceType.MEDIA, true);
                            break;
                        case "#EXT-X-STREAM-INF":
                            // Two stream-info tags without a URI line between them fail. The tag
                            // must not carry a URI attribute, because its URI is on the next line.
                            if (variantPending) {
                                throwParserError();
                                throw null;
                            }
                            if (parseAttributes(T4.r_2.W0(line, ':', "")).containsKey("URI")) {
                                throwParserError();
                                throw null;
                            }
                            variantPending = true;
                            break;
                        case "#EXT-X-PRELOAD-HINT": {
                            final LinkedHashMap hintAttributes = parseAttributes(T4.r_2.W0(line, ':', ""));
                            Attribute typeAttribute = (Attribute) hintAttributes.get("TYPE");
                            String type = typeAttribute != null ? typeAttribute.value : null;
                            // TYPE=PART maps to MEDIA and TYPE=MAP maps to INITIALIZATION; any
                            // other or missing type is rejected.
                            ResourceType resourceType = L4.k_2.a(type, "PART") ? ResourceType.MEDIA : L4.k_2.a(type, "MAP") ? ResourceType.INITIALIZATION : null;
                            if (resourceType == null) {
                                throwParserError();
                                throw null;
                            }
                            parseUriAttribute(this, parsedUrl, found, hintAttributes, resourceType, true);
                            break;
                        }
                        default: {
                            // Other tags are ignored unless the line matches this pattern.
                            Pattern pattern = Pattern.compile("");
                            if (pattern.matcher(line).find()) {
                                throwParserError();
                                throw null;
                            }
                        }
                    }
                }
                // A stream-info tag that ends the playlist has no URI line after it, so it is
                // rejected.
                if (variantPending) {
                    throwParserError();
                    throw null;
                }
                // Holding the lock keeps putRecord and resolveUrl from seeing a half-merged map.
                // The first loop only validates, so a rejected manifest leaves cache unchanged.
                synchronized (lock) {
                    if (found.size() > limit) {
                        throwParserError();
                        throw null;
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) found.entrySet()) {
                        String key = (String) entry.getKey();
                        Set value = (Set) entry.getValue();
                        Set known = obtainFrontServiceControlDomain(key);
                        if (known == null) {
                            known = y4.w_2.l;
                        }
                        // The helper's combined set of known and new types decides conflicts. For
                        // example, a URL known as MEDIA and now listed as KEY becomes {MEDIA,
                        // KEY}, and the manifest is rejected.
                        LinkedHashSet merged = C_2.z(known, (Iterable) value);
                        // A manifest or key URL must not also be used as another resource type.
                        if (merged.size() > 1 && !merged.isEmpty()) {
                            for (ResourceType type : (LinkedHashSet<ResourceType>) merged) {
                                if (type == ResourceType.MANIFEST || type == ResourceType.KEY) {
                                    throwParserError();
                                    throw null;
                                }
                            }
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) found.entrySet()) {
                        String key = (String) entry.getKey();
                        Set value = (Set) entry.getValue();
                        // The root URL is never stored; obtainFrontServiceControlDomain reports it
                        // as MANIFEST directly.
                        if (!L4.k_2.a(key, (String) this.root)) {
                            LinkedHashMap entries = (LinkedHashMap) cache;
                            Set known = obtainFrontServiceControlDomain(key);
                            if (known == null) {
                                known = y4.w_2.l;
                            }
                            entries.put(key, C_2.z(known, (Iterable) value));
                            // After each insert, entries are removed until the size is back within
                            // limit. In this access-ordered map, entries read or written longer
                            // ago come earlier in the key set.
                            while (((LinkedHashMap) cache).size() > limit) {
                                LinkedHashMap current = (LinkedHashMap) cache;
                                Set keys = current.keySet();
                                current.remove(y4.m_2.c0((Iterable) keys));
                            }
                        }
                    }
                }
                return;
            }
        }
        throwParserError();
        throw null;
    }

    @Override
    public final void putRecord(String uri, ResourceType resourceType, final long offset, final Long length) {
        L4.k_2.e(uri, "uri");
        String safeUrl = parseSafeUrl(uri).h;
        synchronized (this.lock) {
            // This lookup counts as an access, so it also moves the URL to the end of the access
            // order.
            Set types = obtainFrontServiceControlDomain(safeUrl);
            if (types == null) {
                throwParserError();
                throw null;
            }
            if (!types.contains(resourceType) && (resourceType != ResourceType.MEDIA || !types.contains(ResourceType.INITIALIZATION))) {
                throwParserError();
                throw null;
            }
            checkRange(offset, length, types);
        }
    }

    /**
     * Maps limit 2 to 2048 and 3 to 512; every other value gives 0.
     */
    public int getSizeForType() {
        int type = this.limit;
        if (type != 2) {
            if (type != 3) {
                return 0;
            }
            return 512;
        }
        return 2048;
    }

    /**
     * A null cap, or any cap other than ROUND or SQUARE, reads as 0, the same code setStrokeCap
     * maps to BUTT.
     */
    public int getStrokeCap() {
        Paint.Cap strokeCap = ((Paint) cache).getStrokeCap();
        if (strokeCap == null) {
            return 0;
        }
        switch (strokeCap) {
            case ROUND:
                return 1;
            case SQUARE:
                return 2;
            default:
                return 0;
        }
    }

    public int getStrokeJoin() {
        Paint.Join strokeJoin = ((Paint) cache).getStrokeJoin();
        if (strokeJoin == null) {
            return 0;
        }
        switch (strokeJoin) {
            case BEVEL:
                return 2;
            case ROUND:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Hands out a shared looper and counts each caller in limit. The first call asserts a zero
     * count with no thread, then starts a HandlerThread at priority -16, which is Android's audio
     * thread priority. HandlerThread.getLooper blocks until the thread's looper is ready. Each
     * call must be matched by releaseLooper.
     */
    public Looper obtainLooper() {
        Looper looper;
        synchronized (lock) {
            if ((Looper) cache == null) {
                Assertions.checkState(limit == 0 && (HandlerThread) root == null);
                HandlerThread thread = new HandlerThread("ExoPlayer:Playback", -16);
                root = thread;
                thread.start();
                cache = ((HandlerThread) root).getLooper();
            }
            limit++;
            looper = (Looper) cache;
        }
        return looper;
    }

    public void releaseLooper() {
        synchronized (lock) {
            // Releasing more times than the looper was obtained fails this assertion instead of
            // driving the count negative.
            Assertions.checkState(limit > 0);
            // The last release quits the thread and clears both fields, so a later obtainLooper
            // starts a new thread.
            if (--limit == 0) {
                HandlerThread thread = (HandlerThread) this.root;
                if (thread != null) {
                    thread.quit();
                    this.root = null;
                    cache = null;
                }
            }
        }
    }

    /**
     * Runs the same known-URL and range checks as putRecord but ignores the resource type. It
     * returns the normalized URL string.
     */
    public final String resolveUrl(String uri, final long offset, final Long length) {
        String safeUrl = parseSafeUrl(uri).h;
        synchronized (this.lock) {
            Set types = obtainFrontServiceControlDomain(safeUrl);
            if (types == null) {
                throwParserError();
                throw null;
            }
            checkRange(offset, length, types);
        }
        return safeUrl;
    }

    public Set obtainFrontServiceControlDomain(final String url) {
        // The root manifest always gets a fresh MANIFEST set. Other URLs come from cache, and an
        // unknown URL gives null, which callers treat as rejection. Every caller here calls it
        // while holding lock.
        return L4.k_2.a(url, (String) root) ? C_2.D(ResourceType.MANIFEST) : (Set) ((LinkedHashMap) cache).get(url);
    }

    public HlsPlaylistTracker(Paint paint) {
        cache = paint;
        // limit starts at 3, and setBlendMode then updates it with each new mode.
        limit = 3;
    }

    public HlsPlaylistTracker(int variant) {
        switch (variant) {
            // Variant 6 sets only a 4096-entry access-ordered map. Every other value sets up the
            // empty looper state with a new lock and a zero count.
            case 6:
                limit = 4096;
                cache = new LinkedHashMap<>(16, 0.75F, true);
                return;
            default:
                lock = new Object();
                cache = null;
                root = null;
                limit = 0;
                return;
        }
    }

    public HlsPlaylistTracker(int kind, String name, int limit, ArrayList list, byte[] data) {
        cache = name;
        this.limit = limit;
        // A null list becomes an empty list. Otherwise root holds a read-only view, so later
        // changes to list still show through it.
        root = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
        this.lock = data;
    }

    public HlsPlaylistTracker() {}

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the throwable is rethrown as it is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)", but this
        // method never returns normally.
        throw (T) thrown;
    }
}
