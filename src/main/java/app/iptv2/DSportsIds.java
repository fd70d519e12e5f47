/*
 * Recognizes one station family in IPTV channel names and builds a versioned identity key for it.
 * parseChannel cleans a display name, takes an optional country prefix, drops trailing quality
 * tags and matches the whole remainder against a fixed set of variants. buildKey runs parseChannel
 * first, then checks an optional country hint and feed id against that result and refuses the key
 * when any of them conflict. All country codes are resolved through the shared countryCodes table
 * that the static block fills once.
 */
package app.iptv2;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import app.iptv.ParsedStation;

/**
 * Parser for D Sports identities that are embedded in IPTV channel names. Only a language prefix and
 * quality suffixes are stripped, so other channels that merely contain D Sports in their name are not matched.
 */
public abstract class DSportsIds {
    /**
     * Lookup table keyed by upper-case country code, alpha-2 or alpha-3, always mapping to the
     * alpha-2 code; read only through toAlpha2.
     */
    public static final java.util.Map countryCodes;
    public static final P3.l_2 languagePrefixPattern;
    public static final P3.l_2 qualityTagPattern;
    public static final P3.l_2 dSportsPattern;
    public static final P3.l_2 feedIdPattern;
    public static final P3.l_2 dSportsFeedPattern;

    static {
        // Maps upper-case ISO alpha-2 and alpha-3 country codes to the alpha-2 code.
        String[] isoCountries = Locale.getISOCountries();
        Intrinsics.checkNotNullExpressionValue(isoCountries, "getISOCountries(...)");
        int capacity = u3.y_2.t(isoCountries.length);
        LinkedHashMap<String, String> byUpperCase = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (String code : isoCountries) {
            Intrinsics.checkNotNull(code);
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String upperCase = code.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            byUpperCase.put(upperCase, code);
        }
        LinkedHashMap<String, String> codes = new LinkedHashMap<>(8);
        // Each alpha-2 code maps to itself, and its ISO3 form is added as a second key, so "MEX"
        // and "MX" both resolve to "MX".
        for (String alpha2 : byUpperCase.keySet()) {
            codes.put(alpha2, alpha2);
            Object iso3Country;
            try {
                iso3Country = new Locale("", alpha2).getISO3Country();
            } catch (Throwable th) {
                iso3Country = t3.a_2.b(th);
            }
            if (iso3Country instanceof t3.k_2) {
                iso3Country = null;
            }
            String iso3 = (String) iso3Country;
            if (iso3 != null) {
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                String upperCase = iso3.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                codes.put(upperCase, alpha2);
            }
        }
        countryCodes = u3.y_2.e(codes);
        // Accepts "[mx] ...", "mx | ..." or "mx: ..." at the start. The regex ignores case, and
        // group 1 or group 2 holds the code.
        languagePrefixPattern = new P3.l_2("(?i)^(?:\\[([a-z]{2,3})]|([a-z]{2,3})\\s*[|:])\\s*", 0);
        qualityTagPattern = new P3.l_2("(?i)(?:\\s+(?:2160p|1080p|720p|480p|432p|360p|4k|uhd|fhd|hd\\+?|sd)|\\s*\\((?:2160p|1080p|720p|480p|432p|360p|4k|uhd|fhd|hd\\+?|sd)\\))$", 0);
        // Must match the whole cleaned name: "dsports", "D Sports 1", "d sports +" or "DSports
        // plus", with group 1 holding the optional variant.
        dSportsPattern = new P3.l_2("(?i)^d\\s*sports(?:\\s*(1|2|\\+|plus))?$", 0);
        // Feed ids start with a letter or digit and run to at most 256 characters drawn from
        // letters, digits and . _ @ : + -.
        feedIdPattern = new P3.l_2("^[A-Za-z0-9][A-Za-z0-9._@:+-]{0,255}$");
        // Anchored only at the start, so a feed such as "d-sports2@mx" or "dsports.plus_hd"
        // matches; the lookahead requires the variant to end at the string end, a separator or a
        // quality word.
        dSportsFeedPattern = new P3.l_2("(?i)^d[._-]*sports(?:[._-]*(\\d+|plus|\\+))?(?=$|[._@:-]|hd|fhd|uhd|sd)", 0);
    }

