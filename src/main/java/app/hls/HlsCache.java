/*
 * Bundles several unrelated roles into one class, and each constructor decides what the shared
 * fields lock, cache, listeners and resource hold. The String constructor builds an HLS
 * allow-list. storeBytes validates a fetched manifest's text, resolves every URI it names against
 * the manifest URL, checks each one through parseUrl and records the resource kinds for each URL
 * in a capped, access-ordered map. storeSegment and resolveRange later admit only URLs and byte
 * ranges that fit those kinds. The int constructor with 4 builds a capped revalidation-hint cache
 * that is cleared whenever origin or policy change, while the other constructors drive a Paint
 * wrapper, a reference-counted playback HandlerThread, and a network-type broadcaster whose shared
 * instance comes from getInstance.
 */
package app.hls;

import format.StringFormat;

import app.iptv2.ObservedPolicy;

import app.portal2.Attribute;
import app.portal2.MediaFailureReason;
import app.portal2.MediaRequestException;
import app.portal2.PortalContentKind;
import app.portal2.PortalMachineState;
import app.portal2.PortalOnlineRevalidationHint;
import app.portal2.PortalRequestContext;
import app.portal2.PortalResourceKind;
import app.portal2.PortalSegmentSink;
import app.portal2.PortalSeriesRevalidationHint;
import app.portal2.ResourceKey;

import P3.v_2;

import W.z_2;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import f0.J_2;
import f0.U_2;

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
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import network.NetworkTypeListener;

import receiver.ConnectivityReceiver;

import u3.B_2;
import u3.w_2;

/**
 * Implements PortalSegmentSink through storeSegment and storeBytes. The four untyped fields change
 * meaning with the constructor, so each method casts them to the type its own mode expects and
 * works only on an instance built for that mode.
 */
public final class HlsCache implements PortalSegmentSink {
    /**
     * Set only by getInstance, which builds it with the Context constructor.
     */
    public static HlsCache instance;
    /**
     * Monitor in the allow-list, looper and network modes; in the hint-cache mode it holds the
     * stored ObservedPolicy, and in the paint mode setColorFilter keeps the filter wrapper here.
     */
    public Object lock;
    /**
     * Access-ordered map in the allow-list and hint-cache modes, the Paint in the paint mode, the
     * Looper in the looper mode, and a main-thread Handler in the network mode.
     */
    public Object cache;
    /**
     * Root manifest key in the allow-list mode, stored origin in the hint-cache mode, the
     * HandlerThread in the looper mode, weak listener references in the network mode, and the
     * Shader in the paint mode.
     */
    public Object listeners;
    /**
     * Entry limit in the map modes (8192 or 4096), blend mode for the Paint, user count for the
     * looper, and current network type in the network mode.
     */
    public int resource;

    /**
     * Allow-list mode: the root manifest key is kept in listeners, and getTypes answers it without
     * using a map entry.
     */
    public HlsCache(String str) {
        resource = 8192;
        lock = new Object();
        // The true flag orders entries by access, so every get or put moves an entry to the end
        // and the front holds the least recently used one.
        cache = new LinkedHashMap<>(16, 0.75F, true);
        // parseUrl runs inside the constructor, so an unacceptable root URL throws before any
        // instance exists.
        listeners = HlsCache.parseUrl(str).h;
    }

    /**
     * The new type is stored under the lock with an early return when it is unchanged, so
     * listeners hear each change once. Callbacks run after the lock is released, so readers of
     * getSize on other threads are not held up while listeners work.
     */
    public static void updateNetworkType(int networkType, HlsCache observer) {
        synchronized (observer.lock) {
            if (observer.resource == networkType) {
                return;
            }
            observer.resource = networkType;
        }
        // A CopyOnWriteArrayList iterator walks a snapshot, so removing a cleared reference inside
        // this loop neither disturbs the walk nor throws.
        Iterator iterator = ((CopyOnWriteArrayList) observer.listeners).iterator();
        while (iterator.hasNext()) {
            Reference reference = (WeakReference) iterator.next();
            NetworkTypeListener listener = (NetworkTypeListener) reference.get();
            if (listener != null) {
                listener.onNetworkTypeChanged(networkType);
                continue;
            }
            // The listener was garbage collected.
            ((CopyOnWriteArrayList) observer.listeners).remove(reference);
        }
    }

    /**
     * Parses an attribute list of NAME=VALUE pairs separated by commas into insertion-ordered
     * Attribute entries that remember whether each value was quoted. Empty input, a missing '=', a
     * name failing the pattern, a repeated name, an unterminated quote, text between a closing
     * quote and the next comma, a bad unquoted value and a trailing comma all throw.
     */
    public static LinkedHashMap parseAttributes(String text) {
        if (text.length() == 0) {
            throwInvalid();
            // Never reached, because throwInvalid always throws; the throw lets Java's flow
            // analysis treat the branch as ended. The same pairing recurs throughout the class.
            throw null;
        }
        LinkedHashMap map = new LinkedHashMap<>();
        int position = 0;
        while (position < text.length()) {
            int equalsIndex = P3.o_2.o1(text, '=', position, false, 4);
            if (equalsIndex < 0) {
                throwInvalid();
                throw null;
            }
            String name = P3.o_2.K1(text.substring(position, equalsIndex)).toString();
            Pattern pattern = Pattern.compile("");
            if (!pattern.matcher(name).matches() || map.containsKey(name)) {
                throwInvalid();
                throw null;
            }
            int valueStart = equalsIndex + 1;
            // A value counts as quoted only when the character right after '=' is a double quote;
            // anything else there, a space included, makes it an unquoted value.
            boolean quoted = valueStart < text.length() && text.charAt(valueStart) == '"';
            String value;
            if (quoted) {
                // Steps over the character at equalsIndex and the opening quote, so with '=' at
                // index 3 the value starts at index 5.
                equalsIndex += 2;
                position = P3.o_2.o1(text, '"', equalsIndex, false, 4);
                if (position < 0) {
                    throwInvalid();
                    throw null;
                }
                value = text.substring(equalsIndex, position);
                // After the closing quote only spaces may come before the next comma or the end of
                // the text.
                do {
                    position++;
                } while (position < text.length() && text.charAt(position) == ' ');
                if (position < text.length() && text.charAt(position) != ',') {
                    throwInvalid();
                    throw null;
                }
            } else {
                int commaIndex = P3.o_2.o1(text, ',', valueStart, false, 4);
                // When no further comma is found, the value runs to the end of the text.
                position = commaIndex >= 0 ? commaIndex : text.length();
                value = P3.o_2.K1(text.substring(valueStart, position)).toString();
                if (value.length() == 0 || P3.o_2.i1(value, '"')) {
                    throwInvalid();
                    throw null;
                }
            }
            map.put(name, new Attribute(value, quoted));
            // position sits on the separating comma here, and stepping past it starts the next
            // pair.
            if (position < text.length()) {
                position++;
                // A trailing comma is not allowed.
                if (position == text.length()) {
                    throwInvalid();
                    throw null;
                }
            }
        }
        return map;
    }

