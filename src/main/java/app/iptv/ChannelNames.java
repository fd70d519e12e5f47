/*
 * Turns raw channel names into display labels and folded comparison text. displayName tries
 * DSportsIds.parseChannel (app.iptv2), then a special path for names matched by `espn`, then generic cleanup of
 * quality tags and empty parentheses. normalize supplies the accent-stripped, lowercased,
 * space-separated form that the `espn` path reads.
 */
package app.iptv;

import java.text.Normalizer;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ChannelNames {
    public static final Regex diacritics = new Regex("\\p{Mn}+");
    /**
     * Keeps lowercase letters, digits and '+', so it must run after lowercasing or capitals become
     * spaces.
     */
    public static final Regex nonAlphanumeric = new Regex("[^a-z0-9+]+");
    public static final Regex whitespace = new Regex("\\s+");
    public static final Regex espnSuffix = new Regex("^(?:([0-9]+)|([+])|(DEPORTES|EXTRA|PREMIUM|NEWS|EWS|U)\\b)");
    public static final Regex emptyParens = new Regex("\\(\\s*\\)");
    public static final Regex sportsKeyword = new Regex("(?:^| )(sports?|deportes?|futbol|football|soccer|nba|nfl|tennis|tenis|golf|beisbol|baseball|boxeo|ufc)(?: |$)");
    /**
     * The lookbehind rejects matches inside longer words, and the lookahead also admits the
     * attached endings that espnSuffix maps.
     */
    public static final Regex espn = new Regex("(?i)(?<![a-z0-9])espn(?=$|[^a-z]|news\\b|ews\\b|u\\b)");
    public static final Regex dSports = new Regex("(?:^| )d\\s*sports(?=$|[0-9+]| )");
    public static final Regex qualityTag = new Regex("(?i)(?<![a-z0-9])(2160p|1080p|720p|480p|432p|360p|4k|uhd|fhd|hd\\+?|sd)(?![a-z0-9])");

    public static boolean isEspn(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return espn.containsMatchIn(name);
    }

    public static String displayName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        ParsedStation station = app.iptv2.DSportsIds.parseChannel(name);
        String value = null;
        String parsedName;
        if (station != null) {
            String qualifier = station.country;
            // E.g. name "Canal" with qualifier "2" gives "Canal · 2"; with no qualifier the name
            // is used alone.
            String qualifierSuffix = qualifier != null ? " \u00b7 ".concat(qualifier) : null;
            parsedName = station.station.concat(qualifierSuffix == null ? "" : qualifierSuffix);
        } else {
            parsedName = null;
        }
        if (parsedName != null) {
            return parsedName;
        }
        MatchResult espnMatch = espn.find(name, 0);
        if (espnMatch != null) {
            // Only the text after the match counts: a trailing " 2 HD" loses "HD", normalizes to
            // "2", and the digit group gives " 2".
            String substring = name.substring(espnMatch.getRange().getLast() + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            String stripped = qualityTag.replace(substring, "");
            String normalizedSuffix = normalize(stripped);
            Locale ROOT = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
            String upperCase = normalizedSuffix.toUpperCase(ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            MatchResult suffixMatch = espnSuffix.find(upperCase, 0);
            value = suffixMatch != null ? suffixMatch.getValue() : null;
            // '+' attaches without a space, "EWS" becomes " NEWS", other matches follow a space,
            // and no match gives the bare prefix.
            return "ESPN" + (value != null ? Intrinsics.areEqual(value, "+") ? "+" : value.equals("EWS") ? " NEWS" : " " + value : "");
        }
        // E.g. "Canal (HD)" loses "HD", then the now-empty "()", and trims to "Canal"; if nothing
        // remains, the trimmed input is returned.
        String name2 = qualityTag.replace(name, "");
        String withoutMarketingSuffix = name2;
        String stripped2 = emptyParens.replace(withoutMarketingSuffix, "");
        String collapsed = whitespace.replace(stripped2, " ");
        String cleaned = StringsKt.trim(collapsed).toString();
        return StringsKt.isBlank(cleaned) ? StringsKt.trim(name).toString() : cleaned;
    }

    public static String normalize(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // NFKD splits accented letters into base letters plus marks that diacritics removes, so
        // "Niño+ TV" becomes "nino+ tv".
        String nfd = Normalizer.normalize(value, Normalizer.Form.NFKD);
        Intrinsics.checkNotNullExpressionValue(nfd, "normalize(...)");
        String deaccented = diacritics.replace(nfd, "");
        Locale ROOT = Locale.ROOT;
        String lowerCase = deaccented.toLowerCase(ROOT);
        String plusMarker = nonAlphanumeric.replace(lowerCase, " ");
        String collapsed = whitespace.replace(StringsKt.trim(plusMarker).toString(), " ");
        return collapsed;
    }
}