    /**
     * Returns null for any code absent from countryCodes; case does not matter because the key is
     * upper-cased with the root locale.
     */
    public static String toAlpha2(String code) {
        String trimmed = P3.o_2.K1(code).toString();
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String upperCase = trimmed.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return (String) countryCodes.get(upperCase);
    }

    public static ParsedStation parseChannel(String channelName) {
        // Names longer than 512 characters are rejected outright.
        if (P3.o_2.r1(channelName) || channelName.length() > 512) {
            return null;
        }
        for (int i = 0; i < channelName.length(); i++) {
            char ch = channelName.charAt(i);
            // Any control character below space, or DEL, rejects the whole name.
            if (ch < ' ' || ch == 127) {
                return null;
            }
        }
        // NFKD decomposition followed by removing nonspacing marks turns accented letters into
        // their base letters, so "é" becomes "e" before matching.
        String normalized = Normalizer.normalize(channelName, Normalizer.Form.NFKD);
        Intrinsics.checkNotNullExpressionValue(normalized, "normalize(...)");
        Pattern markPattern = Pattern.compile("\\p{Mn}+");
        Intrinsics.checkNotNullExpressionValue(markPattern, "compile(...)");
        String withoutMarks = markPattern.matcher(normalized).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(withoutMarks, "replaceAll(...)");
        // Runs of whitespace, including tabs, collapse to single spaces so "D   Sports" matches
        // like "D Sports".
        String name = Pattern.compile("\\s+").matcher(P3.o_2.K1(withoutMarks).toString()).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(name, "replaceAll(...)");
        P3.i_2 prefixMatch = languagePrefixPattern.b(name, 0);
        String alpha2 = null;
        if (prefixMatch != null) {
            CharSequence bracketed = (CharSequence) ((P3.h_2) prefixMatch.a()).get(1);
            // Group 1 holds a bracketed code and group 2 a code followed by | or :, depending on
            // which form the prefix matched.
            String code = (String) (P3.o_2.r1(bracketed) ? (String) ((P3.h_2) prefixMatch.a()).get(2) : bracketed);
            alpha2 = toAlpha2(code);
            // A prefix that is present but is not a known country rejects the name rather than
            // being treated as part of it.
            if (alpha2 == null) {
                return null;
            }
            String rest = name.substring(prefixMatch.b().l + 1);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            name = P3.o_2.K1(rest).toString();
        }
        // Strip up to eight trailing quality tags.
        for (int i = 0; i < 8; i++) {
            P3.i_2 qualityMatch = qualityTagPattern.b(name, 0);
            if (qualityMatch != null) {
                String head = name.substring(0, qualityMatch.b().k);
                Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
                name = P3.o_2.M1(head).toString();
            }
        }
        P3.i_2 stationMatch = dSportsPattern.d(name);
        if (stationMatch == null) {
            return null;
        }
        String variant = (String) ((P3.h_2) stationMatch.a()).get(1);
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase = variant.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String station = "DSports";
        // Variant "1" or an empty variant gives the base station, "2" gives the second station,
        // and "+" or "plus" (any case) gives the plus station. Example: "mx: D Sports Plus (HD)"
        // loses the prefix and "(HD)", leaves "D Sports Plus", and yields the plus station with
        // country "MX".
        if (!"1".equals(lowerCase) && !"".equals(lowerCase)) {
            if ("2".equals(lowerCase)) {
                station = "DSports 2";
            } else if (!"+".equals(lowerCase)) {
                if (!"plus".equals(lowerCase)) {
                    station = "DSports";
                } else {
                    station = "DSports+";
                }
            } else {
                station = "DSports+";
            }
        }
        return new ParsedStation(station, alpha2);
    }