    // Accepts only absolute HTTP(S) URLs without credentials or fragment that point to a public host.
    public static j4.q_2 parseUrl(String raw) {
        // Input must be 1 to 16384 characters, each between '!' and '~' and not a backslash, so
        // spaces, control characters and non-ASCII text are refused before java.net.URI sees them.
        if (raw.length() == 0 || raw.length() > 16384) {
            throwInvalid();
            throw null;
        }
        for (int index = 0; index < raw.length(); index++) {
            char charAt = raw.charAt(index);
            if ('!' > charAt || charAt >= '\u007f' || charAt == '\\') {
                throwInvalid();
                throw null;
            }
        }
        URI uri;
        try {
            // java.net.URI supplies the scheme, user-info and fragment checks. The scheme is
            // lowercased with Locale.ROOT so that HTTP and Http pass and the result does not
            // depend on the device locale.
            uri = new URI(raw);
        } catch (Exception exception) {
            throwInvalid();
            throw null;
        }
        Iterable schemes = (Iterable) B_2.G(new String[]{"http", "https"});
        String scheme = uri.getScheme();
        String lowerScheme;
        if (scheme != null) {
            Locale locale = Locale.ROOT;
            lowerScheme = StringFormat.lowerCase(locale, "ROOT", scheme, locale, "toLowerCase(...)");
        } else {
            lowerScheme = null;
        }
        if (!u3.m_2.T(schemes, lowerScheme) || uri.getRawUserInfo() != null || uri.getRawFragment() != null) {
            throwInvalid();
            throw null;
        }
        j4.q_2 url = null;
        try {
            // The string is parsed a second time with j4.p_2; an IllegalArgumentException there
            // leaves url null, which is then rejected like any other failure.
            j4.p_2 builder = new j4.p_2();
            builder.c(null, raw);
            url = builder.a();
        } catch (IllegalArgumentException exception) {
            // Left null and rejected below.
        }
        if (url == null) {
            throwInvalid();
            throw null;
        }
        if (url.b.length() > 0 || url.c.length() > 0 || url.g != null) {
            throwInvalid();
            throw null;
        }
        String host = P3.o_2.N1(url.d.toLowerCase(Locale.ROOT), '.');
        // Named local hosts are rejected here; which hosts count is settled by the V0 and i1 tests
        // against the listed strings.
        if (Objects.equals(host, "localhost") || v_2.V0(host, ".localhost", false) || v_2.V0(host, ".local", false)
                || v_2.V0(host, ".internal", false) || !P3.o_2.i1(host, '.') && !P3.o_2.i1(host, ':')) {
            throwInvalid();
            throw null;
        }
        // In this branch the host goes to InetAddress.getByName. A 16-byte result is accepted only
        // when its first byte is 0x20 to 0x3F and its first two bytes are not 0x20 0x02; any
        // length other than 4 or 16 is rejected.
        if (P3.o_2.i1(host, ':')) {
            byte[] address;
            try {
                address = InetAddress.getByName(host).getAddress();
            } catch (Exception exception) {
                throwInvalid();
                throw null;
            }
            if (address.length != 4) {
                if (address.length == 16) {
                    byte first = address[0];
                    // Masking with 0xe0 keeps the top three bits: first byte 0x2a gives 0x20 (32)
                    // and passes, while 0xfe gives 0xe0 and fails.
                    if ((first & 0xe0) == 32 && ((first & 0xff) != 32 || (address[1] & 0xff) != 2)) {
                        return url;
                    }
                }
                throwInvalid();
                throw null;
            }
            // Java bytes are signed, so each one is masked with 0xff; for example, byte -64
            // becomes 192.
            ArrayList octets = new ArrayList<>(address.length);
            for (int index = 0; index < address.length; index++) {
                octets.add(Integer.valueOf(address[index] & 0xff));
            }
            // A 4-byte result goes through the same IPv4 rules as a dotted host.
            checkPublicIpv4(octets);
        } else if (StringFormat.matches("", "compile(...)", host)) {
            List parts = P3.o_2.C1(host, new char[]{}, 0, 6);
            // A dotted host must split into exactly four parts, and each must match the pattern
            // and be at most 255 before its octets are checked.
            if (parts.size() != 4) {
                throwInvalid();
                throw null;
            }
            if (!parts.isEmpty()) {
                for (String part : (List<String>) parts) {
                    Pattern pattern = Pattern.compile("");
                    if (!pattern.matcher(part).matches() || Integer.parseInt(part) > 255) {
                        throwInvalid();
                        throw null;
                    }
                }
            }
            ArrayList octets = new ArrayList<>(u3.o_2.L(parts, 10));
            Iterator iterator = parts.iterator();
            while (iterator.hasNext()) {
                octets.add(Integer.valueOf(Integer.parseInt((String) iterator.next())));
            }
            checkPublicIpv4(octets);
            return url;
        }
        // Hosts that reach neither address branch are accepted without any address check, and no
        // name lookup is made for them.
        return url;
    }

