/*
 * Resolves a host name with the system resolver and returns only addresses outside the wildcard,
 * loopback, link-local, private, multicast and other listed reserved ranges. If no address
 * remains, the lookup fails as an unknown host instead of returning an empty list.
 */
package app.player;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import app.portal2.SubtitleUtils;
import okhttp3.Dns;

/** Resolves subtitle hosts and keeps only publicly routable addresses. */
public final class SafeDnsResolver implements Dns {
    @Override
    public final List<InetAddress> lookup(String hostname) throws UnknownHostException {
        Iterable addresses;
        // A NullPointerException from InetAddress.getAllByName is rethrown as UnknownHostException
        // with the original as its cause, so callers only handle the exception the Dns contract
        // declares.
        try {
            InetAddress[] allByName = InetAddress.getAllByName(hostname);
            addresses = u3.l_2.P(allByName);
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
        Object mimeTypes = SubtitleUtils.subtitleMimeTypes;
        ArrayList<InetAddress> arrayList = new ArrayList<>();
        for (Object item : addresses) {
            InetAddress inetAddress = (InetAddress) item;
            // These InetAddress checks drop wildcard, loopback, link-local, site-local and
            // multicast addresses of both families before the byte-level checks run.
            if (!inetAddress.isAnyLocalAddress() && !inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress() && !inetAddress.isSiteLocalAddress() && !inetAddress.isMulticastAddress()) {
                byte[] address = inetAddress.getAddress();
                if (address.length == 16) {
                    // IPv6: only global unicast 2000::/3, without 6to4 2002::/16
                    byte first = address[0];
                    // The first byte masked with 224 must equal 32: 0x2A passes, while 0xFE gives
                    // 0xE0 and is dropped. A first byte of 32 with a second byte of 2 is dropped
                    // as well.
                    if ((first & 224) != 32 || ((first & 255) == 32 && (address[1] & 255) == 2)) {
                        continue;
                    }
                } else {
                    // Addresses of any length other than 4 or 16 bytes are skipped and never
                    // returned.
                    if (address.length != 4) {
                        continue;
                    }
                    ArrayList arrayList2 = new ArrayList(address.length);
                    for (byte b : address) {
                        // Masking with 255 turns signed bytes into octets from 0 to 255 (byte -64
                        // becomes 192), so the range checks below compare real octet values.
                        arrayList2.add(Integer.valueOf(b & 255));
                    }
                    // Drops first octets 0, 10 and 127, every first octet from 224 up, and
                    // 169.254.x.x.
                    if (u3.B_2.G(new Integer[]{0, 10, 127}).contains(arrayList2.get(0)) || ((Number) arrayList2.get(0)).intValue() >= 224 || (((Number) arrayList2.get(0)).intValue() == 169 && ((Number) arrayList2.get(1)).intValue() == 254)) {
                        continue;
                    }
                    if (((Number) arrayList2.get(0)).intValue() == 172) {
                        int second = ((Number) arrayList2.get(1)).intValue();
                        if (16 <= second && second < 32) {
                            continue;
                        }
                    }
                    if (((Number) arrayList2.get(0)).intValue() == 192 && u3.B_2.G(new Integer[]{0, 168}).contains(arrayList2.get(1))) {
                        continue;
                    }
                    if (((Number) arrayList2.get(0)).intValue() == 100) {
                        int second = ((Number) arrayList2.get(1)).intValue();
                        if (64 <= second && second < 128) {
                            continue;
                        }
                    }
                    if (((Number) arrayList2.get(0)).intValue() == 198) {
                        int second = ((Number) arrayList2.get(1)).intValue();
                        if (18 <= second && second < 20) {
                            continue;
                        }
                    }
                }
                arrayList.add(inetAddress);
            }
        }
        // Reached when every resolved address was filtered out.
        if (arrayList.isEmpty()) {
            throw new UnknownHostException("No se permite este destino de subtítulos");
        }
        return arrayList;
    }
}
