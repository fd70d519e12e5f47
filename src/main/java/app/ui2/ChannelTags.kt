/*
 * Maps free-form channel titles to country codes, flags and categories, using tables built once
 * from the JDK's ISO country list. nameToCode collects normalized codes, Spanish and English
 * names, ISO3 codes and hand-added aliases. codeToNames, longNameToCode and the regexes are all
 * derived from it. findCountryCodes combines three passes: long names in the normalized text,
 * bracketed or delimiter-framed 2–3 letter tokens, and standalone three-letter capitals in the raw
 * text.
 */
package app.ui2

import app.iptv.ChannelNames
import app.ui2.JanLiveCountry as LiveCountry
import java.util.Locale

object ChannelTags {
    val spanishLocale: Locale = Locale("es")
    val isoCountryCodes: Set<String> = Locale.getISOCountries().toSet()
    /**
     * Later puts overwrite earlier ones. The aliases below therefore override any locale-derived
     * entry with the same key, and a name shared by two codes keeps the code iterated last.
     */
    val nameToCode: Map<String, String> = buildMap {
        isoCountryCodes.forEach { code ->
            put(ChannelNames.normalize(code), code)
            Locale("", code).getDisplayCountry(spanishLocale).let { put(ChannelNames.normalize(it), code) }
            Locale("", code).getDisplayCountry(Locale.ENGLISH).let { put(ChannelNames.normalize(it), code) }
            // isO3Country throws when no three-letter code exists, and runCatching simply skips
            // that code.
            runCatching { Locale("", code).isO3Country }
                .getOrNull()
                ?.let { put(it.lowercase(Locale.ROOT), code) }
        }
        put("usa", "US")
        put("ee uu", "US")
        put("eeuu", "US")
        put("uk", "GB")
        put("reino unido", "GB")
        put("brasil", "BR")
        put("mexico", "MX")
        put("espana", "ES")
        put("republica dominicana", "DO")
        put("corea del sur", "KR")
        put("democratic republic of the congo", "CD")
        put("republica democratica del congo", "CD")
        put("republic of the congo", "CG")
        put("republica del congo", "CG")
        put("latinoamerica", "LATAM")
        put("latino america", "LATAM")
        put("latin america", "LATAM")
        put("latinamerica", "LATAM")
        put("latam", "LATAM")
    }
    /**
     * Inverts nameToCode, with each code's names sorted shortest first.
     */
    val codeToNames: Map<String, List<String>> = nameToCode
        .entries
        .groupBy({ it.value }, { it.key })
        .mapValues { (_, names) -> names.sortedBy { it.length } }
    /**
     * Keys of three characters or fewer, such as "usa" and "uk", are dropped. They are only
     * reachable through the bracketed or delimited token patterns.
     */
    val longNameToCode: Map<String, String> = nameToCode
        .filterKeys { it.length > 3 }
    /**
     * Names are ordered longest first, so a longer name that begins with a shorter one is tried
     * before it. The lookarounds reject matches glued to letters or digits.
     */
    val countryNamePattern: Regex =
        Regex(
            "(?<![a-z0-9])(?:${
                longNameToCode.keys.sortedByDescending { it.length }.joinToString("|") { Regex.escape(it) }
            })(?![a-z0-9])"
        )
    /**
     * Matching is case-insensitive. For MX, the prefix turns "[Mexico] | Canal 5" into "Canal 5":
     * it consumes the brackets, the space, the "|" and the following space. The suffix strips a
     * trailing name together with its leading separator.
     */
    val countryPatterns: Map<String, Pair<Regex, Regex>> =
        codeToNames.mapValues { (_, names) ->
            val alternation = names.joinToString("|") { Regex.escape(it) }
            val prefix = Regex(
                "(?i)^\\s*(?:\\[|\\()?(?:$alternation)(?:]|\\))?(?=$|[ |:·-])\\s*(?:[|:·-]\\s*)?"
            )
            val suffix = Regex(
                "(?i)\\s*(?<![a-z0-9])(?:[|:·-]\\s*)?(?:\\[|\\()?(?:$alternation)(?:]|\\))?\\s*$"
            )
            prefix to suffix
        }

    /**
     * Codes without an entry fall back to UNKNOWN_COUNTRY.
     */
    fun getCountryInfo(code: String): LiveCountry {
        return when (code) {
            "ALL" -> ALL_COUNTRIES
            "UNKNOWN" -> UNKNOWN_COUNTRY
            "LATAM" -> LiveCountry("LATAM", "Latinoamérica", "")
            else -> countryInfoByCode[code] ?: UNKNOWN_COUNTRY
        }
    }

    fun getCountryCode(value: String?): String? {
        return value?.let { ChannelNames.normalize(it) }?.let(nameToCode::get)
    }

    /**
     * The LinkedHashSet drops duplicates and keeps discovery order, so long-name hits come first.
     * The two token passes scan the raw value because they rely on uppercase letters.
     */
    fun findCountryCodes(value: String): LinkedHashSet<String> {
        val normalized = ChannelNames.normalize(value)
        return LinkedHashSet<String>().apply {
            countryNamePattern.findAll(normalized).forEach { match ->
                longNameToCode[match.value]?.let(::add)
            }
            // Group 1 takes a bracketed token such as "(MX)". Group 2 takes one framed by the
            // start or "|"/":" on the left and by "|"/":" on the right, as in "MX | Canal 5".
            countryCodePattern.findAll(value).forEach { match ->
                val token = match.groupValues[1].takeIf { it.isNotBlank() }
                    ?: match.groupValues[2]
                getCountryCode(token)?.let(::add)
            }
            // Any standalone run of three capitals is tried, and only those that resolve through
            // getCountryCode are added.
            iso3Pattern.findAll(value).forEach { match ->
                getCountryCode(match.groupValues[1])?.let(::add)
            }
        }
    }

    val regionalChannelCodes: Map<String, String> = buildMap {
        listOf(
            "win sports",
            "win sports 1",
            "win sports 2",
            "win sports 3",
            "win sports 4",
            "win sports+",
            "win sports plus",
            "win sports plus+",
            "win sports plus 2",
            "win sports plus+ 2",
        ).forEach { put(it, "CO") }
        listOf(
            "globovision",
            "televen",
            "venevision",
            "venevision plus",
            "venevision internacional",
        ).forEach { put(it, "VE") }
    }

    /**
     * For example, "win sports plus 2 col" matches: it reads as name, "plus", channel digit 1–4,
     * then an optional col/colombia tag.
     */
    val winSportsPattern =
        Regex(
            "^win sports(?:\\s*(?:\\+|plus\\+?))?(?:\\s+[1-4])?(?:\\s+(?:col|colombia))?$"
        )
    val countryCodePattern = Regex("(?:\\[|\\()([A-Z]{2,3})(?:]|\\))|(?:^|[|:])\\s*([A-Z]{2,3})\\s*[|:]")
    val iso3Pattern = Regex("(?<![A-Za-z])([A-Z]{3})(?![A-Za-z])")
    val resolutionPattern =
        Regex("(?i)(?<![a-z0-9])(2160p|1080p|720p|480p|432p|360p|4k|uhd|fhd|hd\\+?|sd)(?![a-z0-9])")
    val digitsPattern = Regex("[0-9]+")
    /**
     * Zero-width positions between a letter and a digit, so "hd2" splits into "hd" and "2".
     */
    val letterDigitBoundaryPattern = Regex("(?<=[a-z])(?=[0-9])|(?<=[0-9])(?=[a-z])")

    val ALL_COUNTRIES = LiveCountry("ALL", "Todos los países", "")
    val UNKNOWN_COUNTRY = LiveCountry("UNKNOWN", "Sin clasificar", "")

    /**
     * Each alternative must be bounded by a space or the ends of the string. A term embedded in a
     * longer word does not match.
     */
    val categoryPatterns = mapOf(
        Filter.NEWS to "news|noticias|noticiero|informacion|informativo|cnn|euronews",
        Filter.MOVIES to "movies|movie|peliculas|pelicula|cine|cinema|series|entretenimiento|entertainment|cinecanal",
        Filter.KIDS to "kids|infantil|infantiles|children|ninos|animation|animacion|cartoon|nickelodeon|nick|disney",
        Filter.MUSIC to "music|musica|musical|mtv|conciertos",
        Filter.GENERAL to "general",
    ).mapValues { (_, pattern) ->
        Regex("(?:^| )(?:$pattern)(?: |$)")
    }

    val countryInfoByCode: Map<String, LiveCountry> =
        isoCountryCodes.associateWith { code ->
            val displayName = Locale("", code)
                .getDisplayCountry(spanishLocale)
                .replaceFirstChar { char -> char.titlecase(spanishLocale) }
            // Regional indicator symbols: 'A' maps to U+1F1E6.
            val flag = code.map { char -> String(Character.toChars(char.code.plus(0x1F1E6 - 'A'.code))) }
                .joinToString("")
            LiveCountry(
                code,
                displayName,
                flag,
            )
        }
}