    /**
     * Always throws a MediaRequestException with reason INVALID_RESPONSE and a fixed message.
     * Routing it through sneakyThrow lets it leave a method that has no throws clause, whatever
     * the exception's checked status.
     */
    public static void throwInvalid() {
        try {
            throw new MediaRequestException(MediaFailureReason.INVALID_RESPONSE, "El manifiesto HLS no permite esta solicitud.", null, null, 12);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lazily creates one process-wide instance from the first Context passed; later calls return
     * that instance and ignore their argument. The class-level lock keeps two threads from each
     * building one and registering a receiver.
     */
    public static synchronized HlsCache getInstance(Context context) {
        if (instance == null) {
            instance = new HlsCache(context);
        }
        return instance;
    }

    // Rejects reserved, private, loopback, link-local and multicast IPv4 addresses.
    public static void checkPublicIpv4(ArrayList octets) {
        Integer zero = 0;
        // A first octet of 0, 10 or 127, a first octet of 224 or more, and the pair 169.254 all
        // fail this outer test and fall straight through to the throw.
        if (!B_2.G(new Integer[]{zero, 10, 127}).contains(octets.get(0)) && ((Number) octets.get(0)).intValue() < 224
                && (((Number) octets.get(0)).intValue() != 169 || ((Number) octets.get(1)).intValue() != 254)) {
            if (((Number) octets.get(0)).intValue() == 172) {
                int second = ((Number) octets.get(1)).intValue();
                if (16 <= second && second < 32) {
                    throwInvalid();
                    throw null;
                }
            }
            if (((Number) octets.get(0)).intValue() != 192 || !B_2.G(new Integer[]{zero, 168}).contains(octets.get(1))) {
                if (((Number) octets.get(0)).intValue() == 100) {
                    int second = ((Number) octets.get(1)).intValue();
                    if (64 <= second && second < 128) {
                        throwInvalid();
                        throw null;
                    }
                }
                if (((Number) octets.get(0)).intValue() != 198) {
                    return;
                }
                int second = ((Number) octets.get(1)).intValue();
                if (18 > second || second >= 20) {
                    return;
                }
            }
        }
        throwInvalid();
        throw null;
    }

    // Manifests and keys may only be requested whole.
    public static void checkRange(long offset, Long length, Set types) {
        // Offset must be non-negative, and a given length must be positive with offset + length -
        // 1 at most Long.MAX_VALUE. The test is written as length - 1 > MAX - offset so it cannot
        // overflow; for example, offset MAX - 1 with length 3 gives 2 > 1 and throws. A null
        // length skips the length checks.
        if (offset < 0L || length != null && (length <= 0L || length - 1L > Long.MAX_VALUE - offset)) {
            throwInvalid();
            throw null;
        }
        // An empty kind set imposes no whole-file rule. The first MANIFEST or KEY kind found
        // decides, requiring offset 0 and no length, and the method returns right after it.
        Iterable iterable = (Iterable) types;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (PortalResourceKind kind : (Iterable<PortalResourceKind>) iterable) {
                if (kind != PortalResourceKind.MANIFEST && kind != PortalResourceKind.KEY) {
                    continue;
                }
                if (offset != 0L || length != null) {
                    throwInvalid();
                    throw null;
                }
                return;
            }
        }
    }

    /**
     * Resolves one URI reference from a manifest against the manifest URL base and records kind
     * under the resolved key in urls. An empty reference and every failed check end in a throw,
     * which is why the final throw sits after the whole block.
     */
    public static final void addPlaylistUrl(HlsCache owner, j4.q_2 base, LinkedHashMap urls, String reference, PortalResourceKind kind) {
        if (reference.length() != 0) {
            // Unresolved variable references are not allowed.
            if (!P3.o_2.h1(reference, "{$", false)) {
                // Same character rule as parseUrl. Relative references are allowed, but a scheme,
                // when present, must be http or https.
                for (int index = 0; index < reference.length(); index++) {
                    char charAt = reference.charAt(index);
                    if ('!' > charAt || charAt >= '\u007f' || charAt == '\\') {
                        throwInvalid();
                        throw null;
                    }
                }
                URI uri;
                try {
                    uri = new URI(reference);
                } catch (Exception exception) {
                    throwInvalid();
                    throw null;
                }
                if (uri.getRawUserInfo() != null || uri.getRawFragment() != null) {
                    throwInvalid();
                    throw null;
                }
                if (uri.getScheme() != null) {
                    Set schemes = B_2.G(new String[]{"http", "https"});
                    String scheme = uri.getScheme();
                    Locale locale = Locale.ROOT;
                    if (!schemes.contains(StringFormat.lowerCase(locale, "ROOT", scheme, locale, "toLowerCase(...)"))) {
                        throwInvalid();
                        throw null;
                    }
                }
                // Resolution against base goes through j4.p_2.c; an IllegalArgumentException
                // becomes a null result, which is rejected.
                j4.p_2 builder;
                try {
                    builder = new j4.p_2();
                    builder.c(base, reference);
                } catch (IllegalArgumentException exception) {
                    builder = null;
                }
                j4.q_2 resolved;
                if (builder != null) {
                    resolved = builder.a();
                } else {
                    resolved = null;
                }
                if (resolved == null) {
                    throwInvalid();
                    throw null;
                }
                // The resolved URL goes back through parseUrl, so a relative reference cannot end
                // up on a host that the root URL could not use.
                j4.q_2 url = parseUrl(resolved.h);
                int size = urls.size();
                String key = url.h;
                // Caps distinct URLs per manifest at the owner's limit. With a limit of 8192 and
                // 8192 keys present, a new URL throws, while adding another kind to an existing
                // URL still succeeds.
                if (size >= owner.resource && !urls.containsKey(key)) {
                    throwInvalid();
                    throw null;
                }
                Object kinds = urls.get(key);
                // One URL can collect several kinds; storeBytes later rejects combined sets that
                // mix MANIFEST or KEY with any other kind.
                if (kinds == null) {
                    kinds = new LinkedHashSet<>();
                    urls.put(key, kinds);
                }
                ((Set) kinds).add(kind);
                return;
            }
        }
        throwInvalid();
        throw null;
    }

    /**
     * Reads a tag's URI attribute. A missing URI is allowed only when required is false, and a
     * present one must be quoted before it is handed to addPlaylistUrl.
     */
    public static final void addTagUrl(HlsCache owner, j4.q_2 base, LinkedHashMap urls, LinkedHashMap attributes, PortalResourceKind kind, boolean required) {
        Attribute uri = (Attribute) attributes.get("URI");
        if (uri == null) {
            if (required) {
                throwInvalid();
                throw null;
            }
            return;
        }
        if (!uri.quoted) {
            throwInvalid();
            throw null;
        }
        addPlaylistUrl(owner, base, urls, uri.value, kind);
    }

    /**
     * The mode is stored in resource before it is applied. On API level 29 and above it goes
     * through U_2.a.a; on older levels it goes through a PorterDuffXfermode built from J_2.F.
     */
    public void setBlendMode(int i5) {
        if (J_2.n(resource, i5)) {
            return;
        }
        resource = i5;
        if (Build.VERSION.SDK_INT >= 29) {
            U_2.a.a((Paint) cache, i5);
        } else {
            ((Paint) cache).setXfermode(new PorterDuffXfermode(J_2.F(i5)));
        }
    }

    public void setColor(long j10) {
        int r10 = J_2.C(j10);
        ((Paint) cache).setColor(r10);
    }

    /**
     * Keeps the wrapper in lock and applies its a field to the Paint; a null wrapper clears the
     * Paint's filter.
     */
    public void setColorFilter(f0.k_2 d10) {
        lock = d10;
        ColorFilter colorFilter;
        if (d10 != null) {
            colorFilter = d10.a;
        } else {
            colorFilter = null;
        }
        ((Paint) cache).setColorFilter(colorFilter);
    }

    public void setFilterBitmap(int filterQuality) {
        boolean n = J_2.p(filterQuality, 0) ^ true;
        ((Paint) cache).setFilterBitmap(n);
    }

    /**
     * Keeps the shader in listeners as well as on the Paint; passing null clears it from the
     * Paint.
     */
    public void setShader(Shader listeners) {
        this.listeners = listeners;
        ((Paint) cache).setShader(listeners);
    }

    /**
     * The caps chosen here line up with getCapIndex, which reports SQUARE as 2, ROUND as 1 and
     * BUTT as 0; when no test matches, BUTT is used.
     */
    public void setStrokeCap(int cap) {
        Paint.Cap cap2 = J_2.q(cap, 2) ? Paint.Cap.SQUARE :
            (J_2.q(cap, 1) ? Paint.Cap.ROUND :
            (J_2.q(cap, 0) ? Paint.Cap.BUTT : Paint.Cap.BUTT));
        ((Paint) cache).setStrokeCap(cap2);
    }

    /**
     * The joins chosen here line up with getJoinIndex, which reports BEVEL as 2, ROUND as 1 and
     * MITER as 0; when no test matches, MITER is used.
     */
    public void setStrokeJoin(int join) {
        Paint.Join join2 = J_2.r(join, 0) ? Paint.Join.MITER :
            (J_2.r(join, 2) ? Paint.Join.BEVEL :
            (J_2.r(join, 1) ? Paint.Join.ROUND : Paint.Join.MITER));
        ((Paint) cache).setStrokeJoin(join2);
    }

    public void setStrokeWidth(float strokeWidth) {
        ((Paint) cache).setStrokeWidth(strokeWidth);
    }

    /**
     * Only code 1 selects STROKE; every other value gives FILL.
     */
    public void setStyle(int style) {
        Paint.Style paintStyle = style == 1 ? Paint.Style.STROKE : Paint.Style.FILL;
        ((Paint) cache).setStyle(paintStyle);
    }

    /**
     * Hint-cache mode. When the origin or policy differ from the stored pair, every cached hint is
     * dropped and the new pair is stored, with the policy rebuilt through
     * ObservedPolicy.withBlocked; an unchanged pair keeps the cache.
     */
    public void resetIfChanged(String origin, ObservedPolicy observedPolicy) {
        if (!Objects.equals((String) listeners, origin) || !Objects.equals((ObservedPolicy) lock, observedPolicy)) {
            ((LinkedHashMap) cache).clear();
            listeners = origin;
            lock = ObservedPolicy.withBlocked(observedPolicy, u3.m_2.v0((Iterable) observedPolicy.blocked));
        }
    }

    /**
     * Synchronized like the two lookups. The origin and policy come from the online list, or from
     * the series list when the online call yields null, and nothing changes when both yield null.
     */
    public synchronized void updateFrom(List<PortalOnlineRevalidationHint> onlineHits, List<PortalSeriesRevalidationHint> seriesHits) {
        PortalOnlineRevalidationHint firstOnline = (PortalOnlineRevalidationHint) u3.m_2.Z(onlineHits);
        PortalMachineState state;
        if (firstOnline != null) {
            state = firstOnline.context;
        } else {
            PortalSeriesRevalidationHint firstSeries = (PortalSeriesRevalidationHint) u3.m_2.Z(seriesHits);
            if (firstSeries == null) {
                return;
            }
            state = firstSeries.revalidation;
        }
        resetIfChanged((String) state.registers, (ObservedPolicy) state.memory);
        // Newest hits come first, so walk both lists backwards: the newest is put last and stays.
        Iterator it = new P3.h_2(onlineHits).iterator();
        while (((ListIterator) ((z_2) it).l).hasPrevious()) {
            PortalOnlineRevalidationHint hint = (PortalOnlineRevalidationHint) ((ListIterator) ((z_2) it).l).previous();
            PortalMachineState context = hint.context;
            boolean matches = false;
            // Only hints recorded under the stored origin and policy are cached; the rest are
            // skipped rather than triggering another reset.
            if (((String) context.registers).equals((String) listeners)) {
                if (Objects.equals((ObservedPolicy) context.memory, (ObservedPolicy) lock)) {
                    matches = true;
                }
            }
            if (matches) {
                // Online hints are keyed by their source id and series hints by their parent
                // reference id, so both kinds share one map and one size limit.
                putEntry(new ResourceKey(PortalContentKind.ONLINE, (String) hint.source.id), new PortalRequestContext(hint.context, hint, null, 4));
            }
        }
        Iterator it3 = new P3.h_2(seriesHits).iterator();
        while (((ListIterator) ((z_2) it3).l).hasPrevious()) {
            PortalSeriesRevalidationHint hint = (PortalSeriesRevalidationHint) ((ListIterator) ((z_2) it3).l).previous();
            PortalMachineState revalidation = hint.revalidation;
            boolean matches = false;
            if (((String) revalidation.registers).equals((String) listeners)) {
                if (Objects.equals((ObservedPolicy) revalidation.memory, (ObservedPolicy) lock)) {
                    matches = true;
                }
            }
            if (matches) {
                putEntry(new ResourceKey(PortalContentKind.SERIES, (String) hint.parentRef.id), new PortalRequestContext(hint.revalidation, null, hint, 2));
            }
        }
    }

    /**
     * Not synchronized itself; both lookups call it inside their own synchronized bodies. Entries
     * whose source fails isValid for this origin, policy and j are removed through the iterator,
     * which avoids a ConcurrentModificationException.
     */
    public void evictStale(String origin, ObservedPolicy observedPolicy, long j) {
        Iterator<Map.Entry<ResourceKey, PortalRequestContext>> it = ((LinkedHashMap<ResourceKey, PortalRequestContext>) cache).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<ResourceKey, PortalRequestContext> next = it.next();
            if (!next.getValue().source.isValid(origin, observedPolicy, j)) {
                it.remove();
            }
        }
    }

