/*
 * Recognises the D Sports stations in IPTV channel names (the K4 build's form of
 * app/iptv2/DSportsIds.parseChannel): an optional language prefix ("[mx] ", "mx | ", "mx: ") gives
 * the country, trailing quality tags are dropped, and what is left must be exactly a D Sports
 * station. "[mx] d sports 2 hd" gives DSports 2 in MX; anything else gives null.
 */
package app.iptv;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ChannelKeys {
    /** Upper-case alpha-2 and alpha-3 country codes, each mapped to its alpha-2 code. */
    public static final Map<String, String> countryCodes = new HashMap<>();
    public static final Pattern languagePrefix = Pattern.compile("^(?:\\[([a-z]{2,3})]|([a-z]{2,3})\\s*[|:])\\s*");
    public static final Pattern qualityTag = Pattern.compile("(?:\\s+(?:2160p|1080p|720p|480p|432p|360p|4k|uhd|fhd|hd\\+?|sd)|\\s*\\((?:2160p|1080p|720p|480p|432p|360p|4k|uhd|fhd|hd\\+?|sd)\\))$");
    public static final Pattern dSports = Pattern.compile("^d\\s*sports(?:\\s*(1|2|\\+|plus))?$");

    static {
        for (String code : Locale.getISOCountries()) {
            String alpha2 = code.toUpperCase(Locale.ROOT);
            countryCodes.put(alpha2, alpha2);
            try {
                String iso3 = new Locale("", alpha2).getISO3Country();
                if (iso3 != null && !iso3.isEmpty()) {
                    countryCodes.put(iso3.toUpperCase(Locale.ROOT), alpha2);
                }
            } catch (RuntimeException ignored) {
                // A code without a three-letter form stays reachable through its alpha-2 key.
            }
        }
    }

    /** Null for names over 512 characters, with control characters or an unknown prefix code. */
    public static ParsedStation parse(String channelName) {
        if (channelName.trim().isEmpty() || channelName.length() > 512) {
            return null;
        }
        for (int i = 0; i < channelName.length(); i++) {
            char ch = channelName.charAt(i);
            if (ch < ' ' || ch == 127) {
                return null;
            }
        }
        String folded = Normalizer.normalize(channelName, Normalizer.Form.NFKD).replaceAll("\\p{Mn}+", "");
        String name = folded.trim().replaceAll("\\s+", " ");
        String alpha2 = null;
        Matcher prefix = languagePrefix.matcher(name);
        if (prefix.find()) {
            String code = prefix.group(1) != null ? prefix.group(1) : prefix.group(2);
            alpha2 = countryCodes.get(code.trim().toUpperCase(Locale.ROOT));
            if (alpha2 == null) {
                return null;
            }
            name = name.substring(prefix.end()).trim();
        }
        // Up to eight trailing quality tags, so "d sports hd (1080p)" loses both.
        for (int i = 0; i < 8; i++) {
            Matcher tag = qualityTag.matcher(name);
            if (tag.find()) {
                name = name.substring(0, tag.start()).trim();
            }
        }
        Matcher station = dSports.matcher(name);
        if (!station.matches()) {
            return null;
        }
        String variant = station.group(1) == null ? "" : station.group(1).toLowerCase(Locale.ROOT);
        String label = variant.equals("2") ? "DSports 2" : (variant.equals("+") || variant.equals("plus")) ? "DSports+" : "DSports";
        return new ParsedStation(label, alpha2);
    }
}
