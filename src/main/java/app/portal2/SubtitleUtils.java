/*
 * Maps subtitle format names to MIME types and screens URLs. sanitizeUrl runs staged checks
 * (length and characters, then java.net.URI scheme and parts, then the j4 parser, then host rules
 * for names, IPv6 and dotted IPv4), returns null at the first failure and parsed.h on success.
 * mimeTypeIndex ranks the MIME types found in subtitleMimeTypes.
 */
package app.portal2;

import H3.k_2;
import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class SubtitleUtils {
    /**
     * Six names map to three types: vtt and webvtt to text/vtt, srt and subrip to
     * application/x-subrip, ass and ssa to text/x-ssa.
     */
    public static final Object subtitleMimeTypes = u3.y_2.v(new t3.i_2("vtt", "text/vtt"), new t3.i_2("webvtt", "text/vtt"), new t3.i_2("srt", "application/x-subrip"), new t3.i_2("subrip", "application/x-subrip"), new t3.i_2("ass", "text/x-ssa"), new t3.i_2("ssa", "text/x-ssa"));

    public static String sanitizeUrl(String url) {
        j4.q_2 parsed;
        URI uri;
        if (url.length() == 0 || url.length() > 8192) {
            return null;
        }
        int index = 0;
        // Only printable ASCII without backslashes is accepted
        while (index < url.length()) {
            char c = url.charAt(index);
            // Accepts characters 33 to 126 only, so a space, a tab or any non-ASCII letter returns
            // null.
            if ('!' <= c && c < 127 && c != '\\') {
                index++;
            } else {
                return null;
            }
        }
        try {
            uri = new URI(url);
        } catch (Exception e) {
            return null;
        }
        // Only http or https pass, and any user info or fragment returns null.
        if (!u3.m_2.T(u3.B_2.G(new String[]{"http", "https"}), uri.getScheme() == null ? null : B1.n0_2.s(Locale.ROOT, "ROOT", uri.getScheme(), Locale.ROOT, "toLowerCase(...)")) || uri.getRawUserInfo() != null || uri.getRawFragment() != null) {
            return null;
        }
        try {
            j4.p_2 builder = new j4.p_2();
            builder.c(null, url);
            parsed = builder.a();
        } catch (IllegalArgumentException e2) {
            parsed = null;
        }
        // Same b, c and g checks as AllowedOriginPolicy, but without the b() and g() tests, so a
        // path is allowed here.
        if (parsed == null || parsed.b.length() > 0 || parsed.c.length() > 0 || parsed.g != null) {
            return null;
        }
        Locale locale = Locale.ROOT;
        k_2.d(locale, "ROOT");
        String lowerCase = parsed.d.toLowerCase(locale);
        k_2.d(lowerCase, "toLowerCase(...)");
        String host = P3.o_2.N1(lowerCase, '.');
        // Returns null for localhost, for a host that P3.v_2.V0 matches with .localhost, .local or
        // .internal, and for a host where P3.o_2.i1 finds neither a dot nor a colon.
        if (k_2.a((Object) host, (Object) "localhost") || P3.v_2.V0(host, ".localhost", false) || P3.v_2.V0(host, ".local", false) || P3.v_2.V0(host, ".internal", false) || !(P3.o_2.i1(host, '.') || P3.o_2.i1(host, ':'))) {
            return null;
        }
        if (P3.o_2.i1(host, ':')) {
            byte[] address;
            try {
                address = InetAddress.getByName(host).getAddress();
            } catch (Exception e3) {
                return null;
            }
            if (address.length != 16) {
                return null;
            }
            byte first = address[0];
            // Only global unicast (2000::/3) is allowed, 6to4 (2002::/16) excluded
            if ((first & 0xe0) != 32 || ((first & 255) == 32 && (address[1] & 255) == 2)) {
                return null;
            }
            return parsed.h;
        }
        // A host that does not match [0-9.]+, such as cdn.example.org, is returned with no address
        // checks.
        if (!B1.n0_2.y("[0-9.]+", "compile(...)", host)) {
            return parsed.h;
        }
        Iterable<String> parts = P3.o_2.C1(host, new char[]{'.'}, 0, 6);
        List<Integer> octets = new ArrayList<>(u3.o_2.L(parts, 10));
        for (String part : parts) {
            Integer octet = P3.v_2.f1(part);
            if (octet == null) {
                return null;
            }
            octets.add(octet);
        }
        if (octets.size() != 4) {
            return null;
        }
        if (!octets.isEmpty()) {
            for (Integer octet : octets) {
                int element = octet.intValue();
                if (element < 0 || element >= 256) {
                    return null;
                }
            }
        }
        // Rejects unspecified, private, loopback, link-local, multicast and reserved IPv4 ranges
        if (u3.B_2.G(new Integer[]{0, 10, 127}).contains(octets.get(0)) || octets.get(0).intValue() >= 224 || (octets.get(0).intValue() == 169 && octets.get(1).intValue() == 254)) {
            return null;
        }
        if (octets.get(0).intValue() == 172) {
            int second = octets.get(1).intValue();
            if (16 <= second && second < 32) {
                return null;
            }
        }
        if (octets.get(0).intValue() == 192 && u3.B_2.G(new Integer[]{0, 168}).contains(octets.get(1))) {
            return null;
        }
        if (octets.get(0).intValue() == 100) {
            int second = octets.get(1).intValue();
            if (64 <= second && second < 128) {
                return null;
            }
        }
        if (octets.get(0).intValue() == 198) {
            int second = octets.get(1).intValue();
            if (18 <= second && second < 20) {
                return null;
            }
        }
        return parsed.h;
    }

    public static int mimeTypeIndex(String mimeType) {
        // Returns 0 for text/vtt, 1 for application/x-subrip and 2 for any other string,
        // text/x-ssa included; equals is called on the argument, so it must not be null.
        return mimeType.equals("text/vtt") ? 0 : mimeType.equals("application/x-subrip") ? 1 : 2;
    }
}