    /**
     * Reads resource under the same lock that updateNetworkType uses to write it.
     */
    public int getSize() {
        synchronized (this.lock) {
            return resource;
        }
    }

    /**
     * A fresh paint wrapper starts at mode 3 and so reports 512; mode 2 reports 2048, and every
     * other mode reports 0.
     */
    public int getBlendFlags() {
        int n2;
        switch (resource) {
            case 2:
                n2 = 2048;
                break;
            case 3:
                n2 = 512;
                break;
            default:
                n2 = 0;
                break;
        }
        return n2;
    }

    /**
     * A null cap reports 0, the same as BUTT.
     */
    public int getCapIndex() {
        Paint.Cap strokeCap = ((Paint) cache).getStrokeCap();
        int cap = 0;
        if (strokeCap != null) {
            switch (strokeCap) {
                case SQUARE:
                    cap = 2;
                    break;
                case ROUND:
                    cap = 1;
                    break;
                case BUTT:
                    cap = 0;
                    break;
                default:
                    cap = 0;
                    break;
            }
        }
        return cap;
    }

    /**
     * A null join reports 0, the same as MITER.
     */
    public int getJoinIndex() {
        Paint.Join strokeJoin = ((Paint) cache).getStrokeJoin();
        int join = 0;
        if (strokeJoin != null) {
            switch (strokeJoin) {
                case BEVEL:
                    join = 2;
                    break;
                case ROUND:
                    join = 1;
                    break;
                case MITER:
                    join = 0;
                    break;
                default:
                    join = 0;
                    break;
            }
        }
        return join;
    }