    /**
     * Returns only the station label, or null when parseChannel rejects the name.
     */
    public static String channelName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        ParsedStation parsed = parseChannel(name);
        if (parsed != null) {
            return parsed.station;
        }
        return null;
    }

    /** Returns {@code dsports:v1|station|country|feed} only when every available signal is coherent. */
    public static String buildKey(String name, String feedId, String countryCode) {
        Intrinsics.checkNotNullParameter(name, "name");
        ParsedStation parsed = parseChannel(name);
        if (parsed == null) {
            return null;
        }
        // The feed id and country hint get the same control-character test that parseChannel
        // applies to the name.
        ArrayList hints = u3.n_2.F(new String[]{feedId, countryCode});
        if (!hints.isEmpty()) {
            for (String hint : (ArrayList<String>) hints) {
                for (int i = 0; i < hint.length(); i++) {
                    char ch = hint.charAt(i);
                    if (ch < ' ' || ch == 127) {
                        return null;
                    }
                }
            }
        }
        // A blank country hint counts as absent, but a non-blank hint that is not a known code
        // rejects the key.
        String countryInput = countryCode != null && !P3.o_2.r1(countryCode) ? countryCode : null;
        String hintCountry = countryInput != null ? toAlpha2(countryInput) : null;
        if (countryInput != null && hintCountry == null) {
            return null;
        }
        String nameCountry = parsed.country;
        // A hint and a name prefix that resolve to different countries, such as "US" against
        // "[mx]", reject the key.
        if (hintCountry != null && nameCountry != null && !hintCountry.equals(nameCountry)) {
            return null;
        }
        String feed = feedId == null || P3.o_2.r1(feedId) ? null : P3.o_2.K1(feedId).toString();
        String station = parsed.station;
        String feedCountry = null;
        String feedSuffix = null;
        if (feed != null) {
            // The feed must pass the character-set check before the station is read from its
            // start.
            if (!feedIdPattern.e(feed)) {
                return null;
            }
            P3.i_2 feedMatch = dSportsFeedPattern.b(feed, 0);
            if (feedMatch == null) {
                return null;
            }
            String variant = (String) ((P3.h_2) feedMatch.a()).get(1);
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String lowerCase = variant.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String feedStation = "DSports";
            // Feed variants other than empty, "1", "2", "+" or "plus" reject the key, so
            // "dsports3" gives null.
            switch (lowerCase) {
                case "":
                    break;
                case "1":
                    break;
                case "2":
                    feedStation = "DSports 2";
                    break;
                case "+":
                case "plus":
                    feedStation = "DSports+";
                    break;
                default:
                    return null;
            }
            // The feed must name the same station as the channel name, so a feed for the second
            // station cannot pair with a base-station name.
            if (!feedStation.equals(station)) {
                return null;
            }
            feedSuffix = P3.o_2.G1(P3.o_2.H1(feed, '@'), '.', "");
            // A feed tail that is not a known country code leaves feedCountry null.
            feedCountry = toAlpha2(feedSuffix);
        }
        List countries = u3.m_2.U(u3.n_2.F(new String[]{hintCountry, nameCountry, feedCountry}));
        // More than one entry here means the hint, name and feed countries disagree, and no key is
        // built.
        if (countries.size() > 1) {
            return null;
        }
        String resolved = (String) u3.m_2.l0(countries);
        // Missing parts get fixed placeholders: "[mx] D Sports 2" with hint "MEX" and no feed
        // gives "dsports:v1|<station>|MX|no-feed", and with no country anywhere the country slot
        // is "unspecified".
        return "dsports:v1|" + station + "|" + (resolved != null ? resolved : "unspecified") + "|" + (feed != null ? feed : "no-feed");
    }
}
