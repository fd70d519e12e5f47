/*
 * Cleans up free-form language tags, ranks language preferences with special handling for Spanish
 * regional variants, and gives Spanish display names for tags. Every public method first calls
 * normalizeLanguageTag, so a tag it rejects counts as absent. In that case preferredLanguages and
 * languageFallbacks assume "es", isSpanish returns false and displayName returns null.
 * preferredLanguages starts from languageFallbacks and, for Spanish, picks one variant that
 * actually occurs in the caller's available tags. The static lists latinAmericanCodes and
 * languageNames drive both the variant choice and the naming.
 */
package app.iptv2;

import app.text.StringFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class LanguageUtils {

    /**
     * Returns the fallback list for the saved language, plus one Spanish tag chosen from
     * availableLanguages when the saved language is Spanish; savedID may be null, which means
     * "es".
     */
    public static List preferredLanguages(List availableLanguages, String savedID) {
        Intrinsics.checkNotNullParameter(availableLanguages, "availableLanguages");

        String saved = normalizeLanguageTag(savedID);
        String desired;

        if (saved == null) {
            desired = "es";
        } else {
            desired = saved;
        }

        List fallbacks = languageFallbacks(desired);

        // For a non-Spanish choice availableLanguages is never read, so a saved "en" yields the
        // fallbacks of "en" whether or not English is available.
        if (!isSpanish(desired)) {
            return fallbacks;
        }

        // Available tags go through the same normalization as the saved one, so both sides are
        // compared in one form; entries the normalizer rejects are dropped rather than kept as
        // null.
        ArrayList normalizedTags = new ArrayList();
        Iterator iterator = availableLanguages.iterator();

        while (iterator.hasNext()) {
            String normalized = normalizeLanguageTag((String) iterator.next());

            if (normalized != null) {
                normalizedTags.add(normalized);
            }
        }

        Set available = u3.m_2.v0(normalizedTags);
        String tag;

        // An unspecified or unavailable Spanish variant falls back to an available one
        if (desired.equals("es") || !available.contains(desired)) {
            // Latin American codes are tried in list order before plain "es", so with saved "es"
            // and available {"es", "es-ar"} the tag is "es-ar". With saved "es-mx" and available
            // {"es-ar", "en"}, "es-mx" is missing and "es-ar" is the first listed code present.
            List latinAmericanCodes = LanguageUtils.latinAmericanCodes;
            tag = null;

            for (Object candidate : latinAmericanCodes) {
                if (available.contains((String) candidate)) {
                    tag = (String) candidate;
                    break;
                }
            }

            if (tag == null) {
                List spanishCodes = u3.n_2.E(new String[]{"es", "es-es"});
                tag = null;

                for (Object candidate : spanishCodes) {
                    if (available.contains((String) candidate)) {
                        tag = (String) candidate;
                        break;
                    }
                }

                if (tag == null) {
                    tag = null;

                    // Last resort: any available tag whose primary part is "es", such as a
                    // regional code outside latinAmericanCodes.
                    for (Object candidate : available) {
                        if (isSpanish((String) candidate)) {
                            tag = (String) candidate;
                            break;
                        }
                    }
                }
            }
        } else {
            tag = desired;
        }

        List result;

        // When no Spanish tag is available at all, the plain fallbacks are returned.
        if (tag != null) {
            result = u3.m_2.U(u3.m_2.h0(i3.c_2.t(tag), fallbacks));
        } else {
            result = fallbacks;
        }

        return result;
    }

    public static boolean isSpanish(String tag) {
        String normalized = normalizeLanguageTag(tag);
        String primary;

        if (normalized != null) {
            primary = P3.o_2.H1(normalized, '-');
        } else {
            primary = null;
        }

        // Intrinsics.areEqual accepts null, so a tag rejected by normalization yields false
        // instead of throwing.
        return Intrinsics.areEqual(primary, "es");
    }

    /**
     * Builds a Spanish-language label: fixed wording for "es", "es-es" and every Latin American
     * code, then languageNames by primary part, then the JDK locale name in Spanish, then the tag
     * in upper case.
     */
    public static String displayName(String tag) {
        String normalized = normalizeLanguageTag(tag);
        String result;

        if (normalized == null) {
            return null;
        }

        if (normalized.equals("es")) {
            result = "Español (región no indicada)";
        } else if (normalized.equals("es-es")) {
            result = "Español de España";
        } else if (latinAmericanCodes.contains(normalized)) {
            result = "Español latino";
        } else {
            String primary = P3.o_2.H1(normalized, '-');
            String baseName = (String) ((Map) languageNames).get(primary);

            if (baseName != null) {
                result = baseName;
            } else {
                String display = Locale.forLanguageTag(normalized)
                        .getDisplayLanguage(new Locale("es"));

                Intrinsics.checkNotNull(display);

                // The JDK can return the code itself when it has no name for a language; that case
                // is handled like an empty name and ends in the upper-cased tag.
                if (P3.o_2.r1(display) || display.equals(normalized)) {
                    display = null;
                }

                if (display != null) {
                    result = display;
                } else {
                    Locale root = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(root, "ROOT");

                    // Upper-casing uses Locale.ROOT so the result does not depend on the device
                    // locale, as it would with Turkish dotted and dotless i.
                    result = normalized.toUpperCase(root);
                    Intrinsics.checkNotNullExpressionValue(result, "toUpperCase(...)");
                }
            }
        }

        return result;
    }

    /**
     * Returns null for null input, for results longer than 35 characters, for placeholder codes
     * such as "und" or "zxx", and for results that fail languageCodePattern. Otherwise it returns
     * the cleaned tag with the listed three-letter codes shortened.
     */
    public static String normalizeLanguageTag(String tag) {
        if (tag == null) {
            return null;
        }

        String trimmed = P3.o_2.K1(tag).toString();

        if (trimmed == null) {
            return null;
        }

        String base = P3.v_2.a1(trimmed, '_', '-');
        Locale root = Locale.ROOT;

        String normalized = StringFormat.toLowerCase(
                root,
                "ROOT",
                base,
                root,
                "toLowerCase(...)"
        );

        boolean tooLong = normalized.length() > 35;

        if (tooLong) {
            normalized = null;
        }

        if (normalized != null) {
            // The empty string is in the rejected set, so blank input ends here rather than being
            // returned.
            Set rejectedValues = u3.B_2.G(new String[]{"", "und", "unknown", "mul", "zxx"});

            if (!rejectedValues.contains(normalized)
                    && languageCodePattern.e(normalized)) {

                String result;

                // Three-letter codes are mapped to their two-letter form
                switch (normalized) {
                    case "spa":
                        result = "es";
                        break;

                    // Both bibliographic and terminology codes are covered where they differ:
                    // "fre" and "fra" both give "fr". Codes not listed, such as "kor", are
                    // returned unchanged.
                    case "eng":
                        result = "en";
                        break;

                    case "por":
                        result = "pt";
                        break;

                    case "fra":
                    case "fre":
                        result = "fr";
                        break;

                    case "deu":
                    case "ger":
                        result = "de";
                        break;

                    case "ita":
                        result = "it";
                        break;

                    case "jpn":
                        result = "ja";
                        break;

                    default:
                        result = normalized;
                }

                return result;
            }

            return null;
        }

        return null;
    }

    /**
     * Gives the ordered tags to try for a language; null or unusable input is treated as "es".
     */
    public static List languageFallbacks(String tag) {
        String normalized = normalizeLanguageTag(tag);
        String desired;

        if (normalized == null) {
            desired = "es";
        } else {
            desired = normalized;
        }

        if (desired.equals("es")) {
            // Plain "es" gets the Latin American codes together with "es", "es-es" and the raw
            // code "spa". "spa" is kept in its unnormalized form here, unlike in
            // normalizeLanguageTag.
            return u3.m_2.h0(
                    latinAmericanCodes,
                    u3.n_2.E(new String[]{"es", "es-es", "spa"})
            );
        }

        // A regional Spanish tag such as "es-es" leads its own fallback list, ahead of the same
        // Spanish codes used for plain "es".
        if (isSpanish(desired)) {
            return u3.m_2.U(
                    u3.m_2.h0(
                            u3.m_2.h0(
                                    i3.c_2.t(desired),
                                    latinAmericanCodes
                            ),
                            u3.n_2.E(new String[]{"es", "es-es", "spa"})
                    )
            );
        }

        List result = i3.c_2.t(desired);
        return result;
    }

    /**
     * The pattern string admits a two- or three-letter primary part followed by any number of
     * hyphenated alphanumeric subtags of 2 to 8 characters, for example "es-419" or "zh-hant-tw".
     */
    public static final T4.p_2 languageCodePattern =
            new T4.p_2("[a-z]{2,3}(?:-[a-z0-9]{2,8})*");

    /**
     * Order matters: preferredLanguages takes the first code present, so "es-419" wins over any
     * single country.
     */
    public static final List latinAmericanCodes =
            u3.n_2.E(new String[]{
                    "es-419", "es-mx", "es-ar", "es-co", "es-cl", "es-pe", "es-ve",
                    "es-ec", "es-uy", "es-pa", "es-cr", "es-gt", "es-do", "es-bo",
                    "es-py", "es-sv", "es-hn", "es-ni", "es-pr", "es-cu"
            });

    /**
     * Spanish names keyed by primary part; displayName consults this before asking the JDK.
     */
    public static final Object languageNames;

    static {
        Object map = u3.y_2.v(
                new t3.i_2("es", "Español"),
                new t3.i_2("en", "Inglés"),
                new t3.i_2("ja", "Japonés"),
                new t3.i_2("pt", "Portugués"),
                new t3.i_2("fr", "Francés"),
                new t3.i_2("de", "Alemán"),
                new t3.i_2("it", "Italiano"),
                new t3.i_2("ko", "Coreano"),
                new t3.i_2("zh", "Chino"),
                new t3.i_2("ar", "Árabe"),
                new t3.i_2("hi", "Hindi"),
                new t3.i_2("ru", "Ruso"),
                new t3.i_2("tr", "Turco")
        );

        languageNames = map;
    }
}