    /**
     * Looper mode. The first caller starts a HandlerThread and keeps its Looper, and every call
     * raises resource by one, so each getLooper must be matched by exactly one release.
     * HandlerThread.getLooper waits until the thread's looper exists, so the Looper returned is
     * ready to use.
     */
    public Looper getLooper() {
        synchronized (this.lock) {
            if ((Looper) cache == null) {
                x1.k_2.i(resource == 0 && (HandlerThread) listeners == null);
                HandlerThread thread = new HandlerThread("ExoPlayer:Playback", -16);
                listeners = thread;
                thread.start();
                cache = ((HandlerThread) listeners).getLooper();
            }
            resource += 1;
            return (Looper) cache;
        }
    }

    /**
     * Each lookup first resets for a changed origin or policy and then evicts stale entries, so a
     * hint comes back only while it still passes isValid. The get on the access-ordered map also
     * marks the entry as recently used.
     */
    public synchronized PortalOnlineRevalidationHint getOnlineSegment(String itemId, String origin, ObservedPolicy observedPolicy, long j) {
        resetIfChanged(origin, observedPolicy);
        evictStale(origin, observedPolicy, j);
        PortalRequestContext resource = (PortalRequestContext) ((LinkedHashMap) cache).get(new ResourceKey(PortalContentKind.ONLINE, itemId));
        return resource != null ? resource.onlineHint : null;
    }

    /**
     * Validates a request without storing anything. The URL must be the root or one named by an
     * accepted manifest, the kind must be recorded for it, and the range must satisfy checkRange.
     */
    @Override
    public void storeSegment(String absoluteUrl, PortalResourceKind resourceKind, long j, Long l) {
        // Parsing first gives the same h value that addPlaylistUrl used as the key.
        String absoluteUrl2 = HlsCache.parseUrl(absoluteUrl).h;
        synchronized (this.lock) {
            Set resource = getTypes(absoluteUrl2);
            if (resource == null) {
                HlsCache.throwInvalid();
                throw null;
            }
            // MEDIA is also admitted for a URL recorded only as INITIALIZATION; any other kind not
            // recorded for the URL throws.
            if (!resource.contains(resourceKind)
                    && (resourceKind != PortalResourceKind.MEDIA || !resource.contains(PortalResourceKind.INITIALIZATION))) {
                HlsCache.throwInvalid();
                throw null;
            }
            checkRange(j, l, resource);
        }
    }

    /**
     * A put on an existing key replaces its context and moves it to the most recent end of the
     * access order.
     */
    public void putEntry(ResourceKey resourceKey, PortalRequestContext resource) {
        LinkedHashMap entries = (LinkedHashMap) this.cache;
        entries.put(resourceKey, resource);
        // Drop the least recently used entries above the limit.
        while (entries.size() > this.resource) {
            Set keys = entries.keySet();
            entries.remove(u3.m_2.X((Iterable) keys));
        }
    }

    /**
     * Accepts a fetched manifest only when its URL is already allowed as a MANIFEST and its text
     * passes every check, then merges the URLs it names into the allow-list. Every rejection
     * happens before the first write.
     */
    @Override
    public void storeBytes(String rawUrl, byte[] array) {
        j4.q_2 httpUrl = HlsCache.parseUrl(rawUrl);
        // Offset 0 with no length always passes checkRange, so this call fails only when the URL
        // is unknown or not recorded as a manifest.
        storeSegment(httpUrl.h, PortalResourceKind.MANIFEST, 0L, null);
        // The manifest must be 1 to 524288 bytes.
        if (array.length == 0 || array.length > 524288) {
            HlsCache.throwInvalid();
            throw null;
        }
        String text;
        try {
            // REPORT makes malformed or unmappable bytes raise an exception instead of being
            // replaced, and that exception becomes a rejection.
            CharsetDecoder decoder = P3.a_2.a.newDecoder();
            CodingErrorAction action = CodingErrorAction.REPORT;
            text = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(array)).toString();
        } catch (Exception exception) {
            throwInvalid();
            throw null;
        }
        // Control characters are refused except carriage return, newline and tab, as listed in the
        // string.
        for (int index = 0; index < text.length(); index++) {
            char charAt = text.charAt(index);
            if (Character.isISOControl(charAt) && !P3.o_2.i1("\r\n\t", charAt)) {
                HlsCache.throwInvalid();
                throw null;
            }
        }
        List<String> lines = P3.o_2.C1(P3.o_2.y1(text, ""), new char[]{}, 0, 6);
        // At most 16384 lines of at most 16384 characters each. Too many lines, or a wrong first
        // line, fall through to the final throw.
        if (lines.size() <= 16384) {
            if (!lines.isEmpty()) {
                Iterator iterator = lines.iterator();
                while (iterator.hasNext()) {
                    if (((String) iterator.next()).length() > 16384) {
                        HlsCache.throwInvalid();
                        throw null;
                    }
                }
            }
            String firstLine = (String) u3.m_2.Z(lines);
            if (Objects.equals(firstLine != null ? P3.o_2.K1(firstLine).toString() : null, "")) {
                LinkedHashMap ancillaryData = new LinkedHashMap<>();
                // Set after a variant stream tag until the URI line that must follow it.
                boolean prepareDrmContent = false;
                Iterator iterator = u3.m_2.V(1, lines).iterator();
                while (iterator.hasNext()) {
                    String key = P3.o_2.K1((String) iterator.next()).toString();
                    if (key.length() == 0) {
                        continue;
                    }
                    // A line that D1 finds not starting with '#' is a URI line. It counts as
                    // MANIFEST when it follows EXT-X-STREAM-INF and as MEDIA otherwise, and it
                    // clears the pending flag.
                    if (!P3.o_2.D1(key, '#')) {
                        PortalResourceKind portalResourceKind = prepareDrmContent ?
                                PortalResourceKind.MANIFEST :
                                PortalResourceKind.MEDIA;
                        HlsCache.addPlaylistUrl(this, httpUrl, ancillaryData, key, portalResourceKind);
                        prepareDrmContent = false;
                        continue;
                    }
                    if (v_2.e1(key, "", false)) {
                        String keyFirst = P3.o_2.H1(key, ':');
                        if (keyFirst.equals("#EXT-X-DEFINE") || keyFirst.equals("#EXT-X-CONTENT-STEERING")) {
                            throwInvalid();
                            throw null;
                        }
                        unknownTag: {
                            // Tags that name playlists record their URI as MANIFEST, EXT-X-MAP as
                            // INITIALIZATION and EXT-X-PART as MEDIA. Both key tags break out to
                            // the key checks below, and unknown tags leave the block for the
                            // pattern test after it.
                            switch (keyFirst) {
                                case "#EXT-X-IMAGE-STREAM-INF":
                                    HlsCache.addTagUrl(this, httpUrl, ancillaryData, HlsCache.parseAttributes(P3.o_2.E1(key, ':', "")),
                                            PortalResourceKind.MANIFEST, !keyFirst.equals(""));
                                    continue;
                                case "#EXT-X-MEDIA":
                                    HlsCache.addTagUrl(this, httpUrl, ancillaryData, HlsCache.parseAttributes(P3.o_2.E1(key, ':', "")),
                                            PortalResourceKind.MANIFEST, !keyFirst.equals(""));
                                    continue;
                                case "#EXT-X-KEY":
                                    break;
                                case "#EXT-X-MAP":
                                    HlsCache.addTagUrl(this, httpUrl, ancillaryData, HlsCache.parseAttributes(P3.o_2.E1(key, ':', "")),
                                            PortalResourceKind.INITIALIZATION, true);
                                    continue;
                                case "#EXT-X-PRELOAD-HINT": {
                                    LinkedHashMap map3 = HlsCache.parseAttributes(P3.o_2.E1(key, ':', ""));
                                    Attribute typeAttribute = (Attribute) map3.get("TYPE");
                                    String typeName;
                                    if (typeAttribute != null) {
                                        typeName = typeAttribute.value;
                                    } else {
                                        typeName = null;
                                    }
                                    PortalResourceKind resourceKind;
                                    // A preload hint must say TYPE=PART or TYPE=MAP; any other
                                    // type, or none, throws.
                                    if (Objects.equals(typeName, "PART")) {
                                        resourceKind = PortalResourceKind.MEDIA;
                                    } else {
                                        if (!Objects.equals(typeName, "MAP")) {
                                            throwInvalid();
                                            throw null;
                                        }
                                        resourceKind = PortalResourceKind.INITIALIZATION;
                                    }
                                    HlsCache.addTagUrl(this, httpUrl, ancillaryData, map3, resourceKind, true);
                                    continue;
                                }
                                case "#EXT-X-PART":
                                    HlsCache.addTagUrl(this, httpUrl, ancillaryData, HlsCache.parseAttributes(P3.o_2.E1(key, ':', "")),
                                            PortalResourceKind.MEDIA, true);
                                    continue;
                                case "#EXT-X-SESSION-KEY":
                                    break;
                                case "#EXT-X-RENDITION-REPORT":
                                    HlsCache.addTagUrl(this, httpUrl, ancillaryData, HlsCache.parseAttributes(P3.o_2.E1(key, ':', "")),
                                            PortalResourceKind.MANIFEST, !keyFirst.equals(""));
                                    continue;
                                case "#EXT-X-STREAM-INF":
                                    // A second EXT-X-STREAM-INF before its URI line, or a URI
                                    // attribute on the tag itself, throws. Otherwise the flag
                                    // makes the next URI line a MANIFEST.
                                    if (prepareDrmContent) {
                                        throwInvalid();
                                        throw null;
                                    }
                                    if (HlsCache.parseAttributes(P3.o_2.E1(key, ':', "")).containsKey("URI")) {
                                        throwInvalid();
                                        throw null;
                                    }
                                    prepareDrmContent = true;
                                    continue;
                                case "#EXT-X-I-FRAME-STREAM-INF":
                                    HlsCache.addTagUrl(this, httpUrl, ancillaryData, HlsCache.parseAttributes(P3.o_2.E1(key, ':', "")),
                                            PortalResourceKind.MANIFEST, !keyFirst.equals(""));
                                    continue;
                                default:
                                    break unknownTag;
                            }
                            // Only identity AES-128 keys, or a bare METHOD=NONE key tag, are accepted.
                            LinkedHashMap map = HlsCache.parseAttributes(P3.o_2.E1(key, ':', ""));
                            // KEYFORMAT and KEYFORMATVERSIONS may be absent; when present they
                            // must be quoted with exactly the shown value, so an unquoted identity
                            // still fails.
                            Attribute attribute = (Attribute) map.get("KEYFORMAT");
                            if (attribute == null || attribute.quoted && Objects.equals(attribute.value, "identity")) {
                                Attribute keyFormatVersion = (Attribute) map.get("KEYFORMATVERSIONS");
                                if (keyFormatVersion == null || keyFormatVersion.quoted && Objects.equals(keyFormatVersion.value, "1")) {
                                    Attribute methodAttribute = (Attribute) map.get("METHOD");
                                    String method;
                                    if (methodAttribute != null) {
                                        method = methodAttribute.value;
                                    } else {
                                        method = null;
                                    }
                                    // METHOD=NONE passes only as the sole attribute of EXT-X-KEY
                                    // and records no URL; on EXT-X-SESSION-KEY it throws.
                                    if (Objects.equals(method, "NONE")) {
                                        if (map.size() != 1 || keyFirst.equals("#EXT-X-SESSION-KEY")) {
                                            throwInvalid();
                                            throw null;
                                        }
                                        continue;
                                    }
                                    // Any method other than NONE or AES-128 throws, and so does a
                                    // missing METHOD.
                                    if (!Objects.equals(method, "AES-128")) {
                                        throwInvalid();
                                        throw null;
                                    }
                                    Attribute checkedAttribute = (Attribute) map.get("");
                                    if (checkedAttribute != null) {
                                        Pattern pattern = Pattern.compile("");
                                        String value = checkedAttribute.value;
                                        if (!pattern.matcher(value).matches()) {
                                            throwInvalid();
                                            throw null;
                                        }
                                    }
                                    // An AES-128 key needs a quoted URI, which is recorded as KEY.
                                    HlsCache.addTagUrl(this, httpUrl, ancillaryData, map, PortalResourceKind.KEY, true);
                                    continue;
                                }
                            }
                            // Reached when KEYFORMAT or KEYFORMATVERSIONS fails its test.
                            HlsCache.throwInvalid();
                            throw null;
                        }
                        Pattern patternType = Pattern.compile("");
                        if (patternType.matcher(key).find()) {
                            throwInvalid();
                            throw null;
                        }
                    }
                }
                // A final EXT-X-STREAM-INF with no URI line after it rejects the manifest.
                if (prepareDrmContent) {
                    HlsCache.throwInvalid();
                    throw null;
                }
                synchronized (this.lock) {
                    if (ancillaryData.size() > resource) {
                        throwInvalid();
                        throw null;
                    }
                    // Manifest and key URLs must not be shared with any other kind of resource.
                    for (Map.Entry entry : (Set<Map.Entry>) ancillaryData.entrySet()) {
                        // This first pass only checks each URL's recorded kinds, or w_2.k for an
                        // unknown URL, combined with the new kinds through B_2.F. The write pass
                        // runs only after every URL has passed, so a single conflict leaves the
                        // allow-list untouched.
                        String str = (String) entry.getKey();
                        Set set = (Set) entry.getValue();
                        Set keys = getTypes(str);
                        if (keys == null) {
                            keys = w_2.k;
                        }
                        LinkedHashSet merged = B_2.F(keys, (Iterable) set);
                        if (merged.size() > 1 && !merged.isEmpty()) {
                            for (PortalResourceKind key3 : (LinkedHashSet<PortalResourceKind>) merged) {
                                if (key3 == PortalResourceKind.MANIFEST || key3 == PortalResourceKind.KEY) {
                                    HlsCache.throwInvalid();
                                    throw null;
                                }
                            }
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) ancillaryData.entrySet()) {
                        String str = (String) entry.getKey();
                        Set set = (Set) entry.getValue();
                        // The root URL is never stored, since getTypes answers it directly. Every
                        // other URL gets its combined kinds, and entries are then removed while
                        // the map exceeds the limit.
                        if (!Objects.equals(str, (String) listeners)) {
                            Map ancillaryData2 = (LinkedHashMap) cache;
                            Set entry3 = getTypes(str);
                            if (entry3 == null) {
                                entry3 = w_2.k;
                            }
                            ancillaryData2.put(str, B_2.F(entry3, (Iterable) set));
                            while (((LinkedHashMap) cache).size() > resource) {
                                LinkedHashMap map10 = (LinkedHashMap) cache;
                                Set keys2 = map10.keySet();
                                map10.remove(u3.m_2.X((Iterable) keys2));
                            }
                        }
                    }
                }
                return;
            }
        }
        throwInvalid();
        throw null;
    }

    /**
     * Counterpart of getLooper. When the count reaches zero the thread is quit and both fields are
     * cleared, so a later getLooper starts a fresh thread.
     */
    public void release() {
        synchronized (this.lock) {
            x1.k_2.i(resource > 0);
            if (--resource == 0) {
                HandlerThread thread = (HandlerThread) listeners;
                if (thread != null) {
                    thread.quit();
                    listeners = null;
                    cache = null;
                }
            }
        }
    }

    /**
     * Returns the h value of the parsed URL once it is known and the byte range fits its kinds;
     * unlike storeSegment it does not check a requested kind.
     */
    public String resolveRange(
            String absoluteUrl, long offset, Long length) {
        absoluteUrl = HlsCache.parseUrl(absoluteUrl).h;
        synchronized (lock) {
            Set types = getTypes(absoluteUrl);
            if (types == null) {
                HlsCache.throwInvalid();
                throw null;
            }
            checkRange(offset, length, types);
        }
        return absoluteUrl;
    }

    /**
     * Returns null for a URL that no accepted manifest named. For URLs other than the root, the
     * get on the access-ordered map marks the entry recently used, so URLs still being requested
     * are evicted last.
     */
    public Set getTypes(String url) {
        if (Objects.equals(url, (String) listeners)) {
            return i.e_2.x(PortalResourceKind.MANIFEST);
        }
        return (Set) ((LinkedHashMap) cache).get(url);
    }

    /**
     * Series counterpart of getOnlineSegment, looked up under SERIES and returning the series
     * hint.
     */
    public synchronized PortalSeriesRevalidationHint getSeriesSegment(String itemId, String origin, ObservedPolicy observedPolicy, long j) {
        resetIfChanged(origin, observedPolicy);
        evictStale(origin, observedPolicy, j);
        PortalRequestContext resource = (PortalRequestContext) ((LinkedHashMap) cache).get(new ResourceKey(PortalContentKind.SERIES, itemId));
        return resource != null ? resource.seriesHint : null;
    }

    /**
     * Multiplies by 255 and rounds with Math.rint, which rounds halves to even: 0.5 gives 127.5,
     * which becomes 128.
     */
    public void setAlpha(float alpha) {
        int mAlpha = (int) (float) Math.rint(alpha * 255.0f);
        ((Paint) cache).setAlpha(mAlpha);
    }

    /**
     * Paint mode: wraps an existing Paint and starts the blend mode at 3, which getBlendFlags maps
     * to 512.
     */
    public HlsCache(Paint paint) {
        cache = paint;
        resource = 3;
    }

    /**
     * Variant 4 builds the hint cache with a 4096-entry limit; any other value builds the looper
     * mode with no thread and a zero count.
     */
    public HlsCache(int variant) {
        switch (variant) {
            case 4:
                resource = 4096;
                cache = new LinkedHashMap<>(16, 0.75f, true);
                return;
            default:
                lock = new Object();
                cache = null;
                listeners = null;
                resource = 0;
                return;
        }
    }

    /**
     * Network mode: the type starts at 0, listeners are held weakly in a CopyOnWriteArrayList, and
     * a ConnectivityReceiver registered for connectivity-change broadcasts is given this instance.
     */
    public HlsCache(Context context) {
        this.cache = new Handler(Looper.getMainLooper());
        this.listeners = new CopyOnWriteArrayList<>();
        this.lock = new Object();
        this.resource = 0;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(new ConnectivityReceiver(1, this), filter);
    }

    /**
     * A null host list becomes an empty list; otherwise an unmodifiable view is kept, so later
     * changes to the caller's list still show through it.
     */
    public HlsCache(int type, String policyKey, int byteRangeLength, ArrayList allowedHosts, byte[] defaultKeyId) {
        this.cache = policyKey;
        this.resource = byteRangeLength;
        this.listeners = allowedHosts == null ? Collections.emptyList() : Collections.unmodifiableList(allowedHosts);
        this.lock = defaultKeyId;
    }

    /**
     * The cast to T is unchecked under erasure, so the Throwable is rethrown unchanged without a
     * throws clause. The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
